/*
 * Defines one client key binding, defaulting to space in the movement category, and turns its
 * press and release edges into flight actions. Each edge sends an ActivateFlightMessage to the
 * server and also runs the same action at once on the local client player. A press sends type 0,
 * and a release sends type 1 with how long the key was held in milliseconds. A client tick
 * listener polls the mapping on every tick while a field on the client instance is null.
 */
package net.mcreator.genepoolparty.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.network.ActivateFlightMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenepoolPartyModKeyMappings {
	public static final KeyMapping ACTIVATE_FLIGHT = new KeyMapping("key.genepool_party.activate_flight", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		// Holds the previous down state, so only a change fires a message and repeated calls with
		// the same state do nothing.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				int dt = 0;
				GenepoolPartyMod.PACKET_HANDLER.sendToServer(new ActivateFlightMessage(0, dt));
				ActivateFlightMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, dt);
				// Stored in the shared static so the release branch can measure the hold time.
				ACTIVATE_FLIGHT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Pressed at 5000 ms and released at 5750 ms gives dt 750.
				int dt = (int) (System.currentTimeMillis() - ACTIVATE_FLIGHT_LASTPRESS);
				GenepoolPartyMod.PACKET_HANDLER.sendToServer(new ActivateFlightMessage(1, dt));
				ActivateFlightMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	private static long ACTIVATE_FLIGHT_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ACTIVATE_FLIGHT);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// While that field is set, the mapping is not polled.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ACTIVATE_FLIGHT.m_90859_();
			}
		}
	}
}

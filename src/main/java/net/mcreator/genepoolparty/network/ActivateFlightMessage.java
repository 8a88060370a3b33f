/*
 * Carries a key action from client to server as two ints, type and pressedms. The handler defers
 * pressAction to the server thread with the sending player, where type 0 runs the flight procedure
 * and type 1 runs the jump boost procedure with the player's position.
 */
package net.mcreator.genepoolparty.network;

import java.util.function.Supplier;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.procedures.JumpBoostPyraelProcedure;
import net.mcreator.genepoolparty.procedures.PyraelFlightProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ActivateFlightMessage {
	int type, pressedms;

	public ActivateFlightMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the ints in the order buffer writes them, type then pressedms; changing one side alone
	 * shifts both fields.
	 */
	public ActivateFlightMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ActivateFlightMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ActivateFlightMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled at once; the queued work runs later on the main thread.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// These are two separate checks on type, so any value other than 0 or 1 does nothing.
		if (type == 0) {
			PyraelFlightProcedure.execute(entity);
		}
		if (type == 1) {
			JumpBoostPyraelProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GenepoolPartyMod.addNetworkMessage(ActivateFlightMessage.class, ActivateFlightMessage::buffer, ActivateFlightMessage::new, ActivateFlightMessage::handler);
	}
}

/*
 * Carries a race selector button press from client to server as four ints: the button id and a
 * block position. The handler defers to handleButtonAction on the server thread. That method maps
 * ids 0 to 4 to the human, siren, pyrael, voltis and random pick procedures, passing each only the
 * level and the player.
 */
package net.mcreator.genepoolparty.network;

import java.util.function.Supplier;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.mcreator.genepoolparty.procedures.PickHumanProcedure;
import net.mcreator.genepoolparty.procedures.PickPyraelProcedure;
import net.mcreator.genepoolparty.procedures.PickRandomProcedure;
import net.mcreator.genepoolparty.procedures.PickSirenProcedure;
import net.mcreator.genepoolparty.procedures.PickVoltisProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RaceSelectorGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Fields are read in the order buffer writes them: id, x, y, z.
	 */
	public RaceSelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RaceSelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RaceSelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(RaceSelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z);
		});
		// Set straight after queuing; the button action itself runs later on the main thread.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Each id matches at most one of these checks, and ids outside 0 to 4 change nothing.
		if (buttonID == 0) {
			PickHumanProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			PickSirenProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			PickPyraelProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			PickVoltisProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			PickRandomProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered in common setup; the channel id comes from the shared counter in
		// addNetworkMessage.
		GenepoolPartyMod.addNetworkMessage(RaceSelectorGUIButtonMessage.class, RaceSelectorGUIButtonMessage::buffer, RaceSelectorGUIButtonMessage::new, RaceSelectorGUIButtonMessage::handler);
	}
}

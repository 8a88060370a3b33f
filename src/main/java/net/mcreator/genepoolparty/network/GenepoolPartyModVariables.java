/*
 * Keeps six per-player values in a capability attached to every non-fake Player. The values are
 * saved with the player through writeNBT and readNBT and carried over by clonePlayer when the
 * player entity is replaced. They are pushed to that player's client on login, on respawn and
 * whenever other code calls syncPlayerVariables, and the client handler copies them field by field
 * into its own player's capability. A new value needs matching changes in the field list,
 * writeNBT, readNBT, clonePlayer and the client handler.
 */
package net.mcreator.genepoolparty.network;

import java.util.function.Supplier;

import net.mcreator.genepoolparty.GenepoolPartyMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GenepoolPartyModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered in common setup like the other messages, so its channel id depends on the
		// order of every addNetworkMessage call.
		GenepoolPartyMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only ServerPlayer instances get a packet; if the capability is absent, a fresh
			// default set is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// every variable is kept over death; the removed original's capabilities are revived to be read
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().revive();
			// Absent capabilities fall back to throwaway defaults, so in that case the copy is
			// lost without any error.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.race = original.race;
			clone.pyrael_jump_boost = original.pyrael_jump_boost;
			clone.charging_jump = original.charging_jump;
			clone.pyrael_is_flying = original.pyrael_is_flying;
			clone.time_since_damage = original.time_since_damage;
			clone.voltis_speed_boost = original.voltis_speed_boost;
		}
	}

	/**
	 * Looked up by type through the token; getCapability compares requests against this same
	 * object.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no provider from here, so they hold none of these values.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("genepool_party", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup wraps the same PlayerVariables, so changes made through any getCapability
		 * call reach what is saved and synced. The side argument is ignored, and any other
		 * capability gets an empty result.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Defaults for a player never given values: a namespaced race id string, and zero or false
		 * for the rest.
		 */
		public String race = "genepool_party:unregistered";
		public double pyrael_jump_boost = 0;
		public boolean charging_jump = false;
		public boolean pyrael_is_flying = false;
		public double time_since_damage = 0;
		public double voltis_speed_boost = 0;

		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				GenepoolPartyMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Key names here must match readNBT exactly.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128359_("race", race);
			nbt.m_128347_("pyrael_jump_boost", pyrael_jump_boost);
			nbt.m_128379_("charging_jump", charging_jump);
			nbt.m_128379_("pyrael_is_flying", pyrael_is_flying);
			nbt.m_128347_("time_since_damage", time_since_damage);
			nbt.m_128347_("voltis_speed_boost", voltis_speed_boost);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Assumes a CompoundTag, as writeNBT produces; any other tag type fails the cast.
			CompoundTag nbt = (CompoundTag) tag;
			race = nbt.m_128461_("race");
			pyrael_jump_boost = nbt.m_128459_("pyrael_jump_boost");
			charging_jump = nbt.m_128471_("charging_jump");
			pyrael_is_flying = nbt.m_128471_("pyrael_is_flying");
			time_since_damage = nbt.m_128459_("time_since_damage");
			voltis_speed_boost = nbt.m_128459_("voltis_speed_boost");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding builds a new object, so the receiver never shares the sender's instance.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the given object itself; it becomes a compound tag only when the message is
			// encoded.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acted on only when received on the client. The values are copied into the
				// existing capability object rather than replacing it, so anything holding that
				// object sees the update.
				if (!context.getDirection().getReceptionSide().isServer()) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.race = message.data.race;
					variables.pyrael_jump_boost = message.data.pyrael_jump_boost;
					variables.charging_jump = message.data.charging_jump;
					variables.pyrael_is_flying = message.data.pyrael_is_flying;
					variables.time_since_damage = message.data.time_since_damage;
					variables.voltis_speed_boost = message.data.voltis_speed_boost;
				}
			});
			context.setPacketHandled(true);
		}
	}
}

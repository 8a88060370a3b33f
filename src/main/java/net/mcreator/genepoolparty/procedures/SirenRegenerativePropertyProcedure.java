/*
 * Gives players of the siren race slow regeneration, driven by a tick counter in the mod's player
 * capability. At the end of each player tick the counter climbs by one until it reaches 660. On
 * that tick it either heals one point and drops the counter to 600, or drops it to 619 when health
 * is high enough. Every write syncs the capability.
 */
package net.mcreator.genepoolparty.procedures;

import javax.annotation.Nullable;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SirenRegenerativePropertyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs the logic, so the counter advances once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the logic never reads the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:siren")) {
			// 600 + 60 = 660 ticks must be counted before any health check.
			if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).time_since_damage >= 600 + 60) {
				// Below 80% of max health plus absorption: heal one point and wait 60 ticks before the next heal
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + ((entity instanceof Player _player ? _player.m_6103_() : 0))) * 0.8) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
					{
						// Dropping to 600 leaves 660 - 600 = 60 ticks before the next heal, which
						// is one point every three seconds at 20 ticks per second.
						double _setval = 0 + (60 * 10);
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.time_since_damage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1);
				} else {
					{
						// 619 leaves the counter 41 ticks short of 660, so a player at or above
						// the threshold has health rechecked every 41 ticks instead of every tick.
						double _setval = 619;
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.time_since_damage = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// When the capability is missing, this sum comes from a default
					// PlayerVariables, but ifPresent then skips the write.
					double _setval = (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).time_since_damage + 1;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.time_since_damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

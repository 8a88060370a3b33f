/*
 * Advances Pyrael flight and jump charging once per player tick, reading and writing
 * pyrael_is_flying, charging_jump and pyrael_jump_boost in the player-variables capability.
 * PyraelFlightProcedure sets those flags, and this tick either keeps flight going or ends it. It
 * also grows or resets the jump boost. Each write is synced on its own.
 */
package net.mcreator.genepoolparty.procedures;

import javax.annotation.Nullable;

import net.mcreator.genepoolparty.init.GenepoolPartyModMobEffects;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PyraelFlightTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick does this work once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * This entry point passes no event; the logic below never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Every read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// is judged by that object's defaults, and the writes then do nothing.
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:pyrael")) {
			if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).pyrael_is_flying) {
				// Having SOAKED_EFFECT ends flight. Otherwise, on each tick f_19789_ is set to 2
				// and players get m_36320_.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(GenepoolPartyModMobEffects.SOAKED_EFFECT.get())) {
					{
						boolean _setval = false;
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pyrael_is_flying = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					entity.f_19789_ = 2;
					if (entity instanceof LivingEntity _entity && entity instanceof Player _player)
						_player.m_36320_();
				}
				// This check runs after the soaked branch, so flight also ends whenever f_35935_
				// turns true, which is the condition PyraelFlightProcedure requires to be false.
				// The entity is cast to Player without a check.
				if (((Player) entity).m_150110_().f_35935_) {
					{
						boolean _setval = false;
						entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pyrael_is_flying = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).charging_jump) {
				// While charging, a tick with m_20096_ false changes nothing, so the boost is kept
				// through the air.
				if (entity.m_20096_()) {
					if (entity.m_6144_()) {
						{
							// Adds 0.22 per tick, capped at 10: starting from 0 it reads 9.9 after
							// 45 ticks, and min(10.12, 10) gives 10 on the 46th.
							double _setval = Math.min((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).pyrael_jump_boost + 0.22, 10);
							entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pyrael_jump_boost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Releasing m_6144_ on the ground zeroes the boost and clears
							// charging_jump in the same tick.
							double _setval = 0;
							entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pyrael_jump_boost = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.charging_jump = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}

/*
 * Arms Pyrael movement for a player whose f_35935_ is false: it sets pyrael_is_flying when
 * m_20096_ is false, or charging_jump when m_6144_ is true, and syncs the changed field.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PyraelFlightProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entity must be a Player, since it is cast unchecked. Without the capability, a fresh
		// PlayerVariables supplies the race compared here.
		if (!((Player) entity).m_150110_().f_35935_ && (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:pyrael")) {
			// On the ground with m_6144_ false, nothing changes.
			if (!entity.m_20096_()) {
				{
					boolean _setval = true;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pyrael_is_flying = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (entity.m_6144_()) {
				{
					boolean _setval = true;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.charging_jump = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

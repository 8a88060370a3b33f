/*
 * Returns the entity's charging_jump flag, or false for a null entity. Without the capability, the
 * flag of a new PlayerVariables is returned.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;

public class JumpBoostBarDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).charging_jump) {
			return true;
		}
		return false;
	}
}

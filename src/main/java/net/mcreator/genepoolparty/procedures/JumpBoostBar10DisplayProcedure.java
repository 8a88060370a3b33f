/*
 * Returns true when pyrael_jump_boost is at least 10, so 10 gives true and 9.9 false. A null
 * entity gives false, and a missing capability falls back to a new PlayerVariables.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;

public class JumpBoostBar10DisplayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).pyrael_jump_boost >= 10) {
			return true;
		}
		return false;
	}
}

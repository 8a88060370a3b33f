/*
 * Returns true only when the entity's stored race is exactly "genepool_party:unregistered". A null
 * entity gives false, and without the capability a new PlayerVariables is checked.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.world.entity.Entity;

public class EntityHasRaceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:unregistered")) {
			return true;
		}
		return false;
	}
}

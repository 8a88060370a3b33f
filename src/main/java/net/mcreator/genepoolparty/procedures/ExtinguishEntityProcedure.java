/*
 * Calls m_20095_ on the given entity; a null entity is ignored.
 */
package net.mcreator.genepoolparty.procedures;

import net.minecraft.world.entity.Entity;

public class ExtinguishEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20095_();
	}
}

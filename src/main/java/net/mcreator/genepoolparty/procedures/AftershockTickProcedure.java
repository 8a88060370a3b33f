/*
 * On a server level, spawns shock particles one block above the given position, plays the
 * electricity sound there and hits the entity for amplifier + 1. So amplifier 0 deals 1 and
 * amplifier 2 deals 3; on any other level it does nothing.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.init.GenepoolPartyModParticleTypes;
import net.mcreator.genepoolparty.init.GenepoolPartyModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AftershockTickProcedure {
	/**
	 * The hits are spaced by the entity's own invulnerability time.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, int amplifier) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			_level.m_8767_(GenepoolPartyModParticleTypes.SHOCK.get(), x, y + 1, z, 5, 0.3, 0.5, 0.3, 0.1);
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), GenepoolPartyModSounds.GENEPOOL_PARTY_GENERIC_ELECTRICITY.get(), SoundSource.NEUTRAL, 1, 1);
			entity.m_6469_(_level.m_269111_().m_269548_(), amplifier + 1);
		}
	}
}

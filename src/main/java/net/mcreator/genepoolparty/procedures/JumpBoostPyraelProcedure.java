/*
 * Releases a charged pyrael jump. While a pyrael player is charging and m_20096_ is true, it
 * clears charging_jump, sets the middle velocity component from pyrael_jump_boost, plays a flap
 * sound and zeroes the boost. Any entity that is not both pyrael and charging has its boost zeroed
 * on each call instead, so charge never carries over. Each capability write is followed by
 * syncPlayerVariables.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JumpBoostPyraelProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).race.equals("genepool_party:pyrael")
				&& (entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).charging_jump) {
			// If m_20096_ is false nothing changes, so the boost and the charging flag persist
			// until a later call.
			if (entity.m_20096_()) {
				{
					boolean _setval = false;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.charging_jump = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// jump strength scales with the charged boost, never below a boost of 2
				entity.m_20256_(new Vec3(entity.m_20184_().f_82479_, Math.max((entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new GenepoolPartyModVariables.PlayerVariables())).pyrael_jump_boost, 2)*0.42, entity.m_20184_().f_82481_));
				// A world that is not a Level plays no sound, but the velocity and resets still
				// happen.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					double _setval = 0;
					entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.pyrael_jump_boost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pyrael_jump_boost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

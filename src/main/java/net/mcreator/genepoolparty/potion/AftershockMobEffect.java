/*
 * Defines a harmful mob effect whose m_6742_ hands the entity, values read from it and the
 * amplifier to AftershockTickProcedure. Its m_6584_ leaves the choice to
 * AftershockTickCheckProcedure, which looks at the duration alone.
 */
package net.mcreator.genepoolparty.potion;

import net.mcreator.genepoolparty.procedures.AftershockTickCheckProcedure;
import net.mcreator.genepoolparty.procedures.AftershockTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AftershockMobEffect extends MobEffect {
	public AftershockMobEffect() {
		super(MobEffectCategory.HARMFUL, -205);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AftershockTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// The amplifier plays no part in this check.
		return AftershockTickCheckProcedure.execute(duration);
	}
}

/*
 * Defines a neutral mob effect whose m_6385_ override passes the entity to
 * ExtinguishEntityProcedure, ignoring the attribute map and the amplifier.
 */
package net.mcreator.genepoolparty.potion;

import net.mcreator.genepoolparty.procedures.ExtinguishEntityProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SoakedEffectMobEffect extends MobEffect {
	public SoakedEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13408513);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		ExtinguishEntityProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// True for every duration and amplifier, so m_6584_ never filters anything out.
		return true;
	}
}

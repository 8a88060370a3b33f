// Stand-in for Minecraft 1.20.1 and Forge 47: attributes, health, effects and hurt with invulnerability time; with no elytra, fall flying ends each tick.
package net.minecraft.world.entity;

import console.Console;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public int invulnerableTime;
	protected boolean fallFlying;
	private final AttributeMap attributes = new AttributeMap();
	private float health = 20, lastHurt;

	protected LivingEntity(Level level, String name) {
		super(level, name);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		// Replaces any existing instance outright; Minecraft merges with it, keeping the stronger
		// or longer one.
		effects.put(instance.m_19544_(), instance);
		instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		return true;
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().m_5776_() || health <= 0)
			return false;
		float dealt = amount;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			dealt = amount - lastHurt;
		} else {
			invulnerableTime = 20;
		}
		lastHurt = amount;
		// No armor, enchantment or absorption reduction comes before the event, unlike Minecraft.
		LivingHurtEvent event = new LivingHurtEvent(this, source, dealt);
		MinecraftForge.EVENT_BUS.post(event);
		m_21153_(health - event.getAmount());
		Console.log(name + " hurt by " + source + " for " + event.getAmount() + ", health " + health);
		return true;
	}

	public void tick() {
		super.tick();
		fallFlying = false;
		if (invulnerableTime > 0)
			invulnerableTime--;
		for (MobEffectInstance instance : new ArrayList<>(effects.values()))
			if (!instance.m_19552_(this))
				effects.remove(instance.m_19544_());
	}
}

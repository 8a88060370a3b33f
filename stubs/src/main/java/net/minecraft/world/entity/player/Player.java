// Stand-in for Minecraft 1.20.1: a player's attributes, abilities, chat and open menu.
package net.minecraft.world.entity.player;

import console.Console;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

public abstract class Player extends LivingEntity {
	public final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	private final Abilities abilities = new Abilities();

	protected Player(Level level, String name) {
		super(level, name);
		m_21051_(Attributes.f_22281_).m_22100_(1);
		m_21051_(Attributes.f_22279_).m_22100_(0.1);
		m_21051_(ForgeMod.SWIM_SPEED.get());
	}

	/**
	 * Ignores actionBar: Minecraft shows such messages above the hotbar, not in chat.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		Console.log("chat to " + name + ": " + message.getString());
	}

	public void m_213846_(Component message) {
		m_5661_(message, false);
	}

	public abstract void m_6915_();

	public Abilities m_150110_() {
		return abilities;
	}

	/**
	 * Always 0 here; Minecraft returns the player's stored absorption.
	 */
	public float m_6103_() {
		return 0;
	}

	public void m_36320_() {
		fallFlying = true;
	}
}

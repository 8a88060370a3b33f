// Stand-in for Forge 47: the registries the mod names, with the vanilla entries it uses.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

/**
 * Holds only a few vanilla entries, where Forge's registries hold every vanilla value.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<SoundEvent>().with("entity.ender_dragon.flap", SoundEvent.m_262824_(new ResourceLocation("entity.ender_dragon.flap")));
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<MobEffect>().with("night_vision", MobEffects.f_19611_);
	public static final IForgeRegistry<Potion> POTIONS = new IForgeRegistry<Potion>().with("water", Potions.f_43599_).with("awkward", Potions.f_43602_);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new IForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();
	/**
	 * ALL has no Forge counterpart.
	 */
	public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, MOB_EFFECTS, POTIONS, PARTICLE_TYPES, MENU_TYPES);
}

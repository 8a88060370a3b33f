/*
 * Declares the mod's two mob effects, soaked_effect and aftershock, in a deferred registry under
 * genepool_party; each effect object is built by its constructor reference only when registration
 * runs, and the soaked potion reads SOAKED_EFFECT from here.
 */
package net.mcreator.genepoolparty.init;

import net.mcreator.genepoolparty.potion.AftershockMobEffect;
import net.mcreator.genepoolparty.potion.SoakedEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenepoolPartyModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "genepool_party");
	public static final RegistryObject<MobEffect> SOAKED_EFFECT = REGISTRY.register("soaked_effect", SoakedEffectMobEffect::new);
	public static final RegistryObject<MobEffect> AFTERSHOCK = REGISTRY.register("aftershock", AftershockMobEffect::new);
}

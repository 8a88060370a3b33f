/*
 * Registers one potion, soaked_potion, which applies the soaked effect; the JEI plugin uses it as
 * the output of its brewing recipe.
 */
package net.mcreator.genepoolparty.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenepoolPartyModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "genepool_party");
	public static final RegistryObject<Potion> SOAKED_POTION = REGISTRY.register("soaked_potion",
			() -> new Potion(new MobEffectInstance(GenepoolPartyModMobEffects.SOAKED_EFFECT.get(), 1800, 0, false, true)));
}

/*
 * Registers one sound event, genepool_party.generic.electricity, in the genepool_party namespace.
 */
package net.mcreator.genepoolparty.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenepoolPartyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "genepool_party");
	public static final RegistryObject<SoundEvent> GENEPOOL_PARTY_GENERIC_ELECTRICITY = REGISTRY.register("genepool_party.generic.electricity",
			() -> SoundEvent.m_262824_(new ResourceLocation("genepool_party", "genepool_party.generic.electricity")));
}

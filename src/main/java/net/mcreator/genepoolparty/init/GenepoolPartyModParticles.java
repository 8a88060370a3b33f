/*
 * On the client mod bus, binds the shock particle type to ShockParticle's provider through a
 * sprite set, so the registered type gets sprites and a factory for its particles.
 */
package net.mcreator.genepoolparty.init;

import net.mcreator.genepoolparty.client.particle.ShockParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenepoolPartyModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(GenepoolPartyModParticleTypes.SHOCK.get(), ShockParticle::provider);
	}
}

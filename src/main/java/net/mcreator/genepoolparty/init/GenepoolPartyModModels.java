/*
 * On the client mod bus, registers the layer definitions of four models so their baked layers
 * exist when renderers are built. Each call pairs a model's layer location with that model's
 * createBodyLayer factory.
 */
package net.mcreator.genepoolparty.init;

import net.mcreator.genepoolparty.client.model.Modelhuman_sword;
import net.mcreator.genepoolparty.client.model.Modelpyrael_wings;
import net.mcreator.genepoolparty.client.model.Modelsiren_fins;
import net.mcreator.genepoolparty.client.model.Modelvoltis_electricity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenepoolPartyModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model that is looked up through its LAYER_LOCATION has no definition unless it has a
		// matching line here.
		event.registerLayerDefinition(Modelvoltis_electricity.LAYER_LOCATION, Modelvoltis_electricity::createBodyLayer);
		event.registerLayerDefinition(Modelhuman_sword.LAYER_LOCATION, Modelhuman_sword::createBodyLayer);
		event.registerLayerDefinition(Modelsiren_fins.LAYER_LOCATION, Modelsiren_fins::createBodyLayer);
		event.registerLayerDefinition(Modelpyrael_wings.LAYER_LOCATION, Modelpyrael_wings::createBodyLayer);
	}
}

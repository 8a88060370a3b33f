// Stand-in for Forge 47: layer definitions are baked as they are registered.
package net.minecraftforge.client.event;

import console.Console;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraftforge.eventbus.api.Event;

/**
 * Layer suppliers run at once and are logged; Forge keeps them for later baking.
 */
public class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
			supplier.get();
			Console.log("registered model layer " + layer);
		}
	}
}

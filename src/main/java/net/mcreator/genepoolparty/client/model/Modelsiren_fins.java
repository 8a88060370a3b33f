/*
 * Holds the modelsiren_fins layer location, part main in the genepool_party namespace, and a
 * createBodyLayer that gives LayerDefinition an empty MeshDefinition with the numbers 64 and 64.
 */
package net.mcreator.genepoolparty.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelsiren_fins {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("genepool_party", "modelsiren_fins"), "main");

	public static LayerDefinition createBodyLayer() {
		// the geometry is art, so the mesh is left empty
		return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
	}
}

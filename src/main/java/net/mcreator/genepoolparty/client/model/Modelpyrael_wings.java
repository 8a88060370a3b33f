/*
 * Gives the modelpyrael_wings layer location, part main under genepool_party, and a
 * createBodyLayer passing an empty MeshDefinition plus the numbers 64 and 64 to LayerDefinition.
 */
package net.mcreator.genepoolparty.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelpyrael_wings {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("genepool_party", "modelpyrael_wings"), "main");

	public static LayerDefinition createBodyLayer() {
		// the geometry is art, so the mesh is left empty
		return LayerDefinition.m_171565_(new MeshDefinition(), 64, 64);
	}
}

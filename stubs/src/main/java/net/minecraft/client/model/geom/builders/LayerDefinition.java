// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
	/**
	 * Keeps nothing of its arguments, unlike Minecraft.
	 */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition();
	}
}

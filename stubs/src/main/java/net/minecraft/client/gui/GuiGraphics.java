// Stand-in for Minecraft 1.20.1: prints what it would draw and warns of a texture missing from the mod.
package net.minecraft.client.gui;

import console.Console;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Console.log("draw " + texture + " at " + x + "," + y + " size " + width + "x" + height + " uv " + u + "," + v);
		Console.resource(texture.m_135827_(), texture.m_135815_());
	}
}

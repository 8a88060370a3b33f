/*
 * Registers a JEI plugin whose global GUI handler reports the whole window as an extra GUI area
 * while a RaceSelectorGUIScreen is open, so JEI keeps its overlay off that screen; on any other
 * screen it reports no areas.
 */
package net.mcreator.genepoolparty;

import java.util.Collection;
import java.util.Collections;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.handlers.IGlobalGuiHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;

import net.mcreator.genepoolparty.client.gui.RaceSelectorGUIScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

	public ResourceLocation getPluginUid() {
		return new ResourceLocation("genepool_party", "plugin");
	}

	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration registration) {
		registration.addGlobalGuiHandler(new IGlobalGuiHandler() {
			@Override
			public Collection<Rect2i> getGuiExtraAreas() {
				Screen screen = Minecraft.m_91087_().f_91080_;
				if (screen instanceof RaceSelectorGUIScreen) {
					// A 10000 by 10000 rectangle from the origin covers any realistic window size,
					// so no part of the window is left for JEI.
					final int maxCoord = 10000;
					return Collections.singletonList(new Rect2i(0, 0, maxCoord, maxCoord));
				}
				return Collections.emptyList();
			}
		});
	}
}

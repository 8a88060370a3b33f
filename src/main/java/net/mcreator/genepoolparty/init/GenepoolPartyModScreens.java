/*
 * During client setup, links the race selector menu type to its screen constructor, so opening
 * that menu on the client shows RaceSelectorGUIScreen.
 */
package net.mcreator.genepoolparty.init;

import net.mcreator.genepoolparty.client.gui.RaceSelectorGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class GenepoolPartyModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread instead of running it on the setup
		// event's thread.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(GenepoolPartyModMenus.RACE_SELECTOR_GUI.get(), RaceSelectorGUIScreen::new);
		});
	}
}

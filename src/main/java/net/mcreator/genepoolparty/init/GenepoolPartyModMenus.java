/*
 * Holds the deferred menu-type registry for genepool_party with one entry, race_selector_gui,
 * built through Forge's extended menu type so RaceSelectorGUIMenu can be created from extra client
 * data.
 */
package net.mcreator.genepoolparty.init;

import net.mcreator.genepoolparty.world.inventory.RaceSelectorGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenepoolPartyModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "genepool_party");
	/**
	 * The screens class links this same entry to its screen.
	 */
	public static final RegistryObject<MenuType<RaceSelectorGUIMenu>> RACE_SELECTOR_GUI = REGISTRY.register("race_selector_gui", () -> IForgeMenuType.create(RaceSelectorGUIMenu::new));
}

/*
 * Adds one brewing recipe during common setup. The brewing stand asks isInput and isIngredient to
 * accept items, then getOutput builds the result from the input's item with SOAKED_POTION set.
 */
package net.mcreator.genepoolparty.recipes.brewing;

import net.mcreator.genepoolparty.init.GenepoolPartyModPotions;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The recipe GenepoolPartyModBrewingRecipes shows JEI: awkward potion + kelp.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoakedPotionBrewingRecipe implements IBrewingRecipe {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork changes the registry on the main thread rather than on the parallel setup
		// thread.
		event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new SoakedPotionBrewingRecipe()));
	}

	@Override
	public boolean isInput(ItemStack input) {
		return input.m_41720_() == Items.f_42589_ && PotionUtils.m_43579_(input) == Potions.f_43602_;
	}

	@Override
	public boolean isIngredient(ItemStack ingredient) {
		return ingredient.m_150930_(Blocks.f_50575_.m_5456_());
	}

	@Override
	public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		// Both checks are repeated here, and a mismatch yields the empty stack instead of a
		// potion. The result is a new single stack of the input's item, so nothing else on the
		// input carries over.
		if (isInput(input) && isIngredient(ingredient)) {
			return PotionUtils.m_43549_(new ItemStack(input.m_41720_()), GenepoolPartyModPotions.SOAKED_POTION.get());
		}
		return ItemStack.f_41583_;
	}
}

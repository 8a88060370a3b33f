/*
 * Gives JEI a list of brewing recipes to display, currently one: a vanilla base potion plus one
 * block ingredient brewing into the mod's soaked potion. JEI calls getPluginUid to identify the
 * plugin and registerRecipes to collect the list, which is built once through the vanilla recipe
 * factory and added under the brewing type.
 */
package net.mcreator.genepoolparty.init;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.recipe.vanilla.IVanillaRecipeFactory;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

@JeiPlugin
public class GenepoolPartyModBrewingRecipes implements IModPlugin {
	/**
	 * The id uses the mod's namespace and has to stay unique among JEI plugins.
	 */
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("genepool_party:brewing_recipes");
	}

	public void registerRecipes(IRecipeRegistration registration) {
		IVanillaRecipeFactory factory = registration.getVanillaRecipeFactory();
		List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();
		// Both stacks start as the same item, and only the potion applied next tells them apart.
		ItemStack potion = new ItemStack(Items.f_42589_), soakedPotion = new ItemStack(Items.f_42589_);
		List<ItemStack> ingredientStack = new ArrayList<>();
		ingredientStack.add(new ItemStack(Blocks.f_50575_));
		PotionUtils.m_43549_(potion, Potions.f_43602_);
		// get() needs the soaked potion to be registered before JEI asks for recipes.
		PotionUtils.m_43549_(soakedPotion, GenepoolPartyModPotions.SOAKED_POTION.get());
		// List.copyOf copies the ingredient list, so clearing the list next leaves this recipe's
		// ingredients intact.
		brewingRecipes.add(factory.createBrewingRecipe(List.copyOf(ingredientStack), potion.m_41777_(), soakedPotion.m_41777_()));
		// Emptied so the same list can be refilled for any further recipe.
		ingredientStack.clear();
		// You can add more brewing recipes here, using the same logic as above
		registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
	}
}

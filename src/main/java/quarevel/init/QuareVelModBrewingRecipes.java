/*
 * Lists three brewing recipes in JEI so the mod's brews show in its recipe viewer. JEI finds the
 * class through its annotation and calls registerRecipes, identifying the plugin by its uid. The
 * recipes are built from two shared potion stacks and one ingredient list, which are reused and
 * set again between recipes.
 */
package quarevel.init;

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

@JeiPlugin
public class QuareVelModBrewingRecipes implements IModPlugin {
    @Override
	public ResourceLocation getPluginUid() {
		// Uses the same namespace as the block register.
		return new ResourceLocation("illusion_onslaught:brewing_recipes");
	}

	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		IVanillaRecipeFactory recipeFactory = registration.getVanillaRecipeFactory();

		// PotionInput, PotionOutput and ingredientStack are changed for each recipe. Each recipe
		// gets a List.copyOf snapshot, which is immutable, so the clear calls below do not empty
		// recipes already built.
		List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();
		ItemStack PotionInput = new ItemStack(Items.f_42589_);
		ItemStack PotionOutput = new ItemStack(Items.f_42589_);
		List<ItemStack> ingredientStack = new ArrayList<>();

		ingredientStack.add(new ItemStack(QuareVelModItems.IMPULSIVE_SAC.get()));
		PotionUtils.m_43549_(PotionInput, Potions.f_43602_);
		PotionUtils.m_43549_(PotionOutput, QuareVelModPotions.CONFUSION.get());
		brewingRecipes.add(
				recipeFactory.createBrewingRecipe(
						List.copyOf(ingredientStack),
						PotionInput.m_41777_(),
						PotionOutput.m_41777_()));

		ingredientStack.clear();
		// The input set just below is CONFUSION, the output of the first recipe, so the first two
		// recipes form a chain ending in CONFUSION_2.
		ingredientStack.add(new ItemStack(Items.f_42525_));
		PotionUtils.m_43549_(PotionInput, QuareVelModPotions.CONFUSION.get());
		PotionUtils.m_43549_(PotionOutput, QuareVelModPotions.CONFUSION_2.get());
		brewingRecipes.add(
			recipeFactory.createBrewingRecipe(
				List.copyOf(ingredientStack),
				PotionInput.m_41777_(),
				PotionOutput.m_41777_()));

		ingredientStack.clear();
		ingredientStack.add(new ItemStack(QuareVelModItems.ARCANE_APPLE.get()));
		// PotionOutput is left unused for this recipe. Its output is a plain MANA_POTION item
		// stack.
		PotionUtils.m_43549_(PotionInput, Potions.f_43600_);
		brewingRecipes.add(
				recipeFactory.createBrewingRecipe(
						List.copyOf(ingredientStack),
						PotionInput.m_41777_(),
						new ItemStack(QuareVelModItems.MANA_POTION.get())));

		ingredientStack.clear();

		// All three recipes reach JEI in a single call under its standard brewing recipe type.
		registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
	}
}

/*
 * Connects the alchemy table's custom recipes to JEI, which calls the three registration hooks
 * itself. registerCategories adds the category that lays out these recipes, and registerRecipes
 * pulls the recipes of AlchemyTableRecipeRecipe.Type from the client's recipe manager.
 * registerRecipeCatalysts then shows the alchemy table as their station. AlchemyTableRecipe_Type
 * links all three steps to one category.
 */
package quarevel.init;

import quarevel.jei_recipes.AlchemyTableRecipeRecipe;
import quarevel.jei_recipes.AlchemyTableRecipeRecipeCategory;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * JEI discovers and instantiates this class through the annotation.
 */
@JeiPlugin
public class QuareVelModJeiPlugin implements IModPlugin {

    /**
     * Pairs the category's UID with the recipe class. The same object is passed for both recipes
     * and catalysts, so both land in the category registered under that UID.
     */
    public static RecipeType<AlchemyTableRecipeRecipe> AlchemyTableRecipe_Type = new RecipeType<>(AlchemyTableRecipeRecipeCategory.UID, AlchemyTableRecipeRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        // JEI keys plugins by this id, so it has to differ from every other plugin's id.
        return new ResourceLocation("illusion_onslaught:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        //register custom categories
        registration.addRecipeCategories(new AlchemyTableRecipeRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Objects.requireNonNull throws at once if f_91073_ is null, instead of failing later on
        // the m_7465_ call.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        //custom recipes
        List<AlchemyTableRecipeRecipe> AlchemyTableRecipeRecipes = recipeManager.m_44013_(AlchemyTableRecipeRecipe.Type.INSTANCE);

        registration.addRecipes(AlchemyTableRecipe_Type, AlchemyTableRecipeRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The catalyst is an ItemStack made from the alchemy table block through m_5456_, and JEI
        // lists it as the station for AlchemyTableRecipe_Type recipes.
        registration.addRecipeCatalyst(new ItemStack(QuareVelModBlocks.ALCHEMY_TABLE.get().m_5456_()), AlchemyTableRecipe_Type);
    }
}

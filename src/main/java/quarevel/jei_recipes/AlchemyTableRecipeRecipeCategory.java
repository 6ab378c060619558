/*
 * Tells JEI how to show AlchemyTableRecipeRecipe: a title, a background cut from the alchemy table
 * JEI texture, an icon built from the alchemy table block, and a layout of five input slots and
 * one output slot. UID uses the same namespace and path as the recipe's Serializer.ID.
 */
package quarevel.jei_recipes;

import quarevel.init.QuareVelModBlocks;
import quarevel.init.QuareVelModJeiPlugin;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class AlchemyTableRecipeRecipeCategory implements IRecipeCategory<AlchemyTableRecipeRecipe> {
	public static final ResourceLocation UID = new ResourceLocation("illusion_onslaught", "alchemy_table_recipe");
	public static final ResourceLocation TEXTURE = new ResourceLocation("illusion_onslaught",
			"textures/screens/alchemy_table_jei.png");
	private final IDrawable background;
	private final IDrawable icon;

	public AlchemyTableRecipeRecipeCategory(IGuiHelper helper) {
		// Takes a 180 by 72 pixel region starting at the texture's top-left corner.
		this.background = helper.createDrawable(TEXTURE, 0, 0, 180, 72);
		this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
				new ItemStack(QuareVelModBlocks.ALCHEMY_TABLE.get().m_5456_()));
	}

	@Override
	public RecipeType<AlchemyTableRecipeRecipe> getRecipeType() {
		return QuareVelModJeiPlugin.AlchemyTableRecipe_Type;
	}

	@Override
	public Component getTitle() {
		return Component.m_237113_("Alchemy Table");
	}

	@Override
	public IDrawable getBackground() {
		return this.background;
	}

	@Override
	public IDrawable getIcon() {
		return this.icon;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder builder, AlchemyTableRecipeRecipe recipe, IFocusGroup focuses) {
		// The inputs form a plus shape with 18 pixel spacing: index 0 top (55,10), 1 left (37,28),
		// 2 centre (55,28), 3 bottom (55,46), 4 right (73,28). A recipe holding fewer than five
		// ingredients makes get throw.
		builder.addSlot(RecipeIngredientRole.INPUT, 55, 10).addIngredients(recipe.m_7527_().get(0));
		builder.addSlot(RecipeIngredientRole.INPUT, 37, 28).addIngredients(recipe.m_7527_().get(1));
		builder.addSlot(RecipeIngredientRole.INPUT, 55, 28).addIngredients(recipe.m_7527_().get(2));
		builder.addSlot(RecipeIngredientRole.INPUT, 55, 46).addIngredients(recipe.m_7527_().get(3));
		builder.addSlot(RecipeIngredientRole.INPUT, 73, 28).addIngredients(recipe.m_7527_().get(4));
		// The output comes from m_8043_, which ignores the null RegistryAccess.
		builder.addSlot(RecipeIngredientRole.OUTPUT, 133, 29).addItemStack(recipe.m_8043_(null));
	}
}

/*
 * Holds an alchemy table recipe as an id, one output stack and an ordered ingredient list, with
 * singleton RecipeType and RecipeSerializer objects. Serializer.m_6729_ builds recipes from JSON
 * with exactly five ingredients. m_6178_ and m_8005_ move a recipe over the network as a
 * count-prefixed ingredient list followed by the output stack, so their read and write order must
 * stay in step.
 */
package quarevel.jei_recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class AlchemyTableRecipeRecipe implements Recipe<SimpleContainer> {
	private final ResourceLocation id;
	private final ItemStack output;
	/**
	 * Ingredient order matters: AlchemyTableRecipeRecipeCategory places indices 0 to 4 in fixed
	 * slot positions.
	 */
	private final NonNullList<Ingredient> recipeItems;

	public AlchemyTableRecipeRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
		this.id = id;
		this.output = output;
		this.recipeItems = recipeItems;
	}

	@Override
	public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
		if (pLevel.m_5776_()) {
			return false;
		}
		return false;
	}

	@Override
	public NonNullList<Ingredient> m_7527_() {
		return this.recipeItems;
	}

	@Override
	public ItemStack m_5874_(SimpleContainer pContainer, RegistryAccess access) {
		return output;
	}

	@Override
	public boolean m_8004_(int pWidth, int pHeight) {
		return true;
	}

	@Override
	public ItemStack m_8043_(RegistryAccess access) {
		return output.m_41777_();
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}

	public RecipeType<?> m_6671_() {
		return Type.INSTANCE;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return Serializer.INSTANCE;
	}

	public static class Type implements RecipeType<AlchemyTableRecipeRecipe> {
		private Type() {
		}

		public static final Type INSTANCE = new Type();
		/**
		 * Same text as the path of Serializer.ID below.
		 */
		public static final String ID = "alchemy_table_recipe";
	}

	public static class Serializer implements RecipeSerializer<AlchemyTableRecipeRecipe> {
		public static final Serializer INSTANCE = new Serializer();
		public static final ResourceLocation ID = new ResourceLocation("illusion_onslaught", "alchemy_table_recipe");

		@Override
		public AlchemyTableRecipeRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pSerializedRecipe) {
			ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pSerializedRecipe, "output"));
			JsonArray ingredients = GsonHelper.m_13933_(pSerializedRecipe, "ingredients");
			// The list has exactly five entries, each Ingredient.f_43901_ until the loop replaces
			// it. A JSON array with fewer than five entries makes ingredients.get throw, and any
			// entries after the fifth are ignored.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(5, Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
			}

			return new AlchemyTableRecipeRecipe(pRecipeId, output, inputs);
		}

		@Override
		public @Nullable AlchemyTableRecipeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
			// The leading int is the count m_6178_ writes first, so reads go count, then each
			// ingredient, then the output stack. A synced recipe keeps whatever count was sent,
			// not the fixed five from JSON.
			NonNullList<Ingredient> inputs = NonNullList.m_122780_(buf.readInt(), Ingredient.f_43901_);

			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.m_43940_(buf));
			}

			ItemStack output = buf.m_130267_();
			return new AlchemyTableRecipeRecipe(id, output, inputs);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buf, AlchemyTableRecipeRecipe recipe) {
			buf.writeInt(recipe.m_7527_().size());

			for (Ingredient ing : recipe.m_7527_()) {
				ing.m_43923_(buf);
			}

			// m_8043_ never reads its RegistryAccess argument, so passing null here is accepted.
			buf.writeItemStack(recipe.m_8043_(null), false);
		}
	}
}

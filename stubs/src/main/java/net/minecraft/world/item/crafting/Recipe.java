// Stand-in for Minecraft's Recipe: the members a recipe class overrides.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C> {
	boolean m_5818_(C container, Level level);

	ItemStack m_5874_(C container, RegistryAccess access);

	boolean m_8004_(int width, int height);

	ItemStack m_8043_(RegistryAccess access);

	/**
	 * Gives a fixed-size empty list, so adding to it throws, where Minecraft's default gives an
	 * empty list that can grow.
	 */
	default NonNullList<Ingredient> m_7527_() {
		return NonNullList.m_122780_(0, Ingredient.f_43901_);
	}

	ResourceLocation m_6423_();

	RecipeSerializer<?> m_7707_();

	RecipeType<?> m_6671_();
}

// Stand-in for Minecraft's RecipeType: the marker a recipe's type is compared by.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}

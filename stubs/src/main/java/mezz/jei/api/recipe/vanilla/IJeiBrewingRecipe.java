// Stand-in for JEI's IJeiBrewingRecipe: a brewing recipe JEI shows; the stand-in's keeps its ingredients, potion input and output.
package mezz.jei.api.recipe.vanilla;

public interface IJeiBrewingRecipe {
}

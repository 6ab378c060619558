// Stand-in for JEI's IIngredientType: the ingredient class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}

// Stand-in for JEI's IFocusGroup: the focuses a layout is made for; the stand-in passes none.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}

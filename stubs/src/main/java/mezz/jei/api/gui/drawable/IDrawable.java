// Stand-in for JEI's IDrawable: something a category shows; the stand-in's keep what they were made from, and nothing is drawn.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}

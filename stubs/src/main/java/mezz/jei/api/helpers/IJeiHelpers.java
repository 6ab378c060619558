// Stand-in for JEI's IJeiHelpers: the gui helper only.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}

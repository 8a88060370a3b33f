// Stand-in for JEI's API.
package mezz.jei.api.registration;

import mezz.jei.api.gui.handlers.IGlobalGuiHandler;

public interface IGuiHandlerRegistration {
	void addGlobalGuiHandler(IGlobalGuiHandler handler);
}

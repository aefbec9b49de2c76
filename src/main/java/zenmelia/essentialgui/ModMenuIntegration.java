/*
 * Hands the mod-list menu a factory that builds a new main menu screen each time, passing in the
 * screen it was opened from.
 */
package zenmelia.essentialgui;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> new MainMenuScreen(screen);
    }
	
}

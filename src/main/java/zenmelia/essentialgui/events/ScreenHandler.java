package zenmelia.essentialgui.events;

import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;

public class ScreenHandler {

    /**
     * Registra o evento após a inicialização da tela para verificar keyboard pressionado
     */
    public void registerEvent() {
        // Keyboard listeners belong to one screen instance, so one is attached each time a screen
        // initialises.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            ScreenKeyboardEvents.afterKeyPress(screen).register((currentScreen, input) -> {
                if (KeyMappings.configurationMenu.matches(input)) {
                    // Pressing the key on the main menu itself does nothing, so the menu never
                    // nests inside itself.
                    if (currentScreen instanceof MainMenuScreen) return;

                    // The current screen becomes the parent, so closing the menu returns to it.
                    client.setScreen(new MainMenuScreen(currentScreen));
                }
            });
        });
    }
}

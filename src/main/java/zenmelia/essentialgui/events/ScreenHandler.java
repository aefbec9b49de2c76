/*
 * Hooks into every screen as it finishes initializing. For each such screen it adds a key listener
 * that opens a new MainMenuScreen, built from the current screen, when the input matches the
 * configuration key from KeyMappings. When misc features and the title-screen button option are
 * both on and the screen is a class_442, it also adds a ButtonWidgetSmall beside the widget whose
 * method_25369 string contains "accessibility" or "language".
 */
package zenmelia.essentialgui.events;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_442;

public class ScreenHandler {

    /**
     * Registra o evento após a inicialização da tela para verificar keyboard pressionado
     */
    public void registerEvent() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            ScreenKeyboardEvents.afterKeyPress(screen).register((currentScreen, input) -> {
                if (KeyMappings.configurationMenu.matches(input)) {
                    // Stops a second MainMenuScreen from being stacked on one that is already
                    // open.
                    if (currentScreen instanceof MainMenuScreen) return;

                    client.method_1507(new MainMenuScreen(currentScreen));
                }
            });

            // Show config button to the right of the accessibility button or to the left of the language button
            if (Data.cfg.misc.enabled && Config.miscFeatureTitleScreenButton) {
                if (screen instanceof class_442) {
                    // Any location value without "accessibility" falls back to the language side.
                    boolean accessibilityLocation = Config.miscFeatureTitleScreenButtonLocation.contains("accessibility");
                    class_2960 TEXTURE = class_2960.method_60654("essentialgui:icon.png");
                    
                    // If no widget matches, the button stays at (3, 3).
                    int accessibilityX = 3;
                    int languageX = 3;
                    int y = 3;
                    // When both widgets match, y comes from whichever one is listed last, whatever
                    // side was chosen.
                    for (class_339 widget : Screens.getButtons(screen)) {
                        String widgetName = widget.method_25369().toString();
                        if (widgetName.contains("accessibility")) {
                            // Offset of 23 to the right, so a widget at x=100 puts the button at
                            // 123.
                            accessibilityX = widget.method_46426() + 23;
                            y = widget.method_46427();
                        }
                        if (widgetName.contains("language")) {
                            // Offset of 23 to the left, so a widget at x=200 puts the button at
                            // 177.
                            languageX = widget.method_46426() - 23;
                            y = widget.method_46427();
                        }
                    }

                    int x = accessibilityLocation ? accessibilityX : languageX;

                    ButtonWidgetSmall button = new ButtonWidgetSmall(x, y, TEXTURE, onPress -> {
                        client.method_1507(new MainMenuScreen(screen));
                    });
                    Screens.getButtons(screen).add(button);
                }
            }
        });
    }
}

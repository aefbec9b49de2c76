/*
 * Hooks every screen's initialisation to add two behaviours. On class_442 screens it places a
 * small icon button beside an existing button, found by that button's text. On each screen it
 * listens for the configured key and opens MainMenuScreen with the current screen as parent. The
 * button and the key listener are both set up again each time AFTER_INIT fires.
 */
package zenmelia.essentialgui.events;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_442;

@SuppressWarnings("resource")
public class ScreenHandling {
    public void registerScreenEvents() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Show config button to the right of the accessibility button or to the left of the language button
            if (Config.miscFeatures && Config.miscFeatureTitleScreenButton) {
                if (screen instanceof class_442) {
                    boolean accessibilityLocation = Config.miscFeatureTitleScreenButtonLocation.contains("accessibility");
                    class_2960 TEXTURE = class_2960.method_60654("essentialgui:icon.png");
                    
                    // The fallback of 3,3 puts the button in the top-left corner when no matching
                    // button is found. When both are found, y comes from whichever appears later
                    // in the button list.
                    int accessibilityX = 3;
                    int languageX = 3;
                    int y = 3;
                    for (class_339 widget : Screens.getButtons(screen)) {
                        String widgetName = widget.method_25369().toString();
                        if (widgetName.contains("accessibility")) {
                            // An offset of 23 places the new button just beside its neighbour: an
                            // accessibility button at x=100 gives x=123, and a language button at
                            // x=100 gives x=77.
                            accessibilityX = widget.method_46426() + 23;
                            y = widget.method_46427();
                        }
                        if (widgetName.contains("language")) {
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

            // Open main menu screen on keybind
            ScreenKeyboardEvents.afterKeyPress(screen).register((keyedScreen, key, scancode, modifiers) -> {
                if (key == KeyBindingHelper.getBoundKeyOf(KeyBindings.configurationMenu).method_1444()) {
                    // Ignoring the key while MainMenuScreen is already shown stops repeated
                    // presses from opening a new menu with the current menu as its parent.
                    if (keyedScreen instanceof MainMenuScreen) {
                        return;
                    }
                    client.method_1507(new MainMenuScreen(keyedScreen));
                }
            });
        });
    }
}

/*
 * Builds a page of buttons that toggle or cycle miscellaneous settings in the static fields of
 * Config, each relabelling itself from messages() after it changes a value. Two of the buttons,
 * for location and for loading bar colour, are enabled only when the toggle they depend on is on.
 * That enabled state is read from Config only while the widgets are built, so the two toggles hand
 * this screen back to field_22787.method_1507 to rebuild it. Changes stay in memory until Done or
 * method_25419 save the config and return to parent.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * This class represents the Miscellaneous options screen.
 *
 */
public class MiscOptions extends class_437 {
    /**
     * Screen given to the constructor; Done and method_25419 pass it to field_22787.method_1507.
     */
    private class_437 parent;

    public MiscOptions(class_437 parent) {
        super(class_2561.method_43471("screen.options.misc.title"));
        this.parent = parent;
    }

    /**
     * Rebuilt on every call so each label shows the current Config values; the location and colour
     * values are themselves translation keys, shown in the colour given by class_124.field_1060.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("eGuiButton", class_2561.method_43471("screen.options.egui_button").method_10852(Config.optionsScreenButton ? Strings.on : Strings.off));
        map.put("eGuiButtonTooltip", class_2561.method_43471("screen.options.egui_button.tooltip"));
        map.put("eGuiButtonLocation", class_2561.method_43471("screen.hud_button_location").method_10852(class_2561.method_43471(Config.optionsScreenButtonLocation).method_27692(class_124.field_1060)));
        map.put("eGuiVersion", class_2561.method_43471("screen.options.egui_version").method_10852(Config.titleScreenVersion ? Strings.on : Strings.off));
        map.put("eGuiVersionTooltip", class_2561.method_43471("screen.options.egui_version.tooltip"));
        map.put("loadingWorldBar", class_2561.method_43471("screen.hud_loading_bar").method_10852(Config.loadingWorldProgressBar ? Strings.on : Strings.off));
        map.put("loadingWorldBarColor", class_2561.method_43471("screen.hud_loading_bar.color").method_10852(class_2561.method_43471(Config.loadingWorldProgressBarColor).method_27692(class_124.field_1060)));
        return map;
    }

    /**
     * Builds the whole map to fetch one entry; a key that messages() does not put returns null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Small top-right button that opens a MainMenu built with a null argument.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, 6, class_1802.field_8465.method_7854(),
                class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new MainMenu(null))));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 48 - 24, getMessage("eGuiButton"),
                getMessage("eGuiButtonTooltip"),
                button -> {
                    // After flipping the value, the screen is rebuilt so the location button's
                    // field_22763 picks up the new setting.
                    Config.optionsScreenButton = !Config.optionsScreenButton;
                    button.method_25355(getMessage("eGuiButton"));
                    field_22787.method_1507(this);
                }));
        // This button's field_22763 is set from Config.optionsScreenButton when it is created,
        // tying it to the toggle on its left.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 48 - 24, getMessage("eGuiButtonLocation"),
                button -> {
                    // Cycles top right, top left, bottom left, bottom right and back to top right;
                    // any other stored value matches no case, is left as it is, and the click does
                    // nothing.
                    switch (Config.optionsScreenButtonLocation) {
                        case "screen.hud_location.top_right" -> Config.optionsScreenButtonLocation = "screen.hud_location.top_left";
                        case "screen.hud_location.top_left" -> Config.optionsScreenButtonLocation = "screen.hud_location.bottom_left";
                        case "screen.hud_location.bottom_left" -> Config.optionsScreenButtonLocation = "screen.hud_location.bottom_right";
                        case "screen.hud_location.bottom_right" -> Config.optionsScreenButtonLocation = "screen.hud_location.top_right";
                        default -> {
                        }
                    }
                    button.method_25355(getMessage("eGuiButtonLocation"));
                })).field_22763 = Config.optionsScreenButton;
        // Needs no rebuild, since no other widget's state depends on this setting.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 72 - 24, getMessage("eGuiVersion"),
                getMessage("eGuiVersionTooltip"),
                button -> {
                    Config.titleScreenVersion = !Config.titleScreenVersion;
                    button.method_25355(getMessage("eGuiVersion"));
                }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 96 - 24, getMessage("loadingWorldBar"),
                button -> {
                    // Flipping this value rebuilds the screen, because the colour button's
                    // field_22763 is read from it only while building.
                    Config.loadingWorldProgressBar = !Config.loadingWorldProgressBar;
                    button.method_25355(getMessage("loadingWorldBar"));
                    field_22787.method_1507(this);
                }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 96 - 24, getMessage("loadingWorldBarColor"),
                button -> {
                    // A value containing "green" becomes multi, and anything else becomes green,
                    // so clicks alternate between the two keys.
                    if (Config.loadingWorldProgressBarColor.contains("green")) {
                        Config.loadingWorldProgressBarColor = "screen.hud_loading_bar.color.multi";
                    } else {
                        Config.loadingWorldProgressBarColor = "screen.hud_loading_bar.color.green";
                    }
                    button.method_25355(getMessage("loadingWorldBarColor"));
                })).field_22763 = Config.loadingWorldProgressBar;
        // Done writes every toggle made on this screen to disk before returning to parent.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"),
                button -> {
                    try {
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    field_22787.method_1507(parent);
                }));
    }

    /**
     * Draws the background, header and title first, then calls super so the buttons appear on top.
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        method_25420(matrices);
        //Top Header.
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        //Texts
        method_27534(matrices, field_22793, field_22785, field_22789 / 2, 12, 16777215);
        //Render buttons.
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    /**
     * Closing saves the same way as Done before returning to parent.
     */
    @Override
    public void method_25419() {
        //Save config.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}

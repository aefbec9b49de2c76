/*
 * Shows four miscellaneous toggles whose labels are rebuilt from Config each time they are needed,
 * plus a shortcut to MainMenuScreen. Each click changes a static Config field and then either
 * relabels its own button or reopens the whole screen. Reopening is needed where another widget
 * depends on the value. Done and method_25419 both call Config.saveConfig, print the stack trace
 * on FileNotFoundException, and return to parent.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class MiscOptionsScreen extends class_437 {
    private class_437 parent;
    
    public MiscOptionsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.options.misc.title"));
        this.parent = parent;
    }
    
    /**
     * Builds a new map on every call, reading the current Config values, so a label fetched after
     * a change already shows the new on or off state.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("eGuiButton", class_2561.method_43471("screen.options.egui_button").method_10852(Config.optionsScreenButton ? Strings.ON : Strings.OFF));
        map.put("eGuiButtonTooltip", class_2561.method_43471("screen.options.egui_button.tooltip"));
        // The stored location value is itself used as a translation key for the label suffix, so
        // it must always be one of the keys the cycle below writes.
        map.put("eGuiButtonLocation", class_2561.method_43471("screen.hud_button_location").method_10852(class_2561.method_43471(Config.optionsScreenButtonLocation).method_27692(class_124.field_1060)));
        map.put("eGuiVersion", class_2561.method_43471("screen.options.egui_version").method_10852(Config.titleScreenVersion ? Strings.ON : Strings.OFF));
        map.put("eGuiVersionTooltip", class_2561.method_43471("screen.options.egui_version.tooltip"));
        map.put("loadingWorldBar", class_2561.method_43471("screen.options.loading_bar").method_10852(Config.loadingWorldProgressBar ? Strings.ON : Strings.OFF));
        return map;
    }
    
    /**
     * Returns null for a key that is not in messages(), and rebuilds the whole map even though
     * only one entry is used.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }
    
    @Override
    public void method_25426() {
        method_37063(new ButtonWidgetSmall(this.field_22789 - 22, 6, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button -> {
            // The shortcut opens MainMenuScreen with a null parent rather than this screen.
            field_22787.method_1507(new MainMenuScreen(null));
        }));
        
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("eGuiButton"), getMessage("eGuiButtonTooltip"), button -> {
            Config.optionsScreenButton = !Config.optionsScreenButton;
            button.method_25355(getMessage("eGuiButton"));
            // Reopening is needed here because the location button's field_22763 is read from
            // optionsScreenButton only while the screen is built.
            field_22787.method_1507(this);
        }));
        
        ButtonWidgetRegular hudButtonLocation = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("eGuiButtonLocation"), button -> {
            // Cycles through four locations in the order top right, top left, bottom left, bottom
            // right and back to top right. For example, bottom_left becomes bottom_right on one
            // click. Any other stored value hits default and stays as it is, so the label does not
            // change.
            switch (Config.optionsScreenButtonLocation) {
                case "screen.hud_location.top_right" -> {
                    Config.optionsScreenButtonLocation = "screen.hud_location.top_left";
                }
                case "screen.hud_location.top_left" -> {
                    Config.optionsScreenButtonLocation = "screen.hud_location.bottom_left";
                }
                case "screen.hud_location.bottom_left" -> {
                    Config.optionsScreenButtonLocation = "screen.hud_location.bottom_right";
                }
                case "screen.hud_location.bottom_right" -> {
                    Config.optionsScreenButtonLocation = "screen.hud_location.top_right";
                }
                default -> {
                }
            }
            // This button only relabels itself and does not reopen the screen, since no other
            // widget depends on the location.
            button.method_25355(getMessage("eGuiButtonLocation"));
        }));
        // Read once at build time; it changes only when the toggle at the top reopens the screen.
        hudButtonLocation.field_22763 = Config.optionsScreenButton;
        
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("eGuiVersion"), getMessage("eGuiVersionTooltip"), button -> {
            Config.titleScreenVersion = !Config.titleScreenVersion;
            // Relabels in place without reopening, since no other widget reads titleScreenVersion.
            button.method_25355(getMessage("eGuiVersion"));
        }));
        
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("loadingWorldBar"), button -> {
            Config.loadingWorldProgressBar = !Config.loadingWorldProgressBar;
            button.method_25355(getMessage("loadingWorldBar"));
            field_22787.method_1507(this);
        }));
        
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), button -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Returns after the save attempt even if it threw, so changes made here then live only
            // in Config's memory.
            field_22787.method_1507(parent);
        }));
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        // The background, then the title band and centred title, are drawn before the super call,
        // so what the super call draws appears over them.
        this.method_25420(context);
        //Background and title
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);
        context.method_27534(field_22793, field_22785, this.field_22789 / 2, 12, 16777215);
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void method_25419() {
        // Closing by method_25419 saves just like Done, so the toggles are kept whichever way the
        // screen is left.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
    
}

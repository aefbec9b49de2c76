/*
 * Builds the settings screen for the biome, weather and time HUD. Each button's label comes from
 * messages(), which reads the current Config values, and each press rewrites one Config field and
 * refreshes a label. Presses that affect other buttons hand this screen back to
 * field_22787.method_1507, because the enabled flags of dependent buttons are only computed while
 * method_25426 builds them. Buttons sit on rows 24 apart below buttonsY(), in a left column at
 * width/2 - 155 and a right column at width/2 + 5.
 */
package zenmelia.essentialgui.gui.screen.biome;

import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.screen.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class BiomeWeatherTimeScreen extends ScreenBase {
    /**
     * The screen this one was opened from, passed to initButtons each time the buttons are built.
     */
    private class_437 parent;

    public BiomeWeatherTimeScreen(class_437 parent) {
        super(class_2561.method_43471("screen.biome-weather-time.title"));
        this.parent = parent;
    }

    /**
     * Builds a fresh map on every call, so each label reflects Config as it is when getMessage is
     * called. A key not put here gives null from getMessage.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("hudLocation", class_2561.method_43471("screen.hud_location").method_10852(class_2561.method_43471(Config.biomeWeatherTimeHudLocation).method_27692(class_124.field_1060)));
        map.put("customTooltip", class_2561.method_43471("screen.hud_location.custom.tooltip"));

        map.put("textureType", class_2561.method_43471(Config.biomeWeatherTimeTextureType).method_27692(class_124.field_1060));
        map.put("time", class_2561.method_43471("screen.time").method_10852(Config.biomeWeatherTimeHour ? ON_TEXT : OFF_TEXT));
        map.put("timeStyle", class_2561.method_43471("screen.time_style").method_10852(class_2561.method_43471(Config.biomeWeatherTimeHourStyle).method_27692(class_124.field_1060)));
        map.put("timeAppendDays", class_2561.method_43471("screen.time.append_days").method_10852(Config.biomeWeatherTimeHourAppendDays ? ON_TEXT : OFF_TEXT));
        map.put("showClocks", class_2561.method_43471("screen.biome-weather-time.show_clocks").method_10852(Config.biomeWeatherTimeShowClocks ? ON_TEXT : OFF_TEXT));
        map.put("slimes", class_2561.method_43471("screen.biome-weather-time.slimes").method_10852(Config.biomeWeatherTimeSlimes ? ON_TEXT : OFF_TEXT));

        return map;
    }

    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        initButtons(parent);

        // HUD texture type
        this.method_37063(ScreenUtils.textureTypeButton(field_22789 / 2 - 122, buttonsY(), getMessage("textureType"), onPress -> {
            // Cycles dark, essential_gui, essential_gui_borderless and back to dark, and any other
            // stored value restarts at dark. The label is not set here, so it only changes when
            // the buttons are built again.
            String next;
            switch (Config.biomeWeatherTimeTextureType) {
                case "screen.hud_texture_type.dark":
                    next = "screen.hud_texture_type.essential_gui";
                    break;
                case "screen.hud_texture_type.essential_gui":
                    next = "screen.hud_texture_type.essential_gui_borderless";
                    break;
                default:
                    next = "screen.hud_texture_type.dark";
                    break;
            }
            Config.biomeWeatherTimeTextureType = next;
    
            field_22787.method_1507(this);
        }));

        // HUD location
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, buttonsY(), 200, 20, getMessage("hudLocation"), onPress -> {
            // Cycles top_left, top_center, top_right, bottom_right, custom, then back to top_left.
            // Unrecognised values restart at top_left.
            String next;
            switch (Config.biomeWeatherTimeHudLocation) {
                case "screen.hud_location.top_left":
                    next = "screen.hud_location.top_center";
                    break;
                case "screen.hud_location.top_center":
                    next = "screen.hud_location.top_right";
                    break;
                case "screen.hud_location.top_right":
                    next = "screen.hud_location.bottom_right";
                    break;
                case "screen.hud_location.bottom_right":
                    next = "screen.hud_location.custom";
                    break;
                default:
                    next = "screen.hud_location.top_left";
                    break;
            }
            Config.biomeWeatherTimeHudLocation = next;

            onPress.method_25355(getMessage("hudLocation"));
            field_22787.method_1507(this);
            
        }));

        // HUD custom location
        boolean customLocationEnabled = field_22787.field_1687 == null ? false : Config.biomeWeatherTimeHudLocation.contains("custom");
        // The custom-location button is usable only when field_22787.field_1687 is non-null and
        // the location contains "custom". This is why the location press rebuilds the screen.
        class_4185 customLocationButton = this.method_37063(ScreenUtils.customizeHudLocationButton(field_22789 / 2 + 102, buttonsY()));
        customLocationButton.field_22763 = customLocationEnabled;
        
        // Time
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 24, getMessage("time"), onPress -> {
            Config.biomeWeatherTimeHour = !Config.biomeWeatherTimeHour;
            onPress.method_25355(getMessage("time"));

            // Rebuilding matters here: the time style, append-days and clock buttons take their
            // enabled flag from Config.biomeWeatherTimeHour only when they are built.
            field_22787.method_1507(this);
        }));

        // Time style
        ButtonWidgetRegular timeStyleButton = this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 24, getMessage("timeStyle"), onPress -> {
            // Checked by substring with 24_hour first. 24_hour goes to ticks, ticks goes to
            // 12_hour, and anything else, including 12_hour, goes to 24_hour.
            if (Config.biomeWeatherTimeHourStyle.contains("24_hour")) {
                Config.biomeWeatherTimeHourStyle = "screen.time_style.ticks";
            } else if (Config.biomeWeatherTimeHourStyle.contains("ticks")) {
                Config.biomeWeatherTimeHourStyle = "screen.time_style.12_hour";
            } else {
                Config.biomeWeatherTimeHourStyle = "screen.time_style.24_hour";
            }
            onPress.method_25355(getMessage("timeStyle"));

        }));
        timeStyleButton.field_22763 = Config.biomeWeatherTimeHour;

        // Append days
        ButtonWidgetRegular timeAppendDaysButton = this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 48, getMessage("timeAppendDays"), onPress -> {
            Config.biomeWeatherTimeHourAppendDays = !Config.biomeWeatherTimeHourAppendDays;
            onPress.method_25355(getMessage("timeAppendDays"));
        }));
        timeAppendDaysButton.field_22763 = Config.biomeWeatherTimeHour;

        // Show clocks
        ButtonWidgetRegular clocksButton = this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 48, getMessage("showClocks"), onPress -> {
            Config.biomeWeatherTimeShowClocks = !Config.biomeWeatherTimeShowClocks;
            onPress.method_25355(getMessage("showClocks"));

        }));
        clocksButton.field_22763 = Config.biomeWeatherTimeHour;

        // Slimes
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY() + 72, getMessage("slimes"), onPress -> {
            // Like the other plain toggles, this one neither rebuilds the screen nor changes
            // another button's state.
            Config.biomeWeatherTimeSlimes = !Config.biomeWeatherTimeSlimes;
            onPress.method_25355(getMessage("slimes"));

        }));
    }
}

/*
 * Builds a page of widgets that edit the stats-bar settings held in the static fields of Config.
 * Three buttons flip the HUD style, icon and value settings. Four text fields take hex colors for
 * the health and oxygen base and shadow, and two more take the bar width and height. Each button
 * writes straight to Config and then relabels itself from messages(), which reads those fields
 * again. Each text field's listener copies its text into Config and saves only when the text
 * passes a check. method_25394 draws bar previews sized from Config, and Done or method_25419 save
 * before handing control back to parent.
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
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * This class represents the Entity Stats Bars (Health and Oxygen bars) options screen.
 *
 */
public class EntityStatsBars extends class_437 {
    /**
     * Screen given to the constructor; Done and method_25419 both pass it to
     * field_22787.method_1507.
     */
    private class_437 parent;
    /**
     * Kept as fields because the edit listeners read their own field's text and method_25394
     * places the previews from the shadow and size fields' positions.
     */
    private class_342 healthBaseColor, healthShadowColor, oxygenBaseColor, oxygenShadowColor, statsBarsWidth, statsBarsHeight;

    public EntityStatsBars(class_437 parent) {
        super(class_2561.method_43471("screen.options.stats_bars.title"));
        this.parent = parent;
    }

    /**
     * Builds a new map on every call, so each label reflects the Config values at that moment; a
     * button captures its label text once, which is why every button handler asks for a new one
     * after changing Config.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("icons", class_2561.method_43471("screen.options.bars.icons").method_10852(Config.statsBarsIcons ? Strings.on : Strings.off));
        // The stored style value is itself used as a translation key and shown in the colour given
        // by class_124.field_1060 after the "screen.hud_style" text.
        map.put("style", class_2561.method_43471("screen.hud_style").method_10852(class_2561.method_43471(Config.statsBarsHudStyle).method_27692(class_124.field_1060)));
        map.put("values", class_2561.method_43471("screen.options.bars.value").method_10852(Config.statsBarsValue ? Strings.on : Strings.off));
        map.put("health", class_2561.method_43471("screen.options.stats_bars.health"));
        map.put("baseColorTooltip", class_2561.method_43471("screen.options.bars.base_color.tooltip"));
        map.put("shadowColorTooltip", class_2561.method_43471("screen.options.bars.shadow_color.tooltip"));
        map.put("oxygen", class_2561.method_43471("screen.options.stats_bars.oxygen"));
        map.put("width", class_2561.method_43471("screen.options.bars.width"));
        map.put("height", class_2561.method_43471("screen.options.bars.height"));
        return map;
    }

    /**
     * Rebuilds the whole map to fetch one entry; a key that messages() does not put returns null
     * from HashMap.get.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Small button at the top-right corner, 22 pixels in from the right edge, that opens a
        // MainMenu built with a null argument.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, 6, class_1802.field_8465.method_7854(),
                class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                button -> field_22787.method_1507(new MainMenu(null))));
        // The "+ 24 - 24" in the y value cancels out, so this row sits at field_22790 / 6; the
        // icons button uses the same row 160 pixels to the right.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 24 - 24, getMessage("style"),
                button -> {
                    // Any value containing "rounded" becomes rectangular, and every other value,
                    // including one this screen never writes, becomes rounded, so repeated clicks
                    // always alternate between the two keys.
                    if (Config.statsBarsHudStyle.contains("rounded")) {
                        Config.statsBarsHudStyle = "screen.hud_style.rectangular";
                    } else {
                        Config.statsBarsHudStyle = "screen.hud_style.rounded";
                    }
                    button.method_25355(getMessage("style"));
                }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 24 - 24, getMessage("icons"), button -> {
            // The toggle buttons change Config in memory only; the file is written later by Done,
            // by method_25419 or by any accepted text-field edit.
            Config.statsBarsIcons = !Config.statsBarsIcons;
            button.method_25355(getMessage("icons"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 48 - 24,
                getMessage("values"), button -> {
            Config.statsBarsValue = !Config.statsBarsValue;
            button.method_25355(getMessage("values"));
        }));
        // The field's hint text and its starting text are both the stored colour, so the stored
        // value shows even before the user types.
        healthBaseColor = method_37063(new class_342(field_22793, field_22789 / 2 - 153, field_22790 / 6 + 90 - 24, 70, 16, getMessage("health")));
        healthBaseColor.method_47404(class_2561.method_43470(Config.healthBarBaseColor));
        healthBaseColor.method_1852(Config.healthBarBaseColor);
        healthBaseColor.method_47400(class_7919.method_47407(getMessage("baseColorTooltip")));
        // Runs on every edit. Config takes the text, and writes it to disk, only once hexToColor
        // accepts it. Done and closing the screen save
        // whatever Config holds at that moment.
        healthBaseColor.method_1863(color -> {
            // Keeps at least the "#" prefix in the field, so clearing it with backspace leaves "#"
            // rather than empty text.
            if (healthBaseColor.method_1882().isEmpty()) {
                //If the text field is empty, add a default "#" character.
                healthBaseColor.method_1852("#");
            }
            // Text that hexToColor rejects stays visible in the field while Config keeps the last
            // accepted colour, so a half-typed code never reaches the config.
            if (Utils.hexToColor(healthBaseColor.method_1882()) != null) {
                Config.healthBarBaseColor = healthBaseColor.method_1882();
                //If the hex color code is valid save it to the config.
                try {
                    // A FileNotFoundException is only printed; the accepted value stays in Config
                    // and is written again by the next save.
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Label for the row, placed 12 pixels above the field and as wide as
        // field_22793.method_27525 measures the same text.
        method_37063(new class_7842(healthBaseColor.method_46426(), healthBaseColor.method_46427() - 12, field_22793.method_27525(getMessage("health")), field_22793.field_2000, getMessage("health"), field_22793));
        // Sits 6 pixels right of the base field's right edge: with field_22789 = 400 the base
        // field starts at x 47 and is 70 wide, so this one starts at x 123.
        healthShadowColor = method_37063(new class_342(field_22793, healthBaseColor.method_46426() + healthBaseColor.method_25368() + 6, healthBaseColor.method_46427(), 70, 16, getMessage("health")));
        healthShadowColor.method_47404(class_2561.method_43470(Config.healthBarShadowColor));
        healthShadowColor.method_1852(Config.healthBarShadowColor);
        healthShadowColor.method_47400(class_7919.method_47407(getMessage("shadowColorTooltip")));
        // Same rules as the base-colour listener: empty text becomes "#", and only text accepted
        // by hexToColor is stored and saved.
        healthShadowColor.method_1863(color -> {
            if (healthShadowColor.method_1882().isEmpty()) {
                //If the text field is empty, add a default "#" character.
                healthShadowColor.method_1852("#");
            }
            if (Utils.hexToColor(healthShadowColor.method_1882()) != null) {
                Config.healthBarShadowColor = healthShadowColor.method_1882();
                //If the hex color code is valid save it to the config.
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // The oxygen row lines up with the health row, 35 pixels lower.
        oxygenBaseColor = method_37063(new class_342(field_22793, healthBaseColor.method_46426(), healthBaseColor.method_46427() + 35, 70, 16, getMessage("oxygen")));
        oxygenBaseColor.method_47404(class_2561.method_43470(Config.oxygenBarBaseColor));
        oxygenBaseColor.method_1852(Config.oxygenBarBaseColor);
        oxygenBaseColor.method_47400(class_7919.method_47407(getMessage("baseColorTooltip")));
        // Same empty-to-"#" and hexToColor rules, storing into Config.oxygenBarBaseColor.
        oxygenBaseColor.method_1863(color -> {
            if (oxygenBaseColor.method_1882().isEmpty()) {
                //If the text field is empty, add a default "#" character.
                oxygenBaseColor.method_1852("#");
            }
            if (Utils.hexToColor(oxygenBaseColor.method_1882()) != null) {
                Config.oxygenBarBaseColor = oxygenBaseColor.method_1882();
                //If the hex color code is valid save it to the config.
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        method_37063(new class_7842(oxygenBaseColor.method_46426(), oxygenBaseColor.method_46427() - 12, field_22793.method_27525(getMessage("oxygen")), field_22793.field_2000, getMessage("oxygen"), field_22793));
        oxygenShadowColor = method_37063(new class_342(field_22793, oxygenBaseColor.method_46426() + oxygenBaseColor.method_25368() + 6, oxygenBaseColor.method_46427(), 70, 16, getMessage("oxygen")));
        oxygenShadowColor.method_47404(class_2561.method_43470(Config.oxygenBarShadowColor));
        oxygenShadowColor.method_1852(Config.oxygenBarShadowColor);
        oxygenShadowColor.method_47400(class_7919.method_47407(getMessage("shadowColorTooltip")));
        // Same empty-to-"#" and hexToColor rules, storing into Config.oxygenBarShadowColor.
        oxygenShadowColor.method_1863(color -> {
            if (oxygenShadowColor.method_1882().isEmpty()) {
                //If the text field is empty, add a default "#" character.
                oxygenShadowColor.method_1852("#");
            }
            if (Utils.hexToColor(oxygenShadowColor.method_1882()) != null) {
                Config.oxygenBarShadowColor = oxygenShadowColor.method_1882();
                //If the hex color code is valid save it to the config.
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // The size row sits another 35 pixels lower, with the width field under the oxygen base
        // field.
        statsBarsWidth = method_37063(new class_342(field_22793, oxygenBaseColor.method_46426(), oxygenBaseColor.method_46427() + 35, 70, 16, getMessage("width")));
        statsBarsWidth.method_47404(class_2561.method_43470(Config.statsBarsWidth));
        statsBarsWidth.method_1852(Config.statsBarsWidth);
        statsBarsWidth.method_1863(size -> {
            // isParsable also accepts decimals and out-of-range numbers, but toInt returns 0 for
            // any text Integer.parseInt rejects, so "20.5" or "99999999999" gives 0 and fails the
            // check, "19" fails, and "20" is stored.
            if (NumberUtils.isParsable(statsBarsWidth.method_1882()) && NumberUtils.toInt(statsBarsWidth.method_1882()) >= 20) {
                //If the text field holds an integer of at least 20, save it to the config.
                Config.statsBarsWidth = statsBarsWidth.method_1882();
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        method_37063(new class_7842(statsBarsWidth.method_46426(), statsBarsWidth.method_46427() - 12, field_22793.method_27525(getMessage("width")), field_22793.field_2000, getMessage("width"), field_22793));
        statsBarsHeight = method_37063(new class_342(field_22793, statsBarsWidth.method_46426() + statsBarsWidth.method_25368() + 6, statsBarsWidth.method_46427(), 70, 16, getMessage("height")));
        statsBarsHeight.method_47404(class_2561.method_43470(Config.statsBarsHeight));
        statsBarsHeight.method_1852(Config.statsBarsHeight);
        statsBarsHeight.method_1863(size -> {
            // Same parse rule with a lower limit of 4: "3" and "4.5" are rejected, and "4" is
            // stored.
            if (NumberUtils.isParsable(statsBarsHeight.method_1882()) && NumberUtils.toInt(statsBarsHeight.method_1882()) >= 4) {
                //If the text field holds an integer of at least 4, save it to the config.
                Config.statsBarsHeight = statsBarsHeight.method_1882();
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        method_37063(new class_7842(statsBarsHeight.method_46426(), statsBarsHeight.method_46427() - 12, field_22793.method_27525(getMessage("height")), field_22793.field_2000, getMessage("height"), field_22793));
        // Done saves everything Config now holds, including toggle changes that no text edit
        // saved, then returns to parent.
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
     * Order matters: background, header and title go first, then the previews, and super last, so
     * the widgets are drawn over everything else.
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        method_25420(matrices);
        //Top Header.
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        //Texts
        method_27534(matrices, field_22793, field_22785, field_22789 / 2, 12, 16777215);
        //Draw health and oxygen preview.
        Draw.drawHealthBar(matrices, healthShadowColor.method_46426() + healthShadowColor.method_25368() + 28, healthShadowColor.method_46427() + 20, Integer.parseInt(Config.statsBarsWidth), Integer.parseInt(Config.statsBarsHeight), Integer.parseInt(Config.statsBarsWidth) / 4, "14/20");
        // Both previews start 28 pixels right of their shadow field and 20 pixels lower, and parse
        // Config.statsBarsWidth and statsBarsHeight every frame. Those fields must hold integer
        // text; the listeners above only ever store such text. The fourth size argument is a
        // quarter of the width for health and half for oxygen, so a width of "80" gives 20 and 40.
        Draw.drawOxygenBar(matrices, oxygenShadowColor.method_46426() + oxygenShadowColor.method_25368() + 28, oxygenShadowColor.method_46427() + 20, Integer.parseInt(Config.statsBarsWidth), Integer.parseInt(Config.statsBarsHeight), Integer.parseInt(Config.statsBarsWidth) / 2, "0:05");
        //Render buttons.
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    /**
     * Closing the screen saves in the same way as Done before returning to parent.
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

/*
 * Builds a crosshair settings screen in which toggle buttons and text fields edit static Config
 * fields. Button labels come from a map that messages() rebuilds from the current Config flags on
 * every getMessage call, so a label fetched after a toggle shows the new state. The three text
 * fields are laid out in a chain, and each later field's x comes from the previous one's position
 * and width. Their listeners copy input into Config and save only when it passes validation.
 * method_25420 draws a title bar and a 30-pixel crosshair preview in the middle of the screen.
 */
package zenmelia.essentialgui.gui.screen.vanilla;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.DrawMixins;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.Strings;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.apache.commons.lang3.math.NumberUtils;

public class CrosshairCustomizationScreen extends class_437 {
    private class_437 parent;
    private int buttonsX, buttonsY;
    private class_2561 crosshairBaseColorText = class_2561.method_43471("screen.options.bars.base_color");
    private class_2561 crosshairButtonTooltip = class_2561.method_43471("screen.crosshair_customization.low_health.tooltip");
    private class_2561 crosshairTooltip = class_2561.method_43471("screen.crosshair_customization.size.tooltip");
    private class_2561 crosshairColorText = class_2561.method_43471("screen.crosshair_customization.low_health_color");
    private class_2561 crosshairSizeText = class_2561.method_43471("screen.crosshair_customization.size");
    /**
     * Kept as fields because later widgets are positioned from them in method_25426, and
     * method_25420 reads crosshairLowHealthColor.
     */
    private TextWidget crosshairColor, crosshairLowHealthColor, crosshairSize;

    public CrosshairCustomizationScreen(class_437 parent) {
        super(class_2561.method_43471("screen.crosshair_customization.title"));
        this.parent = parent;
    }

    /**
     * A fresh map is built on each call, so the ON/OFF suffixes always reflect Config at that
     * moment rather than when the screen was created.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> messages = new HashMap<>();
        messages.put("showCursor", class_2561.method_43471("screen.crosshair_customization.show_cursor").method_10852(Config.crosshairShow ? Strings.ON : Strings.OFF));
        messages.put("lowHealthCursor", class_2561.method_43471("screen.crosshair_customization.low_health").method_10852(Config.crosshairLowHealth ? Strings.ON : Strings.OFF));
        return messages;
    }

    /**
     * Returns null for any key other than "showCursor" or "lowHealthCursor".
     */
    private class_2561 getMessage(String value) {
        return messages().get(value);
    }

    public void method_25426() {
        this.buttonsX = this.field_22789 / 2 - 132;
        // The +24 and -24 cancel, so buttonsY is field_22790 / 6. The toggles sit one 24-pixel
        // step below it.
        this.buttonsY = (this.field_22790 / 6) + 24 - 24;
        // Horizontal gap between consecutive text fields.
        int separation = 28;

        // BUTTONS
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY + (24 * 1), getMessage("showCursor"), button -> {
            // The flag is flipped before getMessage runs, so the new label shows the new state.
            Config.crosshairShow = !Config.crosshairShow;
            button.method_25355(getMessage("showCursor"));
            this.field_22787.method_1507(this);
        }));

        // 10 / 2 is integer 5, so this button starts 5 right of centre, mirroring the one at
        // centre - 155. Its field_22763 follows Config.crosshairShow as read here.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + (10 / 2), this.buttonsY + (24 * 1), getMessage("lowHealthCursor"), crosshairButtonTooltip, button -> {
            Config.crosshairLowHealth = !Config.crosshairLowHealth;
            button.method_25355(getMessage("lowHealthCursor"));
            this.field_22787.method_1507(this);
        })).field_22763 = Config.crosshairShow;

        // COLOR CROSSHAIR
        this.crosshairColor = this.method_37063(new TextWidget(this.buttonsX, (this.field_22790 / 6) + 85 - 24, crosshairBaseColorText, true, false));
        // Each field starts with the stored Config string before its listener is attached.
        this.crosshairColor.method_1852(Config.crosshairColor);
        this.crosshairColor.method_1863(color -> {
            // Empty input is set back to "#". The config receives the listener's argument only
            // when it is a valid color.
            if (color.isEmpty()) {
                this.crosshairColor.method_1852("#");
            }

            // The field changes on every edit, but the config and the file take it only when
            // Utils.hexToColor returns non-null.
            if (Utils.hexToColor(color) != null) {
                Config.crosshairColor = color;
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        this.crosshairColor.field_22763 = Config.crosshairShow;

        // COLOR CROSSHAIR LOW HEALTH
        this.crosshairLowHealthColor = this.method_37063(new TextWidget(this.crosshairColor.method_46426() + this.crosshairColor.method_25368() + separation, this.crosshairColor.method_46427(), crosshairColorText, true, false));
        this.crosshairLowHealthColor.method_1852(Config.crosshairLowHealthColor);
        // Same rules as the base colour listener. Empty input reverts to "#", and only a non-null
        // Utils.hexToColor result is stored and saved.
        this.crosshairLowHealthColor.method_1863(color -> {
            if (color.isEmpty()) {
                this.crosshairLowHealthColor.method_1852("#");
            }

            if (Utils.hexToColor(color) != null) {
                Config.crosshairLowHealthColor = color;
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // Unlike the other fields, this one needs both crosshairShow and crosshairLowHealth.
        this.crosshairLowHealthColor.field_22763 = Config.crosshairShow && Config.crosshairLowHealth;

        // SIZE
        this.crosshairSize = this.method_37063(new TextWidget(this.crosshairLowHealthColor.method_46426() + this.crosshairLowHealthColor.method_25368() + separation, this.crosshairColor.method_46427(), crosshairSizeText, crosshairTooltip));
        this.crosshairSize.method_1852(Config.crosshairSize);
        this.crosshairSize.method_1863(number -> {
            // "5" and "0" are stored. "-3" fails the >= 0 test. "2.5" passes isParsable, but toInt
            // falls back to -1, so it is rejected. An empty string fails isParsable.
            if (NumberUtils.isParsable(number) && NumberUtils.toInt(number, -1) >= 0) {
                Config.crosshairSize = number;
                try {
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        this.crosshairSize.method_47402(Duration.ofSeconds(2L));
        // Like the other fields, field_22763 here is fixed from Config when the widget is created.
        this.crosshairSize.field_22763 = Config.crosshairShow;

        // DONE
        this.method_37063(new ButtonWidgetRegular(
            this.field_22789 / 2 - 100,
            this.field_22790 / 6 + 168,
            200,
            20,
            class_2561.method_43471("gui.done"),
            button -> {
                try {
                    // Config is saved again on Done even though each valid field edit already
                    // saved it.
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                this.field_22787.method_1507(this.parent);
            }
        ));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);

        // Titles and lines.
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 16777215);

        // Crosshair simulation.
        int size = 30;
        // The preview is centred: with field_22789 = 400 and field_22790 = 240, the 30-pixel
        // crosshair is drawn at (185, 105).
        int x = (this.field_22789 - size) / 2;
        int y = (this.field_22790 - size) / 2;
        DrawMixins.drawCrosshairInGui(context, x, y, size, this.crosshairLowHealthColor.method_25370());
    }

    @Override
    public void method_25419() {
        try {
            // Leaving by method_25419 saves and returns to the parent just as Done does.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}

/*
 * Provides an options screen that edits the stats-bar settings in Data.cfg.entity and the player
 * oxygen-bar size in Data.cfg.warning, and draws live preview bars beside the fields. method_25426
 * adds the buttons, then the text fields, and keeps the fields in instance fields. method_25420
 * reads those fields' positions every frame to place the previews, so it depends on method_25426
 * having run first. Every button and field gets a getter and a setter lambda that write straight
 * into the shared config objects, so the previews show each edit on the next frame.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.HudStyles;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class EntityStatsBarsScreen extends ScreenBase {
    /**
     * Set once when the screen is built, so the screen keeps editing the object Data.cfg.entity
     * referred to at that moment.
     */
    private final ConfigData.PointedEntity config = Data.cfg.entity;
    /**
     * Prefix for the translation keys below; for example, adding "width.tooltip" gives
     * "screen.options.stats_bars.width.tooltip".
     */
    private final String key = "screen.options.stats_bars.";

    private final class_2561 HEALTH_BASE_TIP = TextUtils.translate(key + "health_base.tooltip", "#C10000");
    private final class_2561 HEALTH_BORDER_TIP = TextUtils.translate(key + "health_shadow.tooltip", "#7C0000");
    private final class_2561 OXYGEN_BASE_TIP = TextUtils.translate(key + "oxygen_base.tooltip", "#017AD1");
    private final class_2561 OXYGEN_BORDER_TIP = TextUtils.translate(key + "oxygen_shadow.tooltip", "#004678");
    /**
     * The same width tooltip key is used again for PLAYER_WIDTH_TIP with a different second
     * argument, "120" instead of "50".
     */
    private final class_2561 BARS_WIDTH_TIP = TextUtils.translate(key + "width.tooltip", "50");
    /**
     * Shared by both height fields, the stats-bar height and the player oxygen height.
     */
    private final class_2561 BARS_HEIGHT_TIP = TextUtils.translate(key + "height.tooltip", "3");
    private final class_2561 PLAYER_WIDTH_TIP = TextUtils.translate(key + "width.tooltip", "120");
    private final class_2561 PLAYER_OXYGEN = TextUtils.translate(key + "player_oxygen");

    /**
     * A Supplier rather than a fixed text, so the label is rebuilt from the current
     * config.statsBars.style whenever it is requested; the style value is itself passed to
     * translate as a key.
     */
    private final Supplier<class_2561> STYLE = () -> TextUtils.translate("screen.hud_style")
            .method_10852(TextUtils.translate(config.statsBars.style, class_124.field_1060));

    /**
     * Appends ON_TEXT or OFF_TEXT according to the flag each time it is evaluated, so the label
     * tracks the toggle.
     */
    private final Supplier<class_2561> ICONS = () -> TextUtils.translate("screen.options.bars.icons")
            .method_10852(config.statsBars.icons ? ON_TEXT : OFF_TEXT);

    private final Supplier<class_2561> VALUES = () -> TextUtils.translate("screen.options.bars.value")
            .method_10852(config.statsBars.values ? ON_TEXT : OFF_TEXT);

    private final Supplier<class_2561> SHADOW = () -> TextUtils.translate("screen.options.bars.shadow")
            .method_10852(config.statsBars.shadow ? ON_TEXT : OFF_TEXT);

    /**
     * Assigned only in addFields, so these are null until method_25426 runs; method_25420 reads
     * four of them to position the previews.
     */
    private TextWidget healthBaseColor;
    private TextWidget healthShadowColor;
    private TextWidget oxygenBaseColor;
    private TextWidget oxygenShadowColor;
    private TextWidget statsBarsWidth;
    private TextWidget statsBarsHeight;
    private TextWidget playerOxygenWidth;
    private TextWidget playerOxygenHeight;

    public EntityStatsBarsScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.options.stats_bars.title"));
    }

    @Override
    public void method_25426() {
        addButtons();
        addFields();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Calls super first so the preview bars are drawn over whatever ScreenBase draws.
        super.method_25420(context, mouseX, mouseY, delta);
        // Placed 28 px past the right edge of the health shadow field and 5 px below its top. It
        // passes config width / 4 by integer division (width 50 gives 12) and the fixed text
        // "14/20".
        Draw.drawHealthBar(context, healthShadowColor.method_46426() + healthShadowColor.method_25368() + 28,
                healthShadowColor.method_46427() + 5, config.statsBars.width, config.statsBars.height, (config.statsBars.width / 4), "14/20");

        // Same offsets, taken from the oxygen shadow field, but passes width / 2 (50 gives 25) and
        // "0:05". The last flag is false here and true for the player bar below.
        Draw.drawOxygenBar(context, oxygenShadowColor.method_46426() + oxygenShadowColor.method_25368() + 28,
                oxygenShadowColor.method_46427() + 5, config.statsBars.width, config.statsBars.height, (config.statsBars.width / 2), "0:05", false);

        // The label's y is 10 px past statsBarsHeight's method_55443 value, inside the 28 px gap
        // that addFields leaves before the player oxygen row.
        context.method_27534(field_22793, PLAYER_OXYGEN, field_22789 / 2, statsBarsHeight.method_55443() + 10, -1);
        // Sized from Data.cfg.warning.oxygenBar rather than config, so this preview follows the
        // two player oxygen fields.
        Draw.drawOxygenBar(context, playerOxygenHeight.method_46426() + playerOxygenHeight.method_25368() + 28,
                playerOxygenHeight.method_46427() + 5, Data.cfg.warning.oxygenBar.width,
                Data.cfg.warning.oxygenBar.height, (Data.cfg.warning.oxygenBar.width / 2), "0:05", true);
    }

    private void addButtons() {
        method_37063(ScreenUtils.colorPickerButton(iconsX(), iconsY()));

        // Buttons form two rows, buttonsY() - 24 and buttonsY(), with columns at center - 155 and
        // center + 5. The style button is given HudStyles.STATS_BARS_STYLES together with its
        // getter and setter.
        toggleStringButton(field_22789 / 2 - 155, buttonsY() - 24, STYLE, HudStyles.STATS_BARS_STYLES,
                () -> config.statsBars.style, value -> config.statsBars.style = value);
        toggleButton(field_22789 / 2 + 5, buttonsY() - 24, SHADOW,
                () -> config.statsBars.shadow, value -> config.statsBars.shadow = value);
        toggleButton(field_22789 / 2 - 155, buttonsY(), ICONS,
                () -> config.statsBars.icons, value -> config.statsBars.icons = value);
        toggleButton(field_22789 / 2 + 5, buttonsY(), VALUES,
                () -> config.statsBars.values, value -> config.statsBars.values = value);
        doneButton();
    }

    private void addFields() {
        // One pixel right of the button column at center - 155.
        int fieldX = field_22789 / 2 - 154;
        // Equals height / 6 + 56; for example, a height of 240 gives 40 + 56 = 96.
        int fieldY = field_22790 / 6 + 80 - 24;

        // Each row's first field starts at the previous row's first field x, 10 px past its
        // method_55443 value. The second field in a row sits 6 px right of the first field's right
        // edge (x + width + 6) at the same y.
        healthBaseColor = fieldColor(fieldX, fieldY, null, HEALTH_BASE_TIP,
                config.statsBars.healthBaseColor, f -> config.statsBars.healthBaseColor = f);
        healthShadowColor = fieldColor(healthBaseColor.method_46426() + healthBaseColor.method_25368() + 6,
                healthBaseColor.method_46427(), null, HEALTH_BORDER_TIP,
                config.statsBars.healthShadowColor, f -> config.statsBars.healthShadowColor = f);
        oxygenBaseColor = fieldColor(healthBaseColor.method_46426(), healthBaseColor.method_55443() + 10, null, OXYGEN_BASE_TIP,
                config.statsBars.oxygenBaseColor, f -> config.statsBars.oxygenBaseColor = f);
        oxygenShadowColor = fieldColor(oxygenBaseColor.method_46426() + oxygenBaseColor.method_25368() + 6,
                oxygenBaseColor.method_46427(), null, OXYGEN_BORDER_TIP,
                config.statsBars.oxygenShadowColor, f -> config.statsBars.oxygenShadowColor = f);
        statsBarsWidth = fieldNumeric(oxygenBaseColor.method_46426(), oxygenBaseColor.method_55443() + 10, null, BARS_WIDTH_TIP,
                config.statsBars.width, f -> config.statsBars.width = f);
        statsBarsHeight = fieldNumeric(statsBarsWidth.method_46426() + statsBarsWidth.method_25368() + 6,
                statsBarsWidth.method_46427(), null, BARS_HEIGHT_TIP,
                config.statsBars.height, f -> config.statsBars.height = f);
        // Spaced 28 px instead of 10 to leave room for the PLAYER_OXYGEN label. This field and the
        // next write to Data.cfg.warning.oxygenBar, not to config.
        playerOxygenWidth = fieldNumeric(statsBarsWidth.method_46426(), statsBarsWidth.method_55443() + 28, null, PLAYER_WIDTH_TIP,
                Data.cfg.warning.oxygenBar.width, f -> Data.cfg.warning.oxygenBar.width = f);
        playerOxygenHeight = fieldNumeric(playerOxygenWidth.method_46426() + playerOxygenWidth.method_25368() + 6,
                playerOxygenWidth.method_46427(), null, BARS_HEIGHT_TIP,
                Data.cfg.warning.oxygenBar.height, f -> Data.cfg.warning.oxygenBar.height = f);
    }
}

/*
 * Shows player equipment settings, which toggle and cycle HUD options stored in Data.cfg and in
 * static Config fields, plus a button that opens OnScreenEquipmentScreen. Labels are static
 * Suppliers read again on each get(), and most toggles relabel their own button with method_25355.
 * Four enable flags (quiver, food stats, stats, on-screen equipment) feed field_22763 of a
 * companion button. That value is copied only while method_25426 runs, and each of those four
 * toggles calls field_22787.method_1507(this) after flipping.
 */
package zenmelia.essentialgui.gui.screen.equipment;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class PlayerEquipmentScreen extends ScreenBase {
    /**
     * Instance tooltip texts, made once per screen object; the shulker, bundle and stats tooltips
     * take CONTEXTUAL_MENU_KEY_TEXT as their argument.
     */
    private final class_2561 QUIVER_TOOLTIP = TextUtils.translate("screen.player_equipment.quiver_hud.tooltip");
    /**
     * This one is static and built once at class initialization; QUIVER_HUD_LOCATION appends it,
     * so it becomes part of that button's label.
     */
    private static class_2561 QUIVER_HUD_LOCATION_TOOLTIP = TextUtils.translate("screen.player_equipment.quiver_hud.hud_location.tooltip");
    private final class_2561 LOW_DURABILITY_TOOLTIP = TextUtils.translate("screen.player_equipment.low_durability_hud.tooltip");
    private final class_2561 SHULKER_TOOLTIP = TextUtils.translate("screen.player_equipment.shulker_hud.tooltip", new Object[]{CONTEXTUAL_MENU_KEY_TEXT});
    private final class_2561 BUNDLE_TOOLTIP = TextUtils.translate("screen.player_equipment.bundle_hud.tooltip", new Object[]{CONTEXTUAL_MENU_KEY_TEXT});
    private final class_2561 INVENTORY_COUNT_TOOLTIP = TextUtils.translate("screen.player_equipment.inventory_count_hud.tooltip");
    private final class_2561 ADVANCED_STATS_TOOLTIP = TextUtils.translate("screen.player_equipment.player_stats_hud.tooltip", new Object[]{CONTEXTUAL_MENU_KEY_TEXT});
    private final class_2561 PLAYER_ON_SCREEN_EQUIPMENT = TextUtils.translate("screen.player_equipment.on_screen_equipment");
    private static final Supplier<class_2561> QUIVER = () -> TextUtils.translate("screen.player_equipment.quiver_hud").method_10852(Data.cfg.equipment.quiver.enabled ? ON_TEXT: OFF_TEXT);
    /**
     * The current location key is shown in class_124.field_1060, followed by
     * QUIVER_HUD_LOCATION_TOOLTIP.
     */
    private static final Supplier<class_2561> QUIVER_HUD_LOCATION = () -> TextUtils.translate(Config.playerEquipmentQuiverHudLocation, class_124.field_1060).method_10852(QUIVER_HUD_LOCATION_TOOLTIP);
    private static final Supplier<class_2561> FOOD_STATS = () -> TextUtils.translate("screen.player_equipment.food_stats_hud").method_10852(Data.cfg.equipment.foodStats ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> FOOD_STATS_HUD_STYLE = () -> TextUtils.translate(Config.playerEquipmentFoodStatsHudStyle, class_124.field_1060);
    private static final Supplier<class_2561> LOW_DURABILITY = () -> TextUtils.translate("screen.player_equipment.low_durability_hud").method_10852(Data.cfg.warning.equipment ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> SHULKER = () -> TextUtils.translate("screen.player_equipment.shulker_hud").method_10852(Data.cfg.equipment.shulkerBox ? ON_TEXT: OFF_TEXT);
    private static final Supplier<class_2561> BUNDLE = () -> TextUtils.translate("screen.player_equipment.bundle_hud").method_10852(Data.cfg.equipment.bundle ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> INVENTORY_COUNT = () -> TextUtils.translate("screen.player_equipment.inventory_count_hud").method_10852(Data.cfg.equipment.stock.enabled ? ON_TEXT: OFF_TEXT);
    private static final Supplier<class_2561> ADVANCED_STATS_HUD = () -> TextUtils.translate("screen.player_equipment.player_stats_hud").method_10852(Data.cfg.equipment.stats.enabled ? ON_TEXT : OFF_TEXT);
    /**
     * Data.cfg.equipment.stats.texture holds "dark" or "vanilla" after a press and is translated
     * as a key unchanged.
     */
    private static final Supplier<class_2561> ADVANCED_STATS_HUD_TEXTURE_TYPE = () -> TextUtils.translate(Data.cfg.equipment.stats.texture, class_124.field_1060);

    public PlayerEquipmentScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.player_equipment.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // Row one, left to right: quiver location at -177, quiver toggle at -155, food stats
        // toggle at +5 and food style at +157. The location button is inactive while the quiver
        // HUD is off.
        method_37063(ScreenUtils.hudLocationButton(this.field_22789 / 2 - 177, this.buttonsY(), QUIVER_HUD_LOCATION.get(), onPress -> {
            // Any key containing "hotbar" switches to crosshair, and every other value, crosshair
            // included, switches to hotbar.
            if (Config.playerEquipmentQuiverHudLocation.contains("hotbar")) Config.playerEquipmentQuiverHudLocation = "screen.hud_location.crosshair";
            else Config.playerEquipmentQuiverHudLocation = "screen.hud_location.hotbar";
            this.field_22787.method_1507(this);
        })).field_22763 = Data.cfg.equipment.quiver.enabled;

        // The handler relabels itself and calls method_1507(this), because the location button's
        // field_22763 holds the flag copied at build time.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY(), QUIVER.get(), QUIVER_TOOLTIP, onPress -> {
            Data.cfg.equipment.quiver.enabled = !Data.cfg.equipment.quiver.enabled;
            onPress.method_25355(QUIVER.get());
            this.field_22787.method_1507(this);
        }));

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY(), FOOD_STATS.get(), onPress -> {
            Data.cfg.equipment.foodStats = !Data.cfg.equipment.foodStats;
            onPress.method_25355(FOOD_STATS.get());
            this.field_22787.method_1507(this);
        }));

        this.method_37063(ScreenUtils.hudStyleButton(this.field_22789 / 2 + 157, this.buttonsY(), FOOD_STATS_HUD_STYLE.get(), onPress -> {
            // Cycles rounded, rectangular, offhand; any other value resets to rounded.
            Config.playerEquipmentFoodStatsHudStyle = switch (Config.playerEquipmentFoodStatsHudStyle) {
                case "screen.hud_style.rounded" -> "screen.hud_style.rectangular";
                case "screen.hud_style.rectangular" -> "screen.hud_style.offhand";
                default -> "screen.hud_style.rounded";
            };
            this.field_22787.method_1507(this);
        })).field_22763 = Data.cfg.equipment.foodStats;

        // Rows two and three pair four plain toggles at -155 and +5. Each relabels itself, and
        // only the inventory count toggle also calls method_1507(this).
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY() + 24, LOW_DURABILITY.get(), LOW_DURABILITY_TOOLTIP, onPress -> {
            Data.cfg.warning.equipment = !Data.cfg.warning.equipment;
            onPress.method_25355(LOW_DURABILITY.get());
        }));

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY() + 24, SHULKER.get(), SHULKER_TOOLTIP, onPress -> {
            Data.cfg.equipment.shulkerBox = !Data.cfg.equipment.shulkerBox;
            onPress.method_25355(SHULKER.get());
        }));

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY() + 48, BUNDLE.get(), BUNDLE_TOOLTIP, onPress -> {
            Data.cfg.equipment.bundle = !Data.cfg.equipment.bundle;
            onPress.method_25355(BUNDLE.get());
        }));

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY() + 48, INVENTORY_COUNT.get(), INVENTORY_COUNT_TOOLTIP, onPress -> {
            Data.cfg.equipment.stock.enabled = !Data.cfg.equipment.stock.enabled;
            onPress.method_25355(INVENTORY_COUNT.get());
            this.field_22787.method_1507(this);
        }));

        // Row four: the texture button is active only while Data.cfg.equipment.stats.enabled is
        // true; any value containing "dark" flips to "vanilla", and any other flips to "dark".
        method_37063(ScreenUtils.textureTypeButton(this.field_22789 / 2 - 97, this.buttonsY() + 72, ADVANCED_STATS_HUD_TEXTURE_TYPE.get(), onPress -> {
            if (Data.cfg.equipment.stats.texture.contains("dark")) Data.cfg.equipment.stats.texture = "vanilla";
            else Data.cfg.equipment.stats.texture = "dark";
            this.field_22787.method_1507(this);
        })).field_22763 = Data.cfg.equipment.stats.enabled;

        // The stats toggle flips the flag that gates the texture button's field_22763 and calls
        // method_1507(this).
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY() + 72, ADVANCED_STATS_HUD.get(), ADVANCED_STATS_TOOLTIP, onPress -> {
            Data.cfg.equipment.stats.enabled = !Data.cfg.equipment.stats.enabled;
            this.field_22787.method_1507(this);
        }));

        // Row five: a ButtonWidgetToggle given Data.cfg.equipment.screen.enabled at build time;
        // flipping it changes the link button's field_22763, so it calls method_1507(this).
        method_37063(new ButtonWidgetToggle(this.field_22789 / 2 - 97, this.buttonsY() + 96, Data.cfg.equipment.screen.enabled, onPress -> {
            Data.cfg.equipment.screen.enabled = !Data.cfg.equipment.screen.enabled;
            this.field_22787.method_1507(this);
        }));

        // Opens OnScreenEquipmentScreen with this screen as its parent, and is inactive while
        // Data.cfg.equipment.screen.enabled is false.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY() + 96, PLAYER_ON_SCREEN_EQUIPMENT, onPress ->
                this.field_22787.method_1507(new OnScreenEquipmentScreen(this)))).field_22763 = Data.cfg.equipment.screen.enabled;

    }
}

/*
 * Shows a scrollable page of on/off switches for the player warning features, each bound through a
 * getter and setter lambda to a field of the warning section of the shared config. The lambdas
 * write straight into that config object as the switches are flipped; writing it to disk is left
 * to the close path of the base screens. The oxygen bar entry also carries a button that opens the
 * customisation screen for its HUD section, with this screen as the parent to return to.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.List;
import java.util.function.BooleanSupplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class PlayerWarningAreaScreen extends ScreenBaseScrollable {
    /**
     * Taken from Data.cfg once, when the screen is built; if Data.cfg is replaced afterwards,
     * these switches keep reading and writing the earlier object.
     */
    private final ConfigData.PlayerWarningArea config = Data.cfg.warning;

    /* ============================================================
     *  Construction
     * ============================================================ */

    public PlayerWarningAreaScreen(Screen parent) {
        super(parent, Component.translatable("screen.warning.title"));
    }

    /* ============================================================
     *  Init / widget setup
     * ============================================================ */

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void addEntries() {
        // Every label key below is this prefix plus a suffix, e.g. "screen.warning.health";
        // tooltip keys add ".tooltip".
        final String key = "screen.warning.";

        // Translations
        Component AWAKE_DAYS = TextUtils.translate(key + "awake_days");
        Component AWAKE_DAYS_TIP = TextUtils.translate(key + "awake_days.tooltip");
        Component HEALTH_WARNING = TextUtils.translate(key + "health");
        Component HUNGER_WARNING = TextUtils.translate(key + "hunger");
        Component OXYGEN_WARNING = TextUtils.translate(key + "oxygen");
        Component FREEZE_WARNING = TextUtils.translate(key + "freeze");
        Component SATURATION = TextUtils.translate(key + "saturation");
        Component SATURATION_TIP = TextUtils.translate(key + "saturation" + ".tooltip");
        Component EQUIPMENT_WARNING = TextUtils.translate(key + "equipment");
        Component OXYGEN_BAR = TextUtils.translate(key + "oxygen_bar");

        addBooleanEntry(AWAKE_DAYS, AWAKE_DAYS_TIP, () -> config.awakeDays, v -> config.awakeDays = v);
        addBooleanEntry(HEALTH_WARNING, () -> config.health, v -> config.health = v);
        addBooleanEntry(HUNGER_WARNING, () -> config.hunger, v -> config.hunger = v);
        addBooleanEntry(OXYGEN_WARNING, () -> config.oxygen, v -> config.oxygen = v);
        // The explicit BooleanSupplier cast fixes the lambda's target type so the call with the
        // extra widget list resolves to one addBooleanEntry overload.
        addBooleanEntry(OXYGEN_BAR, (BooleanSupplier) () -> config.oxygenBar.enabled, v -> config.oxygenBar.enabled = v,
                List.of(customizeButton(() -> openCustomizeScreen(this, CustomizeSectionsScreen.Section.OXYGEN_HUD))));
        addBooleanEntry(FREEZE_WARNING, () -> config.freeze, v -> config.freeze = v);
        addBooleanEntry(SATURATION, SATURATION_TIP, () -> config.saturation, v -> config.saturation = v);
        addBooleanEntry(EQUIPMENT_WARNING, () -> config.equipment, v -> config.equipment = v);
    }
}

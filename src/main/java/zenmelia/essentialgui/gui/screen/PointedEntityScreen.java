/*
 * Shows a scrollable page of switches for the HUD shown about the entity under the crosshair. A
 * main HUD header bound to config.mainHud comes first, then the per-part switches, the stats-bars
 * entry with a button into its customisation section, three entries for equipment and the health
 * plate, and finally a properties header bound to config.properties with no switches of its own
 * here. Every switch writes straight into the entity section of the shared config through its
 * setter lambda.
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

public class PointedEntityScreen extends ScreenBaseScrollable {

    private final ConfigData.PointedEntity config = Data.cfg.entity;
    /**
     * These hide ScreenBase's KEY and KEY_HUD within this class, so labels resolve under
     * "screen.entity.", e.g. "screen.entity.main_hud.icon".
     */
    private final String KEY = "screen.entity.";
    private final String KEY_HUD = "screen.entity.main_hud.";

    /* ============================================================
     *  Construction
     * ============================================================ */

    public PointedEntityScreen(Screen parent) {
        super(parent, TextUtils.translate("screen.entity.title"));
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

        // Translations
        Component ARMOR_STAND = TextUtils.translate(KEY_HUD + "armor_stand");
        Component ICON = TextUtils.translate(KEY_HUD + "icon");
        Component NAME = TextUtils.translate(KEY_HUD + "name");
        Component COORDS = TextUtils.translate(KEY_HUD + "coords");
        Component MODID = TextUtils.translate(KEY_HUD + "modid");
        Component STATS_BARS = TextUtils.translate(KEY_HUD + "stats_bars");

        Component EQUIPMENT = TextUtils.translate(KEY + "equipment");
        // The contextual-menu key hint is passed as a translation argument, so the tooltip names
        // the bound key in gold angle brackets as built in ScreenBase.
        Component EQUIPMENT_TIP = TextUtils.translate(KEY + "equipment.tooltip", CONTEXTUAL_MENU_KEY_TEXT);
        Component PLAYERS_EQUIPMENT = TextUtils.translate(KEY + "equipment_players");
        Component PLAYERS_EQUIPMENT_TIP = TextUtils.translate(KEY + "equipment_players.tooltip", CONTEXTUAL_MENU_KEY_TEXT);
        Component HEALTH_PLATE = TextUtils.translate(KEY + "health_plate");
        Component HEALTH_PLATE_TIP = TextUtils.translate(KEY + "health_plate.tooltip");

        addCategoryHeader(MAIN_HUD_HEADER, () -> config.mainHud, v -> config.mainHud = v);
        addBooleanEntry(ARMOR_STAND, () -> config.armorStand, v -> config.armorStand = v);
        addBooleanEntry(ICON, () -> config.icon, v -> config.icon = v);
        addBooleanEntry(NAME, () -> config.name, v -> config.name = v);
        addBooleanEntry(COORDS, () -> config.coords, v -> config.coords = v);
        addBooleanEntry(MODID, () -> config.modid, v -> config.modid = v);
        // The cast is needed for the overload with the trailing widget list; the customise button
        // opens the stats-bars section with this screen as parent.
        addBooleanEntry(STATS_BARS, (BooleanSupplier) () -> config.statsBars.enabled, v -> config.statsBars.enabled = v,
                List.of(customizeButton(() -> openCustomizeScreen(this, CustomizeSectionsScreen.Section.STATS_BARS))));

        addBooleanEntry(EQUIPMENT, EQUIPMENT_TIP, () -> config.equipment, v -> config.equipment = v);
        addBooleanEntry(PLAYERS_EQUIPMENT, PLAYERS_EQUIPMENT_TIP, () -> config.equipmentPlayers, v -> config.equipmentPlayers = v);
        addBooleanEntry(HEALTH_PLATE, HEALTH_PLATE_TIP, () -> config.healthPlate, v -> config.healthPlate = v);

        // Only the header is added for the properties group; its toggle still writes
        // config.properties.
        addCategoryHeader(PROPERTIES_HEADER, () -> config.properties, v -> config.properties = v);
    }
}

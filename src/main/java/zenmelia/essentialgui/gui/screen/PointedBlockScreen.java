/*
 * Shows a scrollable page of switches for the HUD shown about the block under the crosshair, in
 * two groups: a main HUD group whose header is itself bound to config.mainHud, and a properties
 * group headed by config.properties. Each switch reads and writes a field of the block section of
 * the shared config through a getter and setter lambda. The breaking-progress entry also carries a
 * button that opens the breaking-bar customisation, returning here.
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

public class PointedBlockScreen extends ScreenBaseScrollable {

    private final ConfigData.PointedBlock config = Data.cfg.block;
    /**
     * These hide the same-named KEY and KEY_HUD fields of ScreenBase, so here labels resolve under
     * "screen.block."; the inherited MAIN_HUD_HEADER and PROPERTIES_HEADER were already built from
     * ScreenBase's own "screen.hud." prefix.
     */
    private final String KEY = "screen.block.";
    private final String KEY_HUD = "screen.block.main_hud.";

    /* ============================================================
     *  Construction
     * ============================================================ */

    public PointedBlockScreen(Screen parent) {
        super(parent, TextUtils.translate("screen.block.title"));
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
        Component ICON = TextUtils.translate(KEY_HUD + "icon");
        Component NAME = TextUtils.translate(KEY_HUD + "name");
        Component TOOL = TextUtils.translate(KEY_HUD + "tool");
        Component MATURE = TextUtils.translate(KEY_HUD + "mature");
        Component COORDS = TextUtils.translate(KEY_HUD + "coords");
        Component MODID = TextUtils.translate(KEY_HUD + "modid");
        Component LIGHT = TextUtils.translate(KEY_HUD + "light");
        Component LIGHT_TIP = TextUtils.translate(KEY_HUD + "light" + ".tooltip");
        Component BREAKING_PROGRESS = TextUtils.translate(KEY_HUD + "breaking");
        // Uses KEY, not KEY_HUD, giving "screen.block.properties.icons".
        Component PROPERTIES_ICONS = TextUtils.translate(KEY + "properties.icons");

        addCategoryHeader(MAIN_HUD_HEADER, () -> config.mainHud, v -> config.mainHud = v);
        addBooleanEntry(ICON, () -> config.icon, v -> config.icon = v);
        addBooleanEntry(NAME, () -> config.name, v -> config.name = v);
        addBooleanEntry(TOOL, () -> config.tool, v -> config.tool = v);
        addBooleanEntry(MATURE, () -> config.mature, v -> config.mature = v);
        addBooleanEntry(COORDS, () -> config.coords, v -> config.coords = v);
        addBooleanEntry(LIGHT, LIGHT_TIP, () -> config.light, v -> config.light = v);
        addBooleanEntry(MODID, () -> config.modid, v -> config.modid = v);
        // The cast pins the lambda to BooleanSupplier so the overload taking the extra widget list
        // is chosen; the customise button goes into that entry instead of being added to the
        // screen directly.
        addBooleanEntry(BREAKING_PROGRESS, (BooleanSupplier) () -> config.breakingBar.enabled, v -> config.breakingBar.enabled = v,
                List.of(customizeButton(() -> openCustomizeScreen(this, CustomizeSectionsScreen.Section.BREAKING_BAR))));

        addCategoryHeader(PROPERTIES_HEADER, () -> config.properties, v -> config.properties = v);
        addBooleanEntry(PROPERTIES_ICONS, () -> config.propertiesIcons, v -> config.propertiesIcons = v);
    }
}

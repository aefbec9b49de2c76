/*
 * Settings screen for the miscellaneous features. It builds buttons that flip booleans in
 * Data.cfg.misc and Config, and that cycle string keys for the two location settings and the
 * texture type. Each label comes from messages(), which rebuilds its whole map from the current
 * config on each call. After a change, a button either resets its own label with method_25355 or
 * re-sets the whole screen with method_1507(this). The full rebuild is used where another widget's
 * label or field_22763 depends on the changed value. Tooltips are fields, built once per screen
 * instance and embedding the bound key names.
 */
package zenmelia.essentialgui.gui.screen.misc;

import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.KeyMappings;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class MiscFeaturesScreen extends ScreenBase {
    /**
     * Given to initButtons, which belongs to ScreenBase.
     */
    private class_437 parent;

    /**
     * Key text is "<", the mapping's text from method_16007, then ">", coloured
     * class_124.field_1065. Being a field initialiser, it reflects the binding as it stood when
     * this screen was constructed.
     */
    private class_2561 NIGHT_VISION_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.toggleNightVision.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    private class_2561 NIGHT_VISION_TOOLTIP = class_2561.method_43469("screen.misc_features.night_vision.tooltip", new Object[] {NIGHT_VISION_TEXT});
    private class_2561 SMOOTH_LIGHTING_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.toggleSmoothLighting.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    private class_2561 SMOOTH_LIGHTING_TOOLTIP = class_2561.method_43469("screen.misc_features.smooth_lighting.tooltip", new Object[] {SMOOTH_LIGHTING_TEXT});
    private class_2561 LOADED_ENTITIES_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.debugEntitiesLoaded.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    private class_2561 LOADED_ENTITIES_TOOLTIP = class_2561.method_43469("screen.misc_features.loaded_entities.tooltip", new Object[] {LOADED_ENTITIES_TEXT});
    private class_2561 ZOOM_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.zoomIn.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    private class_2561 ZOOM_TOOLTIP = class_2561.method_43469("screen.misc_features.zoom.tooltip", new Object[] {ZOOM_TEXT});
    private class_2561 GAMMA_UP_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.increaseGamma.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    private class_2561 GAMMA_DOWN_TEXT = class_2561.method_43470("<").method_10852(KeyMappings.decreaseGamma.method_16007()).method_27693(">").method_27692(class_124.field_1065);
    /**
     * Arguments go into the translation in order: the increase key first, then the decrease key.
     */
    private class_2561 GAMMA_LEVEL_TOOLTIP = class_2561.method_43469("screen.misc_features.gamma_level.tooltip", new Object[] {GAMMA_UP_TEXT, GAMMA_DOWN_TEXT});
    private class_2561 ESSGUI_BUTTON_TOOLTIP = class_2561.method_43471("screen.misc_features.essgui_button.tooltip");
    private class_2561 LOADING_WORLD_BAR_TOOLTIP = class_2561.method_43471("screen.misc_features.loading_bar.tooltip");
    private class_2561 ADVANCED_FURNACE_STATS_TOOLTIP = class_2561.method_43471("screen.misc_features.furnace_stats.tooltip");
    /**
     * Shared by the axolotl and tropical fish toggles.
     */
    private class_2561 RESTART_TOOLTIP = class_2561.method_43471("screen.messages.restart");

    public MiscFeaturesScreen(class_437 parent) {
        super(class_2561.method_43471("screen.misc_features.title"));
        this.parent = parent;
    }

    /**
     * Builds all entries from live config values on each call, so a label fetched right after a
     * toggle shows the new state. Location and texture entries use the stored string itself as the
     * translation key.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("nightVision", class_2561.method_43471("screen.misc_features.night_vision").method_10852(Data.cfg.misc.nightVision ? ON_TEXT : OFF_TEXT));
        map.put("smoothLighting", class_2561.method_43471("screen.misc_features.smooth_lighting").method_10852(Data.cfg.misc.smoothLighting ? ON_TEXT : OFF_TEXT));
        map.put("loadedEntities", class_2561.method_43471("screen.misc_features.loaded_entities").method_10852(Data.cfg.misc.debugEntities.enabled ? ON_TEXT : OFF_TEXT));
        map.put("zoom", class_2561.method_43471("screen.misc_features.zoom").method_10852(Data.cfg.misc.zoom ? ON_TEXT : OFF_TEXT));
        map.put("gammaLevel", class_2561.method_43471("screen.misc_features.gamma_level").method_10852(Data.cfg.misc.gamma ? ON_TEXT : OFF_TEXT));
        map.put("essGuiButton", class_2561.method_43471("screen.misc_features.essgui_button").method_10852(Config.miscFeatureTitleScreenButton ? ON_TEXT : OFF_TEXT));
        map.put("essGuiButtonLocation", class_2561.method_43471(Config.miscFeatureTitleScreenButtonLocation).method_27692(class_124.field_1060));
        map.put("loadingWorldBar", class_2561.method_43471("screen.misc_features.loading_bar").method_10852(Config.miscFeatureLoadingWorldProgressBar ? ON_TEXT : OFF_TEXT));
        map.put("loadingWorldBarLocation", class_2561.method_43471(Config.miscFeatureLoadingWorldProgressBarLocation).method_27692(class_124.field_1060));
        map.put("axolotlVariants", class_2561.method_43471("screen.misc_features.axolotl_item_variants").method_10852(Config.miscFeatureAxolotlItemVariants ? ON_TEXT : OFF_TEXT));
        map.put("tropicalFishVariants", class_2561.method_43471("screen.misc_features.tropicalfish_item_variants").method_10852(Config.miscFeatureTropicalFishItemVariants ? ON_TEXT : OFF_TEXT));
        map.put("furnaceStats", class_2561.method_43471("screen.misc_features.furnace_stats").method_10852(Data.cfg.misc.furnaceStats.enabled ? ON_TEXT : OFF_TEXT));
        map.put("furnaceStatsHudLocation", class_2561.method_43471(Data.cfg.misc.furnaceStats.position).method_27692(class_124.field_1060));
        map.put("furnaceStatsTextureType", class_2561.method_43471(Data.cfg.misc.furnaceStats.texture).method_27692(class_124.field_1060));
        return map;
    }

    /**
     * Builds the whole map to return one entry; a key not in the map returns null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // initButtons runs before any feature button is added.
        initButtons(parent);
        // Paired buttons sit at centre -155 and centre +5; single ones at centre -75. Rows are 24
        // apart, starting at buttonsY(). For a width of 400, that gives x 45, 205 and 125.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY(), getMessage("nightVision"), NIGHT_VISION_TOOLTIP, onPress -> {
            // Only this button's label depends on the flag, so it relabels itself without
            // rebuilding the screen.
            Data.cfg.misc.nightVision = !Data.cfg.misc.nightVision;
            onPress.method_25355(getMessage("nightVision"));}));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY(), getMessage("smoothLighting"), SMOOTH_LIGHTING_TOOLTIP, onPress -> {
            Data.cfg.misc.smoothLighting = !Data.cfg.misc.smoothLighting;
            onPress.method_25355(getMessage("smoothLighting"));}));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 24, getMessage("loadedEntities"), LOADED_ENTITIES_TOOLTIP, onPress -> {
            Data.cfg.misc.debugEntities.enabled = !Data.cfg.misc.debugEntities.enabled;
            onPress.method_25355(getMessage("loadedEntities"));}));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 24, getMessage("zoom"), ZOOM_TOOLTIP, onPress -> {
            Data.cfg.misc.zoom = !Data.cfg.misc.zoom;
            onPress.method_25355(getMessage("zoom"));}));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY() + 48, getMessage("gammaLevel"), GAMMA_LEVEL_TOOLTIP, onPress -> {
            Data.cfg.misc.gamma = !Data.cfg.misc.gamma;
            onPress.method_25355(getMessage("gammaLevel"));}));
        // field_22763 is assigned from Config.miscFeatureTitleScreenButton when the layout is
        // built. The toggle at centre -155 re-sets the screen, so this assignment runs again with
        // the new value.
        method_37063(ScreenUtils.hudLocationButton(this.field_22789 / 2 - 177, buttonsY() + 72, getMessage("essGuiButtonLocation"), onPress -> {
            // Any value containing "accessibility" becomes the language key; any other value
            // becomes the accessibility key.
            if (Config.miscFeatureTitleScreenButtonLocation.contains("accessibility")) {
                Config.miscFeatureTitleScreenButtonLocation = "screen.hud_location.language";
            } else {
                Config.miscFeatureTitleScreenButtonLocation = "screen.hud_location.accessibility";
            }
            field_22787.method_1507(this);})).field_22763 = Config.miscFeatureTitleScreenButton;
        // This toggle re-sets the screen, not just its own label, because the location button
        // beside it takes field_22763 from this flag.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 72, getMessage("essGuiButton"), ESSGUI_BUTTON_TOOLTIP, onPress -> {
            Config.miscFeatureTitleScreenButton = !Config.miscFeatureTitleScreenButton;
            onPress.method_25355(getMessage("essGuiButton"));
            field_22787.method_1507(this);}));
        // Re-sets the screen for the same reason, since the location button at centre +157 is tied
        // to this flag.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 72, getMessage("loadingWorldBar"), LOADING_WORLD_BAR_TOOLTIP, onPress -> {
            Config.miscFeatureLoadingWorldProgressBar = !Config.miscFeatureLoadingWorldProgressBar;
            onPress.method_25355(getMessage("loadingWorldBar"));
            field_22787.method_1507(this);}));
        method_37063(ScreenUtils.hudLocationButton(this.field_22789 / 2 + 157, buttonsY() + 72, getMessage("loadingWorldBarLocation"), onPress -> {
            // Any value containing "top" becomes the bottom key; any other value becomes the top
            // key.
            if (Config.miscFeatureLoadingWorldProgressBarLocation.contains("top")) {
                Config.miscFeatureLoadingWorldProgressBarLocation = "screen.hud_location.bottom";
            } else {
                Config.miscFeatureLoadingWorldProgressBarLocation = "screen.hud_location.top";
            }
            field_22787.method_1507(this);})).field_22763 = Config.miscFeatureLoadingWorldProgressBar;
        // Both variant toggles only change the flag and relabel; their tooltip is the restart
        // message.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 96, getMessage("axolotlVariants"), RESTART_TOOLTIP, onPress -> {
            Config.miscFeatureAxolotlItemVariants = !Config.miscFeatureAxolotlItemVariants;
            onPress.method_25355(getMessage("axolotlVariants"));}));
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 96, getMessage("tropicalFishVariants"), RESTART_TOOLTIP, onPress -> {
            Config.miscFeatureTropicalFishItemVariants = !Config.miscFeatureTropicalFishItemVariants;
            onPress.method_25355(getMessage("tropicalFishVariants"));}));
        // The furnace row surrounds the centred furnaceStats button, with the location button on
        // the left and the texture type button on the right. Neither of these two has its
        // field_22763 tied to Data.cfg.misc.furnaceStats.enabled.
        method_37063(ScreenUtils.hudLocationButton(this.field_22789 / 2 - 97, buttonsY() + 120, getMessage("furnaceStatsHudLocation"), onPress -> {
            // Any value containing "right" becomes the left key; any other value becomes the right
            // key.
            if (Data.cfg.misc.furnaceStats.position.contains("right")) {
                Data.cfg.misc.furnaceStats.position = "screen.hud_location.left";
            } else {
                Data.cfg.misc.furnaceStats.position = "screen.hud_location.right";
            }
            field_22787.method_1507(this);}));
        // The furnace toggle only relabels itself, because neither neighbour reads its flag.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY() + 120, getMessage("furnaceStats"), ADVANCED_FURNACE_STATS_TOOLTIP, onPress -> {
            Data.cfg.misc.furnaceStats.enabled = !Data.cfg.misc.furnaceStats.enabled;
            onPress.method_25355(getMessage("furnaceStats"));}));
        // Placed at centre +77, to the right of the furnace toggle at centre -75.
        method_37063(ScreenUtils.textureTypeButton(this.field_22789 / 2 + 77, buttonsY() + 120, getMessage("furnaceStatsTextureType"), onPress -> {
            // Any value naming vanilla (the default "vanilla" or the full key) becomes the dark key.
            // Any other value becomes the vanilla key.
            if (Data.cfg.misc.furnaceStats.texture.contains("vanilla")) {
                Data.cfg.misc.furnaceStats.texture = "screen.hud_texture_type.dark";
            } else {
                Data.cfg.misc.furnaceStats.texture = "screen.hud_texture_type.vanilla";
            }
            field_22787.method_1507(this);}));
    }
}

/*
 * Builds the settings screen for vanilla HUD and visual tweaks on top of the scrollable base.
 * addEntries appends four groups in a fixed order: misc toggles, leaf particles, status effects
 * and map handling. Each entry is bound through getter and setter lambdas to the shared
 * Data.cfg.vanilla object, so edits write straight into that configuration. The last three groups
 * register headers in sectionIndex, and init scrolls to the section given to the constructor once
 * the base has built the list.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VanillaHudScreen extends ScreenBaseScrollable {
    /**
     * Read once when the screen is constructed, and every lambda below reads and writes this
     * captured object.
     */
    private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
    /**
     * Translated once per screen instance and shared by the toggleable section headers and the
     * custom-behavior rows.
     */
    private final Component TOGGLE_SECTION_TIP = TextUtils.translate("screen.toggle_section_tooltip");
    private final Component CUSTOM_BEHAVIOR = TextUtils.translate("screen.custom_behavior");
    /**
     * Prefix joined to each suffix below; for example, key + "crosshair" gives
     * "screen.vanilla.crosshair".
     */
    private final String key = "screen.vanilla.";

    /**
     * Constants passed to the second constructor to choose where the list opens. Only the last
     * three are registered by addSectionHeader, so MISC finds no index and leaves the scroll where
     * refreshEntries put it.
     */
    public enum Section {
        MISC, LEAVES_PARTICLES, STATUS_EFFECTS, MAP_HANDLING
    }

    public VanillaHudScreen(Screen parent) {
        super(parent, TextUtils.translate("screen.vanilla.title"));
    }

    public VanillaHudScreen(Screen parent, Section section) {
        super(parent, TextUtils.translate("screen.vanilla.title"), section);
    }

    @Override
    public void init() {
        super.init();
        // Must follow super.init, because that call builds the list and fills sectionIndex through
        // addEntries; with a null target nothing moves.
        scrollToSection(targetSection);
    }

    @Override
    public void addEntries() {
        // The call order fixes the row order, and with it the index stored for each section
        // header.
        addMiscSection();
        addLeavesParticlesSection();
        addStatusEffectsSection();
        addMapHandlingSection();
    }

    // region configuration

    private void addMiscSection() {
        Component PUMPKIN_OVERLAY = TextUtils.translate(key + "overlay.pumpkin");
        Component VIGNETTE_OVERLAY = TextUtils.translate(key + "overlay.vignette");
        Component WITHER_DARKEN_SKY = TextUtils.translate(key + "wither_darken_sky");
        Component RAIN_PARTICLES = TextUtils.translate(key + "particles.rain");
        Component OTHER_PARTICLES = TextUtils.translate(key + "particles.misc");
        Component MOUNT_HEALTH = TextUtils.translate(key + "mount_health_in_creative");
        Component MOUNT_HEALTH_TIP = TextUtils.translate(key + "mount_health_in_creative.tooltip");
        Component SIGN_OUTLINE = TextUtils.translate(key + "sign_text_outline");
        Component SIGN_OUTLINE_TIP = TextUtils.translate(key + "sign_text_outline.tooltip");
        Component IMPROVED_HELD_ITEM_TOOLTIP = TextUtils.translate(key + "improved_held_item_tooltip");
        Component IMPROVED_HELD_ITEM_TOOLTIP_TIP = TextUtils.translate(key + "improved_held_item_tooltip.tooltip");
        Component IMPROVED_OVERLAY_MESSAGE = TextUtils.translate(key + "improved_overlay_message");
        Component IMPROVED_OVERLAY_MESSAGE_TIP = TextUtils.translate(key + "improved_overlay_message.tooltip");
        Component BLOCK_OUTLINE = TextUtils.translate(key + "block_outline");
        Component BLOCK_OUTLINE_TIP = TextUtils.translate(key + "block_outline.tooltip");
        Component CROSSHAIR = TextUtils.translate(key + "crosshair");
        Component CROSSHAIR_TIP = TextUtils.translate(key + "crosshair.tooltip");

        // Plain toggles with no tooltip: each getter reads the config field and each setter
        // assigns the toggled value back to it at once.
        addBooleanEntry(PUMPKIN_OVERLAY, () -> config.pumpkinOverlay, v -> config.pumpkinOverlay = v);
        addBooleanEntry(VIGNETTE_OVERLAY, () -> config.vigneteOverlay, v -> config.vigneteOverlay = v);
        addBooleanEntry(WITHER_DARKEN_SKY, () -> config.witherDarkenSky, v -> config.witherDarkenSky = v);

        addBooleanEntry(RAIN_PARTICLES, () -> config.rainParticles, v -> config.rainParticles = v);
        addBooleanEntry(OTHER_PARTICLES, () -> config.otherParticles, v -> config.otherParticles = v);

        addBooleanEntry(MOUNT_HEALTH, MOUNT_HEALTH_TIP, () -> config.mountHealthCreative, v -> config.mountHealthCreative = v);
        addBooleanEntry(SIGN_OUTLINE, SIGN_OUTLINE_TIP, () -> config.signTextOutline, v -> config.signTextOutline = v);
        addBooleanEntry(IMPROVED_HELD_ITEM_TOOLTIP, IMPROVED_HELD_ITEM_TOOLTIP_TIP, () -> config.improvedHeldItemTooltip, v -> config.improvedHeldItemTooltip = v);
        addBooleanEntry(IMPROVED_OVERLAY_MESSAGE, IMPROVED_OVERLAY_MESSAGE_TIP, () -> config.improvedOverlayMessage, v -> config.improvedOverlayMessage = v);
        // The row toggles config.blockOutline.custom, while the extra button from customizeButton
        // calls openCustomizeScreen with this screen and the BLOCK_OUTLINE section. The crosshair
        // row below follows the same pattern.
        addBooleanEntry(BLOCK_OUTLINE, BLOCK_OUTLINE_TIP, () -> config.blockOutline.custom, v -> config.blockOutline.custom = v, List.of(
                customizeButton(() -> openCustomizeScreen(this, CustomizeSectionsScreen.Section.BLOCK_OUTLINE))
        ));
        addBooleanEntry(CROSSHAIR, CROSSHAIR_TIP, () -> config.crosshair.custom, v -> config.crosshair.custom = v, List.of(
                customizeButton(() -> openCustomizeScreen(this, CustomizeSectionsScreen.Section.CROSSHAIR))
        ));
    }

    private void addLeavesParticlesSection() {
        Component LEAVES_PARTICLES = TextUtils.translate(key + "particles.leaves");
        Component LEAVES_PARTICLES_RAIN = TextUtils.translate(key + "particles.leaves.rain");
        Component LEAVES_PARTICLES_CHANCE_CLEAR = TextUtils.translate(key + "particles.leaves.chance.clear");
        Component LEAVES_PARTICLES_CHANCE_RAIN = TextUtils.translate(key + "particles.leaves.chance.rain");

        // The header row itself carries the toggle for config.leaf.enabled; the rows beneath write
        // their own leaf fields separately.
        addSectionHeader(Section.LEAVES_PARTICLES, LEAVES_PARTICLES, TOGGLE_SECTION_TIP, () -> config.leaf.enabled, v -> config.leaf.enabled = v);
        addBooleanEntry(CUSTOM_BEHAVIOR, () -> config.leaf.customBehavior, v -> config.leaf.customBehavior = v);
        addBooleanEntry(LEAVES_PARTICLES_RAIN, () -> config.leaf.moreWhenRain, v -> config.leaf.moreWhenRain = v);

        // Unlike the boolean rows, float fields receive the current value once as a plain number.
        // The field starts from the value read when refreshEntries ran and reports edits only
        // through the consumer.
        addFloatFieldEntry(LEAVES_PARTICLES_CHANCE_CLEAR, config.leaf.clearChance, f -> config.leaf.clearChance = f);
        addFloatFieldEntry(LEAVES_PARTICLES_CHANCE_RAIN, config.leaf.rainChance, f -> config.leaf.rainChance = f);
    }

    private void addStatusEffectsSection() {
        Component STATUS_EFFECTS = TextUtils.translate(key + "status_effects");
        Component EFFECTS_DURATION = TextUtils.translate(key + "status_effects.duration");
        Component EFFECTS_AMPLIFIER = TextUtils.translate(key + "status_effects.amplifier");

        // Same shape as the leaf section: the header toggles config.effects.enabled, and the rows
        // below set its sub-options.
        addSectionHeader(Section.STATUS_EFFECTS, STATUS_EFFECTS, TOGGLE_SECTION_TIP, () -> config.effects.enabled, v -> config.effects.enabled = v);
        addBooleanEntry(CUSTOM_BEHAVIOR, () -> config.effects.custom, v -> config.effects.custom = v);
        addBooleanEntry(EFFECTS_DURATION, () -> config.effects.duration, v -> config.effects.duration = v);
        addBooleanEntry(EFFECTS_AMPLIFIER, () -> config.effects.amplifier, v -> config.effects.amplifier = v);
    }

    private void addMapHandlingSection() {
        Component MAP_HANDLING = TextUtils.translate(key + "map_handling");
        Component ENHANCED_HANDLING = TextUtils.translate(key + "map_handling.enhanced");
        Component ENHANCED_HANDLING_TIP = TextUtils.translate(key + "map_handling.enhanced.tooltip");
        Component MAP_CROSSHAIR = TextUtils.translate(key + "map_handling.crosshair");
        Component MAP_CROSSHAIR_TIP = TextUtils.translate(key + "map_handling.crosshair.tooltip");
        Component MAP_MESSAGE = TextUtils.translate(key + "map_handling.message");

        // Uses the static header overload, so this section gets a scroll target but no enable
        // toggle.
        addSectionHeader(Section.MAP_HANDLING, MAP_HANDLING);
        addBooleanEntry(ENHANCED_HANDLING, ENHANCED_HANDLING_TIP, () -> config.map.enhanced, v -> config.map.enhanced = v);
        addBooleanEntry(MAP_CROSSHAIR, MAP_CROSSHAIR_TIP, () -> config.map.crosshair, v -> config.map.crosshair = v);
        addBooleanEntry(MAP_MESSAGE, () -> config.map.message, v -> config.map.message = v);
    }

    // endregion
}

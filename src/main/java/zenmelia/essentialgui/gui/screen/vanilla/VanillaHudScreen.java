/*
 * Builds the main page for tweaks to the vanilla HUD and rendering. It lays out toggles, style
 * cyclers and navigation buttons on a grid relative to field_22789 / 2 and buttonsY(). Each toggle
 * reads and writes one boolean on the shared vanilla config section. The style buttons cycle a
 * stored translation key. The options and customize buttons open ParticlesBehaviorScreen,
 * SettingsScreen, CrosshairCustomScreen or StatusEffectsScreen, passing this screen as their
 * parent. All buttons are created again each time method_25426 runs.
 */
package zenmelia.essentialgui.gui.screen.vanilla;

import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.screen.options.CrosshairCustomScreen;
import zenmelia.essentialgui.gui.screen.options.SettingsScreen;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class VanillaHudScreen extends ScreenBase {

    /**
     * Captured once when the screen is built; every lambda below closes over this same object
     * rather than looking up Data.cfg again.
     */
    private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;

    /**
     * These tooltips are built once, at construction, because their text does not depend on config
     * state, unlike the label suppliers below.
     */
    private final class_2561 TOGGLE_SECTION_TIP = TextUtils.translate("screen.toggle_section_tooltip");
    private final class_2561 LEAVES_PARTICLES_CUSTOMIZE_TIP = TextUtils.translate("screen.vanilla.leaves_particles.tooltip");
    private final class_2561 MOUNT_HEALTH_TIP = TextUtils.translate("screen.vanilla.mount_health_in_creative.tooltip");
    private final class_2561 SIGN_OUTLINE_TIP = TextUtils.translate("screen.vanilla.sign_text_outline.tooltip");
    private final class_2561 IMPROVED_HELD_ITEM_TOOLTIP_TIP = TextUtils.translate("screen.vanilla.improved_held_item_tooltip.tooltip");
    private final class_2561 IMPROVED_OVERLAY_MESSAGE_TIP = TextUtils.translate("screen.vanilla.improved_overlay_message.tooltip");
    private final class_2561 BLOCK_OUTLINE_TIP = TextUtils.translate("screen.vanilla.block_outline.tooltip");
    private final class_2561 CROSSHAIR_TIP = TextUtils.translate("screen.vanilla.crosshair.tooltip");

    /**
     * Each supplier rebuilds its label from the current config value when called, so a toggle's
     * text shows ON or OFF after a click without the screen being rebuilt.
     */
    private final Supplier<class_2561> PUMPKIN_OVERLAY = () -> TextUtils.translate("screen.vanilla.pumpkin_overlay")
            .method_10852(config.pumpkinOverlay ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> VIGNETTE_OVERLAY = () -> TextUtils.translate("screen.vanilla.vignette_overlay")
            .method_10852(config.vigneteOverlay ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> WITHER_DARKEN_SKY = () -> TextUtils.translate("screen.vanilla.wither_darken_sky")
            .method_10852(config.witherDarkenSky ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> RAIN_PARTICLES = () -> TextUtils.translate("screen.vanilla.rain_particles")
            .method_10852(config.rainParticles ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> OTHER_PARTICLES = () -> TextUtils.translate("screen.vanilla.other_particles")
            .method_10852(config.otherParticles ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> LEAVES_PARTICLES = () -> TextUtils.translate("screen.vanilla.leaves_particles")
            .method_10852(config.leaf.enabled ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> MOUNT_HEALTH = () -> TextUtils.translate("screen.vanilla.mount_health_in_creative")
            .method_10852(config.mountHealthCreative ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> SIGN_OUTLINE = () -> TextUtils.translate("screen.vanilla.sign_text_outline")
            .method_10852(config.signTextOutline ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> IMPROVED_HELD_ITEM_TOOLTIP = () -> TextUtils.translate("screen.vanilla.improved_held_item_tooltip")
            .method_10852(config.improvedHeldItemTooltip ? ON_TEXT : OFF_TEXT);
    /**
     * The stored style value is itself a translation key, and it is translated directly, so the
     * cyclers below must only ever store keys that exist in the language files.
     */
    private final Supplier<class_2561> IMPROVED_HELD_ITEM_TOOLTIP_STYLE = () -> TextUtils.translate(config.heldItemTooltipStyle, class_124.field_1060);
    private final Supplier<class_2561> IMPROVED_OVERLAY_MESSAGE = () -> TextUtils.translate("screen.vanilla.improved_overlay_message")
            .method_10852(config.improvedOverlayMessage ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> IMPROVED_OVERLAY_MESSAGE_STYLE = () -> TextUtils.translate(config.overlayMessageStyle, class_124.field_1060);
    private final Supplier<class_2561> BLOCK_OUTLINE = () -> TextUtils.translate("screen.vanilla.block_outline")
            .method_10852(config.blockOutline.custom ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> CROSSHAIR = () -> TextUtils.translate("screen.vanilla.crosshair")
            .method_10852(config.crosshair.custom ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> STATUS_EFFECTS = () -> TextUtils.translate("screen.vanilla.status_effects")
            .method_10852(config.effects.enabled ? ON_TEXT : OFF_TEXT);

    public VanillaHudScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.vanilla.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();
        addButtons();
    }

    /**
     * Rows step by 24 from buttonsY() - 24 to buttonsY() + 120. Toggles sit in two columns at -155
     * and +5 from field_22789 / 2, and the extra buttons at -177 and +157 flank the columns on the
     * left and right.
     */
    private void addButtons() {
        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() - 24,
                PUMPKIN_OVERLAY,
                () -> config.pumpkinOverlay,
                v -> config.pumpkinOverlay = v
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY() - 24,
                VIGNETTE_OVERLAY,
                () -> config.vigneteOverlay,
                v -> config.vigneteOverlay = v
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY(),
                WITHER_DARKEN_SKY,
                () -> config.witherDarkenSky,
                v -> config.witherDarkenSky = v
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY(),
                RAIN_PARTICLES,
                () -> config.rainParticles,
                v -> config.rainParticles = v
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() + 24,
                OTHER_PARTICLES,
                () -> config.otherParticles,
                v -> config.otherParticles = v
        );

        // Shares TOGGLE_SECTION_TIP with the status effects toggle, because both switch a whole
        // section on or off, while the options button beside it leads to the per-leaf settings.
        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY() + 24,
                LEAVES_PARTICLES,
                TOGGLE_SECTION_TIP,
                () -> config.leaf.enabled,
                v -> config.leaf.enabled = v
        );

        // Placed just right of the leaves toggle on the same row and opens
        // ParticlesBehaviorScreen, which edits the chances under config.leaf.
        optionsButton(
                this.field_22789 / 2 + 157,
                this.buttonsY() + 24,
                LEAVES_PARTICLES_CUSTOMIZE_TIP,
                () -> field_22787.method_1507(new ParticlesBehaviorScreen(this))
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() + 48,
                MOUNT_HEALTH,
                MOUNT_HEALTH_TIP,
                () -> config.mountHealthCreative,
                v -> config.mountHealthCreative = v
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY() + 48,
                SIGN_OUTLINE,
                SIGN_OUTLINE_TIP,
                () -> config.signTextOutline,
                v -> config.signTextOutline = v
        );

        // Cycles the held-item tooltip style through four keys: rounded to rounded_border, then
        // rectangular, then rectangular_border. That last key matches no case, so it falls to
        // default and wraps back to rounded. Any unknown or missing stored value also resets to
        // rounded.
        hudStyleButton(
                this.field_22789 / 2 - 177,
                this.buttonsY() + 72,
                IMPROVED_HELD_ITEM_TOOLTIP_STYLE,
                btn -> config.heldItemTooltipStyle = switch (config.heldItemTooltipStyle) {
                    case "screen.hud_style.rounded" -> "screen.hud_style.rounded_border";
                    case "screen.hud_style.rounded_border" -> "screen.hud_style.rectangular";
                    case "screen.hud_style.rectangular" -> "screen.hud_style.rectangular_border";
                    default -> "screen.hud_style.rounded";
                }
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() + 72,
                IMPROVED_HELD_ITEM_TOOLTIP,
                IMPROVED_HELD_ITEM_TOOLTIP_TIP,
                () -> config.improvedHeldItemTooltip,
                v -> config.improvedHeldItemTooltip = v
        );

        // A two-state cycle: rounded becomes rectangular, and every other value, including
        // rectangular, becomes rounded. A stored bordered key from the other cycler would
        // therefore also reset to rounded.
        hudStyleButton(
                this.field_22789 / 2 + 157,
                this.buttonsY() + 72,
                IMPROVED_OVERLAY_MESSAGE_STYLE,
                btn -> config.overlayMessageStyle = switch (config.overlayMessageStyle) {
                    case "screen.hud_style.rounded" -> "screen.hud_style.rectangular";
                    default -> "screen.hud_style.rounded";
                }
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY() + 72,
                IMPROVED_OVERLAY_MESSAGE,
                IMPROVED_OVERLAY_MESSAGE_TIP,
                () -> config.improvedOverlayMessage,
                v -> config.improvedOverlayMessage = v
        );

        // Opens SettingsScreen from the left edge of the row that holds the block outline toggle.
        customizeButton(
                this.field_22789 / 2 - 177,
                this.buttonsY() + 96,
                () -> field_22787.method_1507(new SettingsScreen(this))
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() + 96,
                BLOCK_OUTLINE,
                BLOCK_OUTLINE_TIP,
                () -> config.blockOutline.custom,
                v -> config.blockOutline.custom = v
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY() + 96,
                CROSSHAIR,
                CROSSHAIR_TIP,
                () -> config.crosshair.custom,
                v -> config.crosshair.custom = v
        );

        // Opens CrosshairCustomScreen from the right edge of the crosshair toggle's row.
        customizeButton(
                this.field_22789 / 2 + 157,
                this.buttonsY() + 96,
                () -> field_22787.method_1507(new CrosshairCustomScreen(this))
        );

        // Opens StatusEffectsScreen. It is given class_2561.method_43473() where the leaves
        // options button gets a translated tip.
        optionsButton(
                this.field_22789 / 2 - 177,
                this.buttonsY() + 120,
                class_2561.method_43473(),
                () -> field_22787.method_1507(new StatusEffectsScreen(this))
        );

        // The last row, placed to the right of its options button. It only flips
        // config.effects.enabled, while the finer effect flags live on StatusEffectsScreen.
        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY() + 120,
                STATUS_EFFECTS,
                TOGGLE_SECTION_TIP,
                () -> config.effects.enabled,
                v -> config.effects.enabled = v
        );
    }
}

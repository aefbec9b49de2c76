/*
 * Builds the settings page for the status effect display: four toggles that flip boolean flags on
 * the shared vanilla config section. Each toggle is given a label supplier and a getter/setter
 * pair, and ScreenBase decides how they are drawn and clicked. Changes go straight to
 * config.effects. The layout is one wide toggle above and three standard toggles below, all placed
 * relative to buttonsY().
 */
package zenmelia.essentialgui.gui.screen.vanilla;

import java.util.function.Supplier;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class StatusEffectsScreen extends ScreenBase {

    /**
     * Holds the vanilla section that Data.cfg pointed to when this screen was built, so every
     * toggle reads and writes that same object.
     */
    private final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;

    /**
     * Each label supplier reads its flag when it is called and appends ON_TEXT or OFF_TEXT, so the
     * text matches whatever value a toggle has just set.
     */
    private final Supplier<class_2561> CUSTOM = () -> TextUtils.translate("screen.custom_behavior")
            .method_10852(config.effects.custom ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> EFFECTS_DURATION = () -> TextUtils.translate("screen.vanilla.status_effects.duration")
            .method_10852(config.effects.duration ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> EFFECTS_DURATION_COLORED = () -> TextUtils.translate("screen.hud_colored_text")
            .method_10852(config.effects.durationColored ? ON_TEXT : OFF_TEXT);
    private final Supplier<class_2561> EFFECTS_AMPLIFIER = () -> TextUtils.translate("screen.vanilla.status_effects.amplifier")
            .method_10852(config.effects.amplifier ? ON_TEXT : OFF_TEXT);

    public StatusEffectsScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.vanilla.status_effects.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();
        addButtons();
    }

    /**
     * Placed relative to field_22789 / 2 and buttonsY(), so the buttons move with the screen size
     * each time method_25426 runs.
     */
    private void addButtons() {
        // The wide custom toggle sits one row (24 units) above the others. Unlike the leaf screen,
        // changing it does not rebuild the widgets.
        toggleButtonBig(
                this.field_22789 / 2 - 100,
                this.buttonsY() - 24,
                CUSTOM,
                () -> config.effects.custom,
                v -> config.effects.custom = v
        );

        toggleButton(
                this.field_22789 / 2 - 155,
                this.buttonsY(),
                EFFECTS_DURATION,
                () -> config.effects.duration,
                v -> config.effects.duration = v
        );

        toggleButton(
                this.field_22789 / 2 + 5,
                this.buttonsY(),
                EFFECTS_DURATION_COLORED,
                () -> config.effects.durationColored,
                v -> config.effects.durationColored = v
        );

        // Centred at -75 on its own row under the two side-by-side toggles.
        toggleButton(
                this.field_22789 / 2 - 75,
                this.buttonsY() + 24,
                EFFECTS_AMPLIFIER,
                () -> config.effects.amplifier,
                v -> config.effects.amplifier = v
        );
    }
}

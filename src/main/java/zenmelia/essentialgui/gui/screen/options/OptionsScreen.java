/*
 * Lays out a top-level options menu: four navigation buttons in a two-by-two grid above a done
 * button. Each button opens its sub-screen through field_22787.method_1507, building a new
 * instance with this screen as its parent argument.
 */
package zenmelia.essentialgui.gui.screen.options;

import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class OptionsScreen extends ScreenBase {
    private class_2561 STATS_BARS = TextUtils.translate("screen.options.stats_bars");
    private class_2561 BREAKING_PROGRESS = TextUtils.translate("screen.options.breaking_progress");
    private class_2561 SECTIONS_COLORS = TextUtils.translate("screen.options.settings");
    private class_2561 CROSSHAIR = TextUtils.translate("screen.options.crosshair");

    public OptionsScreen(class_437 parent) {
        super(parent, TextUtils.translate("screen.options.title"));
    }

    @Override
    public void method_25426() {
        addButtons();
    }

    private void addButtons() {
        // A new sub-screen object is created on every click, so nothing from an earlier visit to
        // that screen is reused.
        jumpButton(field_22789 / 2 - 155, buttonsY() - 24, STATS_BARS, () -> field_22787.method_1507(new EntityStatsBarsScreen(this)));
        jumpButton(field_22789 / 2 + 5, buttonsY() - 24, BREAKING_PROGRESS, () -> field_22787.method_1507(new BreakingProgressBarScreen(this)));
        jumpButton(field_22789 / 2 - 155, buttonsY(), SECTIONS_COLORS, () -> field_22787.method_1507(new CustomizeSectionsScreen(this)));
        jumpButton(field_22789 / 2 + 5, buttonsY(), CROSSHAIR, () -> field_22787.method_1507(new CrosshairCustomScreen(this)));
        doneButton();
    }
}

/*
 * Shows a menu of five buttons that each open one options sub-screen, plus a done button that
 * closes the menu. Each sub-screen gets this menu as its parent. Every button position is worked
 * out from field_22789 and buttonsY() when method_25426 runs.
 */
package zenmelia.essentialgui.gui.screen.options;

import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.screen.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class OptionsMenuScreen extends ScreenBase {
    private class_2561 STATS_BARS_TEXT = class_2561.method_43471("screen.options.stats_bars");
    private class_2561 BREAKING_PROGRESS_TEXT = class_2561.method_43471("screen.options.breaking_progress");
    private class_2561 TOOLTIPS_COLORS_TEXT = class_2561.method_43471("screen.options.tooltips");
    private class_2561 ESSGUI_COLORS_TEXT = class_2561.method_43471("screen.options.essgui_colors");
    private class_2561 CROSSHAIR_CUSTOMIZATION_TEXT = class_2561.method_43471("screen.options.crosshair_customization");

    public OptionsMenuScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.options.title"));
    }

    /**
     * Rebuilds the layout each time it runs, so positions follow the current field_22789.
     */
    @Override
    public void method_25426() {
        // Two columns 160 apart, at width/2 - 155 and width/2 + 5, with rows 24 apart below
        // buttonsY(); for field_22789 = 400 the columns start at x = 45 and x = 205.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 24, STATS_BARS_TEXT,
                onPress -> field_22787.method_1507(new EntityStatsBarsScreen(this))));

        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 24, BREAKING_PROGRESS_TEXT,
                onPress -> field_22787.method_1507(new BreakingProgressBarScreen(this))));

        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, buttonsY() + 48, TOOLTIPS_COLORS_TEXT,
                onPress -> field_22787.method_1507(new TooltipsCustomizationScreen(this))));

        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, buttonsY() + 48, ESSGUI_COLORS_TEXT,
                onPress -> field_22787.method_1507(new EssGuiColorsScreen(this))));

        // The fifth button sits alone on the third row, starting at width/2 - 75, between the two
        // column offsets.
        this.method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, buttonsY() + 72, CROSSHAIR_CUSTOMIZATION_TEXT,
                onPress -> field_22787.method_1507(new CrosshairCustomizationScreen(this))));

        // Pressing done runs method_25419, the same close path the screen uses by default.
        this.method_37063(ScreenUtils.doneButton(onPress -> method_25419()));
    }
}

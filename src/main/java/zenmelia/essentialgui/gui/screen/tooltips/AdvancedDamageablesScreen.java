/*
 * Settings screen for item durability tooltip options: seven buttons each flip one static boolean
 * in Config and relabel themselves from a Supplier that reads the flag when called. Three of them
 * (colored, percentage and show always) depend on the main durability flag: their field_22763 is
 * set from Config.advancedDamageablesDurability while the buttons are built. That value is read
 * only during method_25426, so the main button reopens the screen after each press to rebuild the
 * dependent buttons. Penalty level, comparison and better tooltip do not depend on the main flag.
 * Five of the buttons also carry a tooltip text.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AdvancedDamageablesScreen extends ScreenBase {
    private static final Supplier<class_2561> DURABILITY = () -> class_2561.method_43471("screen.advanced_damageables.item_durability").method_10852(Config.advancedDamageablesDurability ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> DURABILITY_COLORED = () -> class_2561.method_43471("screen.advanced_damageables.item_durability.colored").method_10852(Config.advancedDamageablesDurabilityColored ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> DURABILITY_PERCENTAGE = () -> class_2561.method_43471("screen.advanced_damageables.item_durability.percentage").method_10852(Config.advancedDamageablesDurabilityPercentage ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> DURABILITY_ALWAYS = () -> class_2561.method_43471("screen.advanced_damageables.item_durability.show_always").method_10852(Config.advancedDamageablesDurabilityAlways ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> PENALTY = () -> class_2561.method_43471("screen.advanced_damageables.item_penalty_level").method_10852(Config.advancedDamageablesPenaltyLevel ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> COMPARISON = () -> class_2561.method_43471("screen.advanced_damageables.item_comparison").method_10852(Config.advancedDamageablesItemComparison ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> BETTER_TOOLTIP = () -> class_2561.method_43471("screen.advanced_damageables.better_tooltip").method_10852(Config.advancedDamageablesBetterTooltip ? ON_TEXT : OFF_TEXT);

    /**
     * These tooltip texts are instance fields, built once when the screen object is created. Only
     * five buttons receive one; the durability and percentage buttons are built without a tooltip.
     */
    private class_2561 DURABILITY_COLORED_TOOLTIP = class_2561.method_43471("screen.advanced_damageables.item_durability.colored.tooltip");
    private class_2561 DURABILITY_ALWAYS_TOOLTIP = class_2561.method_43471("screen.advanced_damageables.item_durability.show_always.tooltip");
    private class_2561 PENALTY_TOOLTIP = class_2561.method_43471("screen.advanced_damageables.item_penalty_level.tooltip");
    private class_2561 COMPARISON_TOOLTIP = class_2561.method_43471("screen.advanced_damageables.item_comparison.tooltip");
    private class_2561 BETTER_TOOLTIP_TOOLTIP = class_2561.method_43471("screen.advanced_damageables.better_tooltip.tooltip");

    public AdvancedDamageablesScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.advanced_damageables.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // Layout by rows: row 0 holds the main toggle alone at offset -75. Row 1 (+24) holds
        // colored and percentage, row 2 (+48) holds show always alone, row 3 (+72) holds penalty
        // and comparison, and row 4 (+96) holds better tooltip alone.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY(), DURABILITY.get(),
                onPress -> {
                    // The flag is flipped first, so both the new label and the reopened screen
                    // read the updated value.
                    Config.advancedDamageablesDurability = !Config.advancedDamageablesDurability;
                    onPress.method_25355(DURABILITY.get());
                    // Reopen the screen so the dependent buttons pick up the new active state
                    field_22787.method_1507(this);
                }));

        // The assignment after this call's closing parenthesis sets field_22763 on the object that
        // method_37063 returns. For example, with advancedDamageablesDurability false the colored
        // button gets false, while advancedDamageablesDurabilityColored keeps whatever value it
        // had.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 24, DURABILITY_COLORED.get(), DURABILITY_COLORED_TOOLTIP,
                onPress -> {
                    Config.advancedDamageablesDurabilityColored = !Config.advancedDamageablesDurabilityColored;
                    onPress.method_25355(DURABILITY_COLORED.get());
                })).field_22763 = Config.advancedDamageablesDurability;

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 24, DURABILITY_PERCENTAGE.get(),
                onPress -> {
                    Config.advancedDamageablesDurabilityPercentage = !Config.advancedDamageablesDurabilityPercentage;
                    onPress.method_25355(DURABILITY_PERCENTAGE.get());
                })).field_22763 = Config.advancedDamageablesDurability;

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY() + 48, DURABILITY_ALWAYS.get(), DURABILITY_ALWAYS_TOOLTIP,
                onPress -> {
                    Config.advancedDamageablesDurabilityAlways = !Config.advancedDamageablesDurabilityAlways;
                    onPress.method_25355(DURABILITY_ALWAYS.get());
                })).field_22763 = Config.advancedDamageablesDurability;

        // No field_22763 assignment follows this button or the two after it, so they are built the
        // same way whatever the main durability flag holds.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 72, PENALTY.get(), PENALTY_TOOLTIP,
                onPress -> {
                    Config.advancedDamageablesPenaltyLevel = !Config.advancedDamageablesPenaltyLevel;
                    onPress.method_25355(PENALTY.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 72, COMPARISON.get(), COMPARISON_TOOLTIP,
                onPress -> {
                    Config.advancedDamageablesItemComparison = !Config.advancedDamageablesItemComparison;
                    onPress.method_25355(COMPARISON.get());
                }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, buttonsY() + 96, BETTER_TOOLTIP.get(), BETTER_TOOLTIP_TOOLTIP,
                onPress -> {
                    Config.advancedDamageablesBetterTooltip = !Config.advancedDamageablesBetterTooltip;
                    onPress.method_25355(BETTER_TOOLTIP.get());
                }));
    }
}

/*
 * Settings screen for the food stats HUD. One wide button switches
 * Config.advancedFoodStatsHudStyle between two key strings, and two toggles flip the food effects
 * and player hunger flags. The style string also serves as the key shown in the style button's
 * label. The two toggles get field_22763 true only when that string contains "advanced", and the
 * style button reopens the screen so they are rebuilt against the new value.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class AdvancedFoodStatsScreen extends ScreenBase {
    /**
     * The label appends the current style string, used directly as a key and formatted with
     * class_124.field_1060, so whatever string Config holds is what this button shows.
     */
    private static final Supplier<class_2561> HUD_STYLE = () -> class_2561.method_43471("screen.hud_style").method_10852(class_2561.method_43471(Config.advancedFoodStatsHudStyle).method_27692(class_124.field_1060));
    private static final Supplier<class_2561> FOOD_EFFECTS = () -> class_2561.method_43471("screen.advanced_food_stats.food_effects").method_10852(Config.advancedFoodStatsFoodEffects ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> PLAYER_HUNGER = () -> class_2561.method_43471("screen.advanced_food_stats.player_hunger").method_10852(Config.advancedFoodStatsPlayerHunger ? ON_TEXT : OFF_TEXT);

    public AdvancedFoodStatsScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.advanced_food_stats.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        // This is the only button here with an explicit size. Width 200 with offset -100 places it
        // evenly around the middle: with field_22789 = 400 it spans x = 100 to 300.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, buttonsY(), 200, 20, HUD_STYLE.get(),
                onPress -> {
                    // Any value containing "simple" becomes the advanced key. Every other value,
                    // including one that contains neither word, becomes the simple key, so an
                    // unexpected stored value turns into simple after one press. The string must
                    // not be null, since contains is called on it.
                    if (Config.advancedFoodStatsHudStyle.contains("simple")) {
                        Config.advancedFoodStatsHudStyle = "screen.hud_style.advanced";
                    } else {
                        Config.advancedFoodStatsHudStyle = "screen.hud_style.simple";
                    }
                    onPress.method_25355(HUD_STYLE.get());
                    // Reopen the screen so the dependent buttons pick up the new active state
                    field_22787.method_1507(this);
                }));

        // Both toggles read the style string only here. After a switch to
        // "screen.hud_style.advanced", the reopened screen sets their field_22763 to true; their
        // own flags are left unchanged either way.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, buttonsY() + 24, FOOD_EFFECTS.get(),
                onPress -> {
                    Config.advancedFoodStatsFoodEffects = !Config.advancedFoodStatsFoodEffects;
                    onPress.method_25355(FOOD_EFFECTS.get());
                })).field_22763 = Config.advancedFoodStatsHudStyle.contains("advanced");

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, buttonsY() + 24, PLAYER_HUNGER.get(),
                onPress -> {
                    Config.advancedFoodStatsPlayerHunger = !Config.advancedFoodStatsPlayerHunger;
                    onPress.method_25355(PLAYER_HUNGER.get());
                })).field_22763 = Config.advancedFoodStatsHudStyle.contains("advanced");
    }
}

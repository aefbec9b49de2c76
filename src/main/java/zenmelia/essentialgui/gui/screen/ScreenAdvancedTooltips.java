/*
 * Builds a settings screen of on/off buttons, where each button flips one boolean in Config and
 * then relabels itself from the value read back. method_25426 clears field_22791 and rebuilds
 * every button from the current Config values. It keeps the five option buttons in fields so that
 * method_25394 can find them again. On each render, method_25394 sets their field_22763 to follow
 * the section's master flag. Both the Done button and method_25419 write Config to disk before
 * handing control back to the parent screen through field_22787.method_1507.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenAdvancedTooltips extends class_437 {

    /**
     * Screen shown again when this one is left by Done or by method_25419; it is stored as given
     * and not checked for null.
     */
    class_437 parent;

    /**
     * Kept only so method_25394 can tell the option buttons apart, by reference, from the master
     * toggle and Done.
     */
    private class_4185 button1, button2, button3, button4, button5;

    public ScreenAdvancedTooltips(class_437 parent) {
        super(new class_2588("screen.advanced_tooltips.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426()
    {
        // Suffix texts passed to method_10852 on every toggle label; they are built once per
        // method_25426 call and captured by the lambdas, so each click reuses the same two
        // instances.
        class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);

        // Clearing first stops a repeated call from leaving the previous set of buttons in the
        // list alongside the new ones.
        field_22791.clear();

        // Layout for a 400 by 240 screen: h/6 is 40, so the master toggle sits at y 40, the option
        // rows at 88, 112 and 136, and Done at 208; the option columns start at x 45 and 205, 150
        // wide with a 10-pixel gap, and button5 is centred at x 125.
        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isAdvancedTooltipsEnabled() ? on : off), (p) -> {
            // The click flips the stored flag and then reads it back for the label, so the label
            // shows what Config now holds rather than a locally tracked value.
            Config.setAdvancedTooltipsEnabled(!Config.isAdvancedTooltipsEnabled());
            p.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isAdvancedTooltipsEnabled() ? on : off));
        }));

        this.button1 = method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.advanced_tooltips.durability").method_10852(Config.isItemDurabilityEnabled() ? on : off), (p) -> {
            Config.setItemDurabilityEnabled(!Config.isItemDurabilityEnabled());
            p.method_25355((new class_2588("screen.advanced_tooltips.durability")).method_10852(Config.isItemDurabilityEnabled() ? on : off));
        }));

        this.button2 = method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.advanced_tooltips.penalty").method_10852(Config.isItemPenaltyLevelEnabled() ? on : off), (p) -> {
            Config.setItemPenaltyLevelEnabled(!Config.isItemPenaltyLevelEnabled());
            p.method_25355((new class_2588("screen.advanced_tooltips.penalty")).method_10852(Config.isItemPenaltyLevelEnabled() ? on : off));
        }));

        this.button3 = method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.advanced_tooltips.food_stats").method_10852(Config.isFoodStatsEnabled() ? on : off), (p) -> {
            Config.setFoodStatsEnabled(!Config.isFoodStatsEnabled());
            p.method_25355((new class_2588("screen.advanced_tooltips.food_stats")).method_10852(Config.isFoodStatsEnabled() ? on : off));
        }));

        this.button4 = method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.advanced_tooltips.beehive").method_10852(Config.isBeeNestInfoEnabled() ? on : off), (p) -> {
            Config.setBeeNestInfoEnabled(!Config.isBeeNestInfoEnabled());
            p.method_25355((new class_2588("screen.advanced_tooltips.beehive")).method_10852(Config.isBeeNestInfoEnabled() ? on : off));
        }));

        this.button5 = method_25411(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.advanced_tooltips.lodestone").method_10852(Config.isLodestoneCompassInfoEnabled() ? on : off), (p) -> {
            Config.setLodestoneCompassInfoEnabled(!Config.isLodestoneCompassInfoEnabled());
            p.method_25355((new class_2588("screen.advanced_tooltips.lodestone")).method_10852(Config.isLodestoneCompassInfoEnabled() ? on : off));
        }));

        // Only FileNotFoundException is caught; its stack trace is printed and the screen still
        // closes, so the changes remain in the in-memory Config even when writing fails.
        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (p) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            field_22787.method_1507(this.parent);
        }));
    }

        @Override
        public void method_25394 (class_4587 matrixStack,int mouseX, int mouseY, float partialTicks){
            // Option buttons are only usable while the section is enabled
            for (int i = 0; i < field_22791.size(); ++i) {
                // The cast assumes every entry in field_22791 is a class_4185; adding a different
                // widget type to this screen would throw ClassCastException while drawing.
                class_4185 button = (class_4185)field_22791.get(i);

                // The comparison is by reference, which is why the option buttons are stored in
                // fields; the master toggle and Done never match, so they stay usable.
                if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4 || button == this.button5) {
                    if (Config.isAdvancedTooltipsEnabled()) {
                        button.field_22763 = true;
                    } else {
                        button.field_22763 = false;
                    }
                }
            }

            method_25420(matrixStack);
            // The vertical position reduces to a constant for any height: (h - (h + 4 - 48)) / 2 -
            // 4 = 44 / 2 - 4 = 18.
            method_25300(matrixStack, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2, (field_22790 - ((field_22790) + 4 - 48)) / 2 - 4, 16777215);
            // Called last, after the field_22763 values above have been set for this frame.
            super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
        }

        /**
         * Follows the same save-then-return path as Done, so leaving this way gives the same
         * result.
         */
        public void method_25419 () {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            field_22787.method_1507(parent);
        }

}

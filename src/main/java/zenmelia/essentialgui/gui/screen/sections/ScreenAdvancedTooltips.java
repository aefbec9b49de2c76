/*
 * Builds a settings page of class_4185 buttons that flip advanced-tooltip flags stored in Config,
 * with each label showing its flag's current value. method_25426 lays out one section-wide toggle,
 * seven per-feature toggles in two columns and a done button. On every call, method_25394 sets
 * each per-feature button's field_22763 from the section flag before drawing. The done button and
 * method_25419 both save Config and hand control back to the screen passed to the constructor.
 */
package zenmelia.essentialgui.gui.screen.sections;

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
     * Screen that the done button and method_25419 switch back to; it is stored unchanged from the
     * constructor.
     */
    private class_437 parent;

    /**
     * button1 to button7 hold the per-feature toggles so method_25394 can pick them out of
     * method_25396() by identity; the section toggle and done button are not stored, so that loop
     * never changes them.
     */
    private class_4185 button1;
    private class_4185 button2;
    private class_4185 button3;
    private class_4185 button4;
    private class_4185 button5;
    private class_4185 button6;
    private class_4185 button7;

    public ScreenAdvancedTooltips(class_437 parent) {
        super(new class_2588("screen.advanced_tooltips.title"));
        this.parent = parent;
    }

    public void method_25426() {
        // Both suffixes are built once per layout and captured by every callback below, so each
        // label rebuild reuses the same two class_5250 objects.
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Clearing first means a repeated call to method_25426 replaces the buttons instead of
        // adding a second set, and the stored button fields then point at the new ones.
        this.method_25396().clear();

        // Layout example with field_22789 = 400 and field_22790 = 240: this 200-wide button spans
        // x 100 to 300 at y 40 (240/6 + 24 - 24), and each later row adds 24, putting the feature
        // rows at y 64, 88, 112 and 136.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isAdvancedTooltipsEnabled() ? on : off), (buttonWidget) -> {
            // The label is rebuilt from Config after the set, so it shows the value read back
            // rather than an assumed new value.
            Config.setAdvancedTooltipsEnabled(!Config.isAdvancedTooltipsEnabled());
            buttonWidget.method_25355(new class_2588("screen.enable_section").method_10852(Config.isAdvancedTooltipsEnabled() ? on : off));
        }));

        // The left column spans field_22789/2 - 155 to field_22789/2 - 5 and the right column
        // starts at field_22789/2 + 5, leaving a 10-unit gap; a field_22789 of 400 gives 45 to 195
        // and 205 to 355.
        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.advanced_tooltips.durability").method_10852(Config.isItemDurabilityEnabled() ? on : off), (buttonWidget) -> {
            Config.setItemDurabilityEnabled(!Config.isItemDurabilityEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.durability").method_10852(Config.isItemDurabilityEnabled() ? on : off));
        }));

        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.advanced_tooltips.penalty").method_10852(Config.isItemPenaltyLevelEnabled() ? on : off), (buttonWidget) -> {
            Config.setItemPenaltyLevelEnabled(!Config.isItemPenaltyLevelEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.penalty").method_10852(Config.isItemPenaltyLevelEnabled() ? on : off));
        }));

        this.button3 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.advanced_tooltips.food_stats").method_10852(Config.isFoodStatsEnabled() ? on : off), (buttonWidget) -> {
            Config.setFoodStatsEnabled(!Config.isFoodStatsEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.food_stats").method_10852(Config.isFoodStatsEnabled() ? on : off));
        }));

        this.button4 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.advanced_tooltips.beehive").method_10852(Config.isBeeNestInfoEnabled() ? on : off), (buttonWidget) -> {
            Config.setBeeNestInfoEnabled(!Config.isBeeNestInfoEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.beehive").method_10852(Config.isBeeNestInfoEnabled() ? on : off));
        }));

        this.button5 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.advanced_tooltips.lodestone").method_10852(Config.isLodestoneCompassInfoEnabled() ? on : off), (buttonWidget) -> {
            Config.setLodestoneCompassInfoEnabled(!Config.isLodestoneCompassInfoEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.lodestone").method_10852(Config.isLodestoneCompassInfoEnabled() ? on : off));
        }));

        this.button6 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.advanced_tooltips.bundles").method_10852(Config.isBundleCapacityEnabled() ? on : off), (buttonWidget) -> {
            Config.setBundleCapacityEnabled(!Config.isBundleCapacityEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.bundles").method_10852(Config.isBundleCapacityEnabled() ? on : off));
        }));

        this.button7 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.advanced_tooltips.axolotl_bucket").method_10852(Config.isAxolotlBucketInfoEnabled() ? on : off), (buttonWidget) -> {
            Config.setAxolotlBucketInfoEnabled(!Config.isAxolotlBucketInfoEnabled());
            buttonWidget.method_25355(new class_2588("screen.advanced_tooltips.axolotl_bucket").method_10852(Config.isAxolotlBucketInfoEnabled() ? on : off));
        }));

        // Done sits at field_22790/6 + 168, for example y 208 when field_22790 is 240, below the
        // last toggle row at +96.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
            // A FileNotFoundException is only printed; the switch back to parent still happens, so
            // the user leaves the page even when saving fails.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Runs on every call before drawing, so flipping the section toggle updates the feature
        // buttons' field_22763 on the next frame without rebuilding. The cast expects every entry
        // in method_25396() to be a class_4185, which holds while method_25426 adds nothing else.
        for (int i = 0; i < this.method_25396().size(); i++) {
            class_4185 button = (class_4185) this.method_25396().get(i);
            if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4 || button == this.button5 || button == this.button6 || button == this.button7) {
                if (Config.isAdvancedTooltipsEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);
        // Title y reduces to (h - (h + 4 - 48)) / 2 - 4 = 44 / 2 - 4 = 18 for any field_22790 h,
        // so the title stays put while the buttons move with h/6.
        method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - ((this.field_22790 + 4) - 48)) / 2 - 4, 16777215);
        // The super call comes last, so the buttons are drawn after the background and title.
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Same save-then-return path as the done button, so leaving this way also persists the
     * toggles.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        this.field_22787.method_1507(parent);
    }
}

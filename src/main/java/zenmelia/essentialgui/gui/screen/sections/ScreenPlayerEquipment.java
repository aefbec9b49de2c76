/*
 * Builds the player equipment settings page: a section toggle, six toggles that flip equipment
 * display flags in Config, one button that opens the on-screen equipment sub-screen with this as
 * parent, and a done button. Before every draw, method_25394 sets field_22763 on all seven stored
 * buttons from the section flag, so turning the section off reaches the sub-screen button too.
 * Closing by the done button or method_25419 saves Config and returns to the parent.
 */
package zenmelia.essentialgui.gui.screen.sections;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerOnScreenEquipment;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenPlayerEquipment extends class_437 {
    private class_437 parent;

    /**
     * Held only so method_25394 can find these buttons in method_25396() by identity; button5
     * opens the sub-screen and the rest are flag toggles.
     */
    private class_4185 button1;
    private class_4185 button2;
    private class_4185 button3;
    private class_4185 button4;
    private class_4185 button5;
    private class_4185 button6;
    private class_4185 button7;

    public ScreenPlayerEquipment(class_437 parent) {
        super(new class_2588("screen.equipment.title"));
        this.parent = parent;
    }

    public void method_25426() {
        // Shared suffixes captured by every toggle callback; each click appends the matching one
        // to a freshly built label.
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Clearing before adding keeps a repeated method_25426 from stacking a second set of
        // buttons.
        this.method_25396().clear();

        // Rows step by 24 from field_22790/6; with field_22790 = 300, the section toggle sits at
        // 50 and the feature rows at 74, 98, 122 and 146.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isPlayerEquipmentEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerEquipmentEnabled(!Config.isPlayerEquipmentEnabled());
            buttonWidget.method_25355(new class_2588("screen.enable_section").method_10852(Config.isPlayerEquipmentEnabled() ? on : off));
        }));

        // Each toggle writes the negated flag and then reads it back for the label, so the label
        // shows what Config returns right after the set.
        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.player_equipment.hud").method_10852(Config.isPlayerGearEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerGearEnabled(!Config.isPlayerGearEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.hud").method_10852(Config.isPlayerGearEnabled() ? on : off));
        }));

        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.player_equipment.hud_dark").method_10852(Config.isPlayerGearDarkModeEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerGearDarkModeEnabled(!Config.isPlayerGearDarkModeEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.hud_dark").method_10852(Config.isPlayerGearDarkModeEnabled() ? on : off));
        }));

        this.button3 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.player_equipment.quiver").method_10852(Config.isPlayerQuiverEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerQuiverEnabled(!Config.isPlayerQuiverEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.quiver").method_10852(Config.isPlayerQuiverEnabled() ? on : off));
        }));

        this.button4 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.player_equipment.food_stats").method_10852(Config.isPlayerFoodStatsEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerFoodStatsEnabled(!Config.isPlayerFoodStatsEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.food_stats").method_10852(Config.isPlayerFoodStatsEnabled() ? on : off));
        }));

        // Unlike the toggles, this label has no on/off suffix and is styled with
        // class_124.field_1054; it holds no flag, and its lambda only switches to a new
        // ScreenPlayerOnScreenEquipment.
        this.button5 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.player_equipment.on_screen_equipment").method_27692(class_124.field_1054), (buttonWidget) -> {
           this.field_22787.method_1507(new ScreenPlayerOnScreenEquipment(this));
        }));

        this.button6 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.player_equipment.shulker_hud").method_10852(Config.isPlayerShulkerBoxHudEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerShulkerBoxHudEnabled(!Config.isPlayerShulkerBoxHudEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.shulker_hud").method_10852(Config.isPlayerShulkerBoxHudEnabled() ? on : off));
        }));

        // Sits alone in the left column of its row, at field_22790/6 + 96.
        this.button7 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.player_equipment.bundle_hud").method_10852(Config.isPlayerBundleHudEnabled() ? on : off), (buttonWidget) -> {
            Config.setPlayerBundleHudEnabled(!Config.isPlayerBundleHudEnabled());
            buttonWidget.method_25355(new class_2588("screen.player_equipment.bundle_hud").method_10852(Config.isPlayerBundleHudEnabled() ? on : off));
        }));

        // Done stays at field_22790/6 + 168 whatever the number of rows, leaving room below the
        // +96 row.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
            // A failed save prints the exception and still returns to parent.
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
        for (int i = 0; i < this.method_25396().size(); i++) {
            class_4185 button = (class_4185) this.method_25396().get(i);
            // Setting field_22763 from the section flag on every draw keeps the seven buttons in
            // step with the section toggle without rebuilding; the section toggle itself is not
            // stored and is left alone.
            if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4 || button == this.button5 || button == this.button6 || button == this.button7) {
                if (Config.isPlayerEquipmentEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);
        // Title y is 18 regardless of field_22790: (h - (h + 4 - 48)) / 2 - 4 = 22 - 4.
        method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - ((this.field_22790 + 4) - 48)) / 2 - 4, 16777215);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Same save-and-return sequence as the done button, so closing this way also persists every
     * flag changed here.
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

/*
 * Builds a settings menu of on/off toggles for warning features, each reading and flipping a flag
 * in Config. The init step creates a section-wide toggle, eight sub-option buttons, and a Done
 * button. Rendering re-checks Config.isWarningAreaEnabled() every frame to grey out the
 * sub-options. Done and the close path both call Config.saveConfig() and then switch back to the
 * screen passed to the constructor. One sub-option opens ScreenPlayerOxygenCounter instead of
 * toggling.
 */
package zenmelia.essentialgui.gui.screen.sections;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerOxygenCounter;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenPlayerWarningArea extends class_437 {

    /**
     * Screen restored by both Done and method_25419; it is kept unchanged for the life of this
     * screen.
     */
    private class_437 parent;
    /**
     * Sub-option buttons are kept by reference only so the render loop can find them among the
     * children. The section toggle and Done are not stored, so they stay clickable whatever the
     * section state.
     */
    private class_4185 button1, button2, button3, button4, button5, button6, button7, button8;

    public ScreenPlayerWarningArea(class_437 parent) {
        super(new class_2588("screen.warning_area.title"));
        this.parent = parent;
    }

    public void method_25426() {
        // Both suffix components are built once per init and appended to every label, so each
        // label shows the state read from Config when it was built.
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Clears the children list before adding, so running init again does not duplicate entries
        // that the render loop walks.
        this.method_25396().clear();

        // The "+ 24 - 24" puts this row exactly at height / 6. For a height of 240 that is y = 40,
        // and the sub-option rows follow at 64, 88, 112 and 136.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isWarningAreaEnabled() ? on : off),
                button -> {
                    // The flag is flipped first and the label is rebuilt from the new value, so
                    // the text always matches what Config now holds rather than a local guess.
                    Config.setWarningAreaEnabled(!Config.isWarningAreaEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isWarningAreaEnabled() ? on : off));
                }));

        // Two 150-wide columns sit at width / 2 - 155 and width / 2 + 5, leaving a 10-pixel gap.
        // For a width of 320 the left column starts at x = 5 and the right one at x = 165.
        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.warning_area.time_since_last_rest")
                        .method_10852(Config.isTimeSinceLastRestEnabled() ? on : off),
                button -> {
                    Config.setTimeSinceLastRestEnabled(!Config.isTimeSinceLastRestEnabled());
                    button.method_25355(new class_2588("screen.warning_area.time_since_last_rest")
                            .method_10852(Config.isTimeSinceLastRestEnabled() ? on : off));
                }));

        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.warning_area.low_health")
                        .method_10852(Config.isLowHealthWarningEnabled() ? on : off),
                button -> {
                    Config.setLowHealthWarningEnabled(!Config.isLowHealthWarningEnabled());
                    button.method_25355(new class_2588("screen.warning_area.low_health")
                            .method_10852(Config.isLowHealthWarningEnabled() ? on : off));
                }));

        this.button3 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.warning_area.hunger").method_10852(Config.isHungerWarningEnabled() ? on : off),
                button -> {
                    Config.setHungerWarningEnabled(!Config.isHungerWarningEnabled());
                    button.method_25355(new class_2588("screen.warning_area.hunger")
                            .method_10852(Config.isHungerWarningEnabled() ? on : off));
                }));

        // Unlike the others, this entry has a fixed-colour label with no on/off suffix and toggles
        // nothing. It is still greyed out with the rest when the section is off.
        this.button4 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.warning_area.oxygen").method_27692(class_124.field_1054), button -> {
            // Passes this screen as the parent, so leaving the oxygen screen comes back here.
            this.field_22787.method_1507(new ScreenPlayerOxygenCounter(this));
        }));

        this.button5 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20,
                new class_2588("screen.warning_area.freeze").method_10852(Config.isFreezeCounterEnabled() ? on : off),
                button -> {
                    Config.setFreezeCounterEnabled(!Config.isFreezeCounterEnabled());
                    button.method_25355(new class_2588("screen.warning_area.freeze")
                            .method_10852(Config.isFreezeCounterEnabled() ? on : off));
                }));

        this.button6 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20,
                new class_2588("screen.warning_area.critical_health")
                        .method_10852(Config.isCriticalHealthCursorWarningEnabled() ? on : off),
                button -> {
                    Config.setCriticalHealthCursorWarningEnabled(!Config.isCriticalHealthCursorWarningEnabled());
                    button.method_25355(new class_2588("screen.warning_area.critical_health")
                            .method_10852(Config.isCriticalHealthCursorWarningEnabled() ? on : off));
                }));

        this.button7 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20,
                new class_2588("screen.warning_area.saturation")
                        .method_10852(Config.isSaturationWarningEnabled() ? on : off),
                button -> {
                    Config.setSaturationWarningEnabled(!Config.isSaturationWarningEnabled());
                    button.method_25355(new class_2588("screen.warning_area.saturation")
                            .method_10852(Config.isSaturationWarningEnabled() ? on : off));
                }));

        this.button8 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20,
                new class_2588("screen.warning_area.show_counters")
                        .method_10852(Config.isWarningCountersEnabled() ? on : off),
                button -> {
                    Config.setWarningCountersEnabled(!Config.isWarningCountersEnabled());
                    button.method_25355(new class_2588("screen.warning_area.show_counters")
                            .method_10852(Config.isWarningCountersEnabled() ? on : off));
                }));

        // Done sits at height / 6 + 168, well below the last sub-option row at height / 6 + 96.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20,
                new class_2588("screen.done"), button -> {
            try {
                // If the save throws FileNotFoundException, only a stack trace is printed and the
                // switch to parent below still happens.
                Config.saveConfig();
            } catch (FileNotFoundException exception) {
                exception.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));
    }

    /**
     * Because clickability is recomputed from Config on every frame, flipping the section toggle
     * greys or restores the sub-options on the next frame without rebuilding the buttons.
     */
    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Sub-option buttons are only clickable while the section is enabled
        for (int i = 0; i < this.method_25396().size(); i++) {
            // Every child added in init is a class_4185, and this cast depends on that. Adding any
            // other kind of child would throw ClassCastException here.
            class_4185 button = (class_4185) this.method_25396().get(i);

            if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4
                    || button == this.button5 || button == this.button6 || button == this.button7
                    || button == this.button8) {
                if (Config.isWarningAreaEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        // The background is drawn first, so the title and the buttons drawn by super appear on top
        // of it.
        this.method_25420(matrixStack);

        // The Y expression cancels the height: (h - (h + 4 - 48)) / 2 - 4 = 44 / 2 - 4 = 18, so
        // the title sits at y = 18 on any screen size.
        this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2,
                (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);

        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Gives closing the same save-then-return path as the Done button, so changes are persisted
     * either way.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
        }

        this.field_22787.method_1507(this.parent);
    }
}

/*
 * Builds a settings menu for the pointed-block section, with a section toggle, three sub-option
 * toggles and a Done button, all backed by flags in Config. Each toggle flips its flag and
 * relabels itself from the new value. Rendering enables the three sub-options only while
 * Config.isPointedBlockEnabled() is true. Done and close both save Config and return to the parent
 * screen.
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

public class ScreenPointedBlock extends class_437 {

    private class_437 parent;
    /**
     * Stored only so the render loop can pick out the sub-options. Their numbering does not follow
     * screen order: button3 sits right of button1, and button2 is on the next row.
     */
    private class_4185 button1, button2, button3;

    public ScreenPointedBlock(class_437 parent) {
        super(new class_2588("screen.pointed_block.title"));
        this.parent = parent;
    }

    public void method_25426() {
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Prevents duplicate children when init runs again, since render walks this whole list.
        this.method_25396().clear();

        // The section toggle spans 200 pixels centred at width / 2 - 100, on the row at height /
        // 6.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isPointedBlockEnabled() ? on : off),
                button -> {
                    Config.setPointedBlockEnabled(!Config.isPointedBlockEnabled());
                    button.method_25355(new class_2588("screen.enable_section")
                            .method_10852(Config.isPointedBlockEnabled() ? on : off));
                }));

        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.pointed_block.tags")
                        .method_10852(Config.isPointedBlockTagsEnabled() ? on : off),
                button -> {
                    // The flag is flipped before the label is rebuilt, so the suffix reflects the
                    // stored value after the press.
                    Config.setPointedBlockTagsEnabled(!Config.isPointedBlockTagsEnabled());
                    button.method_25355(new class_2588("screen.pointed_block.tags")
                            .method_10852(Config.isPointedBlockTagsEnabled() ? on : off));
                }));

        // Placed in the right column of the first sub-option row, at width / 2 + 5. For a width of
        // 320 that is x = 165, beside the tags button at x = 5.
        this.button3 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.pointed_block.breaking_progress")
                        .method_10852(Config.isPointedBlockBreakingProgressEnabled() ? on : off),
                button -> {
                    Config.setPointedBlockBreakingProgressEnabled(!Config.isPointedBlockBreakingProgressEnabled());
                    button.method_25355(new class_2588("screen.pointed_block.breaking_progress")
                            .method_10852(Config.isPointedBlockBreakingProgressEnabled() ? on : off));
                }));

        // Starts a second row at height / 6 + 48, the left column only. The right slot of this row
        // stays empty.
        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.pointed_block.properties")
                        .method_10852(Config.isPointedBlockPropertiesEnabled() ? on : off),
                button -> {
                    Config.setPointedBlockPropertiesEnabled(!Config.isPointedBlockPropertiesEnabled());
                    button.method_25355(new class_2588("screen.pointed_block.properties")
                            .method_10852(Config.isPointedBlockPropertiesEnabled() ? on : off));
                }));

        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20,
                new class_2588("screen.done"), button -> {
                    try {
                        // A FileNotFoundException is only printed, and the return to parent still
                        // goes ahead.
                        Config.saveConfig();
                    } catch (FileNotFoundException exception) {
                        exception.printStackTrace();
                    }
                    this.field_22787.method_1507(parent);
                }));
    }

    /**
     * All three sub-options are tested by reference, so any button added to the layout must also
     * be added to this check to be greyed out.
     */
    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Sub-option buttons are only clickable while the section is enabled
        for (int i = 0; i < this.method_25396().size(); i++) {
            class_4185 button = (class_4185) this.method_25396().get(i);

            if (button == this.button1 || button == this.button2 || button == this.button3) {
                if (Config.isPointedBlockEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);

        // As in the other section screens, the Y value reduces to 44 / 2 - 4 = 18 whatever the
        // height.
        this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2,
                (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);

        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Saves and returns the same way as Done.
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

/*
 * Builds the settings menu for the pointed-entity section: one section toggle, one sub-option
 * toggle for properties, and a Done button. Each toggle flips its Config flag and rebuilds its
 * label. Rendering greys out the sub-option whenever Config.isPointedEntityEnabled() is false.
 * Done and close both save Config before switching back to the parent screen.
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

public class ScreenPointedEntity extends class_437 {

    private class_437 parent;
    /**
     * The only sub-option, stored so render can recognise it among the children and gate it on the
     * section flag.
     */
    private class_4185 button1;

    public ScreenPointedEntity(class_437 parent) {
        super(new class_2588("screen.pointed_entity.title"));
        this.parent = parent;
    }

    public void method_25426() {
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Clearing first keeps repeated init calls from stacking extra buttons in the list that
        // render walks.
        this.method_25396().clear();

        // The section toggle is centred at width / 2 - 100 on the row height / 6. For a height of
        // 240 that is y = 40, with the properties row at 64.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isPointedEntityEnabled() ? on : off),
                button -> {
                    Config.setPointedEntityEnabled(!Config.isPointedEntityEnabled());
                    button.method_25355(new class_2588("screen.enable_section")
                            .method_10852(Config.isPointedEntityEnabled() ? on : off));
                }));

        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.pointed_entity.properties")
                        .method_10852(Config.isPointedEntityPropertiesEnabled() ? on : off),
                button -> {
                    // The label is rebuilt after the flip, so it shows the newly stored value.
                    Config.setPointedEntityPropertiesEnabled(!Config.isPointedEntityPropertiesEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.properties")
                            .method_10852(Config.isPointedEntityPropertiesEnabled() ? on : off));
                }));

        // Done is at height / 6 + 168. For a height of 240 that is y = 208.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20,
                new class_2588("screen.done"), button -> {
                    try {
                        // On FileNotFoundException, the stack trace is printed and control still
                        // returns to parent.
                        Config.saveConfig();
                    } catch (FileNotFoundException exception) {
                        exception.printStackTrace();
                    }
                    this.field_22787.method_1507(parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Sub-option buttons are only clickable while the section is enabled
        for (int i = 0; i < this.method_25396().size(); i++) {
            class_4185 button = (class_4185) this.method_25396().get(i);

            // Only button1 is gated. The section toggle and Done are never matched here, so they
            // remain usable while the section is off.
            if (button == this.button1) {
                if (Config.isPointedEntityEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);

        // The Y expression works out to 18 regardless of height.
        this.method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2,
                (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);

        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Closing takes the same save-then-return path as Done.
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

/*
 * Top-level menu for the GUI sections, built from one master toggle stored in Config and seven
 * buttons that each open a sub-screen. Each sub-screen is given this screen as its parent, so
 * leaving it lands back here. The seven navigation buttons are kept in fields so that method_25394
 * can enable them only while the master flag is set, which it checks on every frame. This screen
 * writes Config only on Done or method_25419, which then hand control to its own parent.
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

public class ScreenGuiSectionsMenu extends class_437 {

    class_437 parent;

    /**
     * Compared by reference in method_25394; none of these fields is read anywhere else.
     */
    private class_4185 button1, button2, button3, button4, button5, button6, button7;

    public ScreenGuiSectionsMenu(class_437 parent) {
        super(new class_2588("screen.gui_sections.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426()
    {
        class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);

        field_22791.clear();

        // Flips the master flag, then rebuilds the label from the value read back so the label
        // matches Config.
        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_sections").method_10852(Config.isGuiSectionsEnabled() ? on : off), (p) -> {
            Config.setGuiSectionsEnabled(!Config.isGuiSectionsEnabled());
            p.method_25355((new class_2588("screen.enable_sections")).method_10852(Config.isGuiSectionsEnabled() ? on : off));
        }));

        // Each click constructs a new sub-screen with this screen as its parent; no instance is
        // kept between visits.
        this.button1 = method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.gui_sections.player_position"), (p) -> field_22787.method_1507(new ScreenPlayerPosition(this))));

        // The left column is at centre - 155 and the right at centre + 5, with rows at h/6 + 48, +
        // 72 and + 96; for h = 240 that gives y 88, 112 and 136.
        this.button2 = method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.gui_sections.player_warning"), (p) -> field_22787.method_1507(new ScreenPlayerWarningArea(this))));

        this.button3 = method_25411(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.gui_sections.pointed_block"), (p) -> field_22787.method_1507(new ScreenPointedBlock(this))));

        this.button4 = method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.gui_sections.pointed_entity"), (p) -> field_22787.method_1507(new ScreenPointedEntity(this))));

        this.button5 = method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.gui_sections.player_equipment"), (p) -> field_22787.method_1507(new ScreenPlayerEquipment(this))));

        this.button6 = method_25411(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.gui_sections.biome_time"), (p) -> field_22787.method_1507(new ScreenBiomeTime(this))));

        // The seventh button is centred on its own row at h/6 + 120, which is y 160 for h = 240,
        // with Done 48 below at 208.
        this.button7 = method_25411(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 144 - 24, 150, 20, new class_2588("screen.gui_sections.advanced_tooltips"), (p) -> field_22787.method_1507(new ScreenAdvancedTooltips(this))));

        // A failed save prints its trace, and control still passes to the parent.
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
        // Section buttons are only usable while the GUI sections are enabled
        for (int i = 0; i < field_22791.size(); ++i) {
            // The cast holds because every widget added in method_25426 is a class_4185; adding
            // another type would throw ClassCastException here.
            class_4185 button = (class_4185)field_22791.get(i);

            if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4 || button == this.button5 || button == this.button6 || button == this.button7) {
                if (Config.isGuiSectionsEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        method_25420(matrixStack);
        // The title's y is 18 at any height, because the height terms cancel: 44 / 2 - 4.
        method_25300(matrixStack, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2, (field_22790 - ((field_22790) + 4 - 48)) / 2 - 4, 16777215);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Saves, then returns to the parent, the same as Done.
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

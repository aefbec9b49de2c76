/*
 * Colour editor for the section backgrounds and their borders. Two columns of four sliders take
 * their starting values from Config, and each column has a button that restores its defaults.
 * method_25426 computes the layout fields, and method_25394 reads them again to place panels and
 * headers, so drawing depends on method_25426 having run first. The reset buttons save and then
 * reopen this same screen so that its widgets are built again. Done and method_25419 save and
 * return to the parent.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.widgets.SliderSectionsBorderColor;
import zenmelia.essentialgui.gui.widgets.SliderSectionsColor;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenGuiSectionsColor extends class_437 {

    /**
     * Left edge of the background slider column, fixed at 40 by method_25426.
     */
    public int sectionsX;
    /**
     * Top of the first slider row in both columns, 60 above the vertical centre; the later rows
     * follow at +25, +50 and +75.
     */
    public int sectionsY;
    /**
     * Left edge of the border column, 195 in from the right edge: on a 480-wide screen it is 285,
     * so its panel spans x 280 to 440, against 35 to 195 for the left panel.
     */
    public int sectionsBorderX;

    class_437 parent;

    public ScreenGuiSectionsColor(class_437 parent) {
        super(new class_2588("screen.sections_color.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {
        this.sectionsX = 40;
        this.sectionsY = this.field_22790 / 2 - 60;

        this.sectionsBorderX = this.field_22789 - 195;

        field_22791.clear();

        // The first argument is an index from 1 to 4, paired here in order with the red, green,
        // blue and alpha getters; the starting value is read once, at construction.
        method_25411(new SliderSectionsColor(1, this.sectionsX, this.sectionsY, Config.getSectionsRed()));
        method_25411(new SliderSectionsColor(2, this.sectionsX, this.sectionsY + 25, Config.getSectionsGreen()));
        method_25411(new SliderSectionsColor(3, this.sectionsX, this.sectionsY + 50, Config.getSectionsBlue()));
        method_25411(new SliderSectionsColor(4, this.sectionsX, this.sectionsY + 75, Config.getSectionsAlpha()));

        method_25411(new SliderSectionsBorderColor(1, this.sectionsBorderX, this.sectionsY, Config.getSectionsBorderRed()));
        method_25411(new SliderSectionsBorderColor(2, this.sectionsBorderX, this.sectionsY + 25, Config.getSectionsBorderGreen()));
        method_25411(new SliderSectionsBorderColor(3, this.sectionsBorderX, this.sectionsY + 50, Config.getSectionsBorderBlue()));
        method_25411(new SliderSectionsBorderColor(4, this.sectionsBorderX, this.sectionsY + 75, Config.getSectionsBorderAlpha()));

        // Placed at x 78 and 75 wide; the matching button at width - 153 ends 78 pixels from the
        // right edge, mirroring it.
        method_25411(new class_4185(78, this.field_22790 - 55, 75, 20, new class_2588("screen.default"), (p) -> {
            try {
                // The reset happens in memory before saving, so the defaults still apply for this
                // session if saving throws FileNotFoundException.
                Config.resetSectionsColor();
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Reopening this screen builds the sliders again, so they pick up the reset values,
            // which are read from Config only when a slider is constructed.
            field_22787.method_1507(this);
        }));

        method_25411(new class_4185(this.field_22789 - 153, this.field_22790 - 55, 75, 20, new class_2588("screen.default"), (p) -> {
            try {
                Config.resetSectionsBorderColor();
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            field_22787.method_1507(this);
        }));

        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, new class_2588("screen.done"), (p) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {

        // When field_22787.field_1687 is null, the full background is drawn plus a band from y 40
        // to height - 60; otherwise only the top 40 rows and a bottom band from height - 58 are
        // filled, leaving the middle uncovered.
        if (field_22787.field_1687 == null) {
            method_25420(matrixStack);
            method_25296(matrixStack, 0, 40, this.field_22789, this.field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB());
        } else {
            method_25296(matrixStack, 0, 0, this.field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB());
            method_25296(matrixStack, 0, this.field_22790 - 58, this.field_22789, this.field_22790, Draw.black.getRGB(), Draw.black.getRGB());
        }

        // Each panel starts 5 pixels above and left of its slider column and is 160 by 104, enough
        // to cover the four rows at 25-pixel spacing plus a margin.
        Draw.drawCustomRectangle(this.sectionsX - 5, this.sectionsY - 5, 160, 104, Draw.black.getRGB());
        Draw.drawCustomRectangle(this.sectionsBorderX - 5, this.sectionsY - 5, 160, 104, Draw.black.getRGB());

        // Headers are centred 75 pixels right of the column edge, halfway across the 150-pixel
        // span inside the panel's 5-pixel margins, and 15 pixels above the first row.
        method_25300(matrixStack, this.field_22793, new class_2588("screen.sections_color.sections").getString(), this.sectionsX + 75, this.sectionsY - 15, Draw.GOLD.getRGB());

        method_25300(matrixStack, this.field_22793, new class_2588("screen.sections_color.border").getString(), this.sectionsBorderX + 75, this.sectionsY - 15, Draw.GOLD.getRGB());

        // Measuring the text first lets the box be centred: with a 480-wide screen and text 200
        // wide, x is (480 - 200) / 2 = 140.
        int textWidth = this.field_22787.field_1772.method_27525(new class_2588("screen.sections_color.text"));
        Draw.drawBoxTextCenter((this.field_22789 - textWidth) / 2, this.field_22790 - 49, textWidth, new class_2588("screen.sections_color.text").getString());

        // The title's y is 18 at any height: (h - (h + 4 - 48)) / 2 - 4.
        method_25300(matrixStack, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2, (field_22790 - ((field_22790) + 4 - 48)) / 2 - 4, 16777215);

        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Saves, then returns to the parent, the same as Done.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        field_22787.method_1507(this.parent);
    }
}

/*
 * Builds two columns of four sliders, for the red, green, blue and alpha of the HUD sections
 * background on the left and of their border on the right, each slider starting from the matching
 * value in Config. Positions computed in method_25426 are kept in fields so method_25394 can draw
 * a dark box behind each column and a heading above it. Each column has a button that resets that
 * colour in Config, saves, and hands this same screen back to field_22787.method_1507 so the
 * sliders are built again from the reset values. Done and method_25419 save and return to parent.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.SliderSectionsBorderColor;
import zenmelia.essentialgui.gui.widgets.SliderSectionsColor;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * This class represents the Hud Sections Color options screen.
 *
 */
public class HudSectionsColor extends class_437 {
    /**
     * Screen given to the constructor; Done and method_25419 pass it to field_22787.method_1507.
     */
    private class_437 parent;
    /**
     * Set only in method_25426 and read by method_25394, so they hold the layout for the current
     * screen size.
     */
    private int sectionsX, sectionsY, sectionsBorderX;

    public HudSectionsColor(class_437 parent) {
        super(class_2561.method_43471("screen.sections_color.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {
        // The left column is fixed at x 40, and both columns start 60 pixels above the vertical
        // centre. With a 854 by 480 size, sectionsY is 180 and sectionsBorderX is 659.
        sectionsX = 40;
        sectionsY = field_22790 / 2 - 60;
        sectionsBorderX = field_22789 - 195;
        //Red
        method_37063(new SliderSectionsColor(1, sectionsX, sectionsY, Config.getSectionsRed()));
        //Green
        method_37063(new SliderSectionsColor(2, sectionsX, sectionsY + 25, Config.getSectionsGreen()));
        //Blue
        method_37063(new SliderSectionsColor(3, sectionsX, sectionsY + 50, Config.getSectionsBlue()));
        //Alpha
        method_37063(new SliderSectionsColor(4, sectionsX, sectionsY + 75, Config.getSectionsAlpha()));
        //Red
        method_37063(new SliderSectionsBorderColor(1, sectionsBorderX, sectionsY, Config.getSectionsBorderRed()));
        //Green
        method_37063(new SliderSectionsBorderColor(2, sectionsBorderX, sectionsY + 25, Config.getSectionsBorderGreen()));
        //Blue
        method_37063(new SliderSectionsBorderColor(3, sectionsBorderX, sectionsY + 50, Config.getSectionsBorderBlue()));
        //Alpha
        method_37063(new SliderSectionsBorderColor(4, sectionsBorderX, sectionsY + 75, Config.getSectionsBorderAlpha()));
        //Restore default color.
        method_37063(new ButtonWidgetRegular(78, field_22790 - 55, 75, 20, class_2561.method_43471("screen.default"),
                button -> {
                    // Resetting and saving share one try, so a failed save only prints the error
                    // and the reset values stay in Config.
                    try {
                        Config.resetSectionsColor();
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Sliders keep the value they were created with, so this screen is handed back
                    // to rebuild them from the reset Config.
                    field_22787.method_1507(this);
                }));
        //Restore default border color.
        method_37063(new ButtonWidgetRegular(field_22789 - 153, field_22790 - 55, 75, 20, class_2561.method_43471("screen.default"),
                button -> {
                    // Same reset-save-rebuild sequence for the border colour only, leaving the
                    // background colour untouched.
                    try {
                        Config.resetSectionsBorderColor();
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    field_22787.method_1507(this);
                }));
        //Done.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 - 27, 200, 20, class_2561.method_43471("screen.done"),
                button -> {
                    // Done writes the current Config to disk before returning to parent.
                    try {
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    field_22787.method_1507(parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        // When field_22787.field_1687 is null, the code draws the normal background plus a black
        // band from y 40 to 60 pixels above the bottom; otherwise it draws only a black header 40
        // high and a black footer 58 high.
        if (field_22787.field_1687 == null) {
            this.method_25420(matrices);
            class_332.method_25296(matrices, 0, 40, field_22789, field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB());
        } else {
            //Draw header.
            class_332.method_25296(matrices, 0, 0, field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB());
            //Draw footer.
            class_332.method_25296(matrices, 0, field_22790 - 58, field_22789, field_22790, Draw.black.getRGB(), Draw.black.getRGB());
        }
        //Sections preview.
        Draw.drawCustomRectangle(matrices, sectionsX - 5, sectionsY - 5, 160, 104, Draw.black.getRGB());
        // Each box starts 5 pixels left of and above its column and is 160 wide and 104 high,
        // covering the four sliders placed 25 pixels apart.
        Draw.drawCustomRectangle(matrices, sectionsBorderX - 5, sectionsY - 5, 160, 104, Draw.black.getRGB());
        //Texts.
        method_25300(matrices, field_22793, class_2561.method_43471("screen.sections_color.background").getString(), sectionsX + 75, sectionsY - 15, Draw.GOLD.getRGB());
        // Headings are centred 75 pixels right of each column's x and drawn 15 pixels above the
        // first slider.
        method_25300(matrices, field_22793, class_2561.method_43471("screen.sections_color.border").getString(), sectionsBorderX + 75, sectionsY - 15, Draw.GOLD.getRGB());
        // The text is measured first so the box can be centred: with field_22789 = 854 and a width
        // of 200, it starts at x 327.
        int textWidth = field_22787.field_1772.method_27525(class_2561.method_43471("screen.sections_color.text"));
        Draw.drawBoxTextCenter(matrices, (field_22789 - textWidth) / 2, field_22790 - 49, textWidth, class_2561.method_43471("screen.sections_color.text").getString(), true);
        //Top Header.
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        //Texts
        method_27534(matrices, field_22793, field_22785, field_22789 / 2, 12, 16777215);
        // super is called last so the sliders and buttons draw over the preview boxes and text.
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419() {
        //Save config.
        try {
            // Closing saves the current Config and returns to parent, the same as Done.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}

/*
 * Builds a settings screen for the block outline colour: a header row of ten preset buttons, five
 * sliders seeded from Config, a preview swatch and a done button. Each preset writes red, green,
 * blue and alpha into Config and then hands this same screen back to field_22787.method_1507, and
 * the sliders read their start values from Config only when method_25426 builds them. Config is
 * the only state the widgets and the drawing share, and it is saved both by the done button and by
 * method_25419 before the parent screen is shown again.
 */
package zenmelia.essentialgui.gui.screen.misc;

import java.awt.Color;
import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.SliderBlockOutline;

import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class BlockOutlineScreen extends class_437 {
    /**
     * Top-left corner of the slider column, set in method_25426 and reused by method_25420 to
     * place the dark panel and the swatch, so it must be set before the first draw.
     */
    private int x;
    private int y;
    private class_437 parent;

    public BlockOutlineScreen(class_437 parent) {
        super(class_2561.method_43471("screen.block_outline.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {

        // The slider column sits 14 px from the left edge; the panel drawn 5 px further out starts
        // at x 9.
        x = 10 + 4;
        // Centres the column vertically: with field_22790 240, y is 240 / 2 - 70 = 50, so the five
        // sliders land at 50, 75, 100, 125 and 150.
        y = this.field_22790 / 2 - 55 - 15;

        // Ten presets spaced 21 px apart span about 210 px, so this centres the row; with
        // field_22789 420 it starts at (420 - 210) / 2 + 1 = 106 and the last button sits at 106 +
        // 189 = 295.
        int headerButtonX = (this.field_22789 - 210) / 2 + 1;
        int headerButtonY = 6;

        // Every preset sets alpha to 0.75 alongside the colour, so choosing one also resets any
        // transparency picked on the alpha slider.
        class_4185 btnWhite = method_37063(new ButtonWidgetSmall(headerButtonX, headerButtonY, class_1802.field_8446, class_2561.method_43471("screen.block_outline.preset.white"), (button) -> {
            Config.setBlockOutlineRed(1);
            Config.setBlockOutlineGreen(1);
            Config.setBlockOutlineBlue(1);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        // Each preset's field_22763 is set from Config.blockOutline, so the whole row follows that
        // one flag.
        btnWhite.field_22763 = Config.blockOutline;

        class_4185 btnOrange = method_37063(new ButtonWidgetSmall(headerButtonX + 21, headerButtonY, class_1802.field_8492, class_2561.method_43471("screen.block_outline.preset.orange"), (button) -> {
            Config.setBlockOutlineRed(1);
            Config.setBlockOutlineGreen(0.627451f);
            // 0.627451 is 160 / 255 as a 0-1 channel value.
            Config.setBlockOutlineBlue(0);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnOrange.field_22763 = Config.blockOutline;

        class_4185 btnMagenta = method_37063(new ButtonWidgetSmall(headerButtonX + 42, headerButtonY, class_1802.field_8669, class_2561.method_43471("screen.block_outline.preset.magenta"), (button) -> {
            Config.setBlockOutlineRed(1);
            Config.setBlockOutlineGreen(0);
            Config.setBlockOutlineBlue(1);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnMagenta.field_22763 = Config.blockOutline;

        class_4185 btnCyan = method_37063(new ButtonWidgetSmall(headerButtonX + 63, headerButtonY, class_1802.field_8632, class_2561.method_43471("screen.block_outline.preset.cyan"), (button) -> {
            Config.setBlockOutlineRed(0);
            // 0.74509805 is 190 / 255 for both green and blue.
            Config.setBlockOutlineGreen(0.74509805f);
            Config.setBlockOutlineBlue(0.74509805f);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnCyan.field_22763 = Config.blockOutline;

        class_4185 btnLime = method_37063(new ButtonWidgetSmall(headerButtonX + 84, headerButtonY, class_1802.field_8131, class_2561.method_43471("screen.block_outline.preset.lime"), (button) -> {
            Config.setBlockOutlineRed(0);
            Config.setBlockOutlineGreen(1);
            Config.setBlockOutlineBlue(0);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnLime.field_22763 = Config.blockOutline;

        class_4185 btnPink = method_37063(new ButtonWidgetSmall(headerButtonX + 105, headerButtonY, class_1802.field_8330, class_2561.method_43471("screen.block_outline.preset.pink"), (button) -> {
            Config.setBlockOutlineRed(1);
            // 0.33333334 is 85 / 255.
            Config.setBlockOutlineGreen(0.33333334f);
            Config.setBlockOutlineBlue(1);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnPink.field_22763 = Config.blockOutline;

        class_4185 btnBlue = method_37063(new ButtonWidgetSmall(headerButtonX + 126, headerButtonY, class_1802.field_8345, class_2561.method_43471("screen.block_outline.preset.blue"), (button) -> {
            Config.setBlockOutlineRed(0);
            Config.setBlockOutlineGreen(0);
            Config.setBlockOutlineBlue(1);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnBlue.field_22763 = Config.blockOutline;

        class_4185 btnRed = method_37063(new ButtonWidgetSmall(headerButtonX + 147, headerButtonY, class_1802.field_8264, class_2561.method_43471("screen.block_outline.preset.red"), (button) -> {
            // The cast comes before the division so the result is a float of about 0.6745 instead
            // of the integer 0.
            Config.setBlockOutlineRed((float) 172 /255);
            Config.setBlockOutlineGreen(0);
            Config.setBlockOutlineBlue(0);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnRed.field_22763 = Config.blockOutline;

        class_4185 btnBlack = method_37063(new ButtonWidgetSmall(headerButtonX + 168, headerButtonY, class_1802.field_8226, class_2561.method_43471("screen.block_outline.preset.black"), (button) -> {
            Config.setBlockOutlineRed(0);
            Config.setBlockOutlineGreen(0);
            Config.setBlockOutlineBlue(0);
            Config.setBlockOutlineAlpha(0.75f);
            this.field_22787.method_1507(this);
        }));
        btnBlack.field_22763 = Config.blockOutline;

        class_4185 btnDefault = method_37063(new ButtonWidgetSmall(headerButtonX + 189, headerButtonY, class_1802.field_8270, class_2561.method_43471("screen.block_outline.preset.default"), (button) -> {
            try {
                // If the reset throws FileNotFoundException the trace is printed and the screen is
                // still reopened with whatever values Config holds.
                Config.resetBlockOutline();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this);
        }));
        btnDefault.field_22763 = Config.blockOutline;

        // The first argument (1 to 4) selects which channel the slider works on; each slider moves
        // down by 25 px.
        method_37063(new SliderBlockOutline(1, x,y,Config.getBlockOutlineRed()));
        method_37063(new SliderBlockOutline(2, x,y + 25,Config.getBlockOutlineGreen()));
        method_37063(new SliderBlockOutline(3, x,y + 25 * 2,Config.getBlockOutlineBlue()));
        method_37063(new SliderBlockOutline(4, x,y + 25 * 3,Config.getBlockOutlineAlpha()));

        // Thickness is passed scaled into the slider's range by dividing by 4, so a thickness of 2
        // starts the slider at 0.5.
        SliderBlockOutline btnThickness = method_37063(new SliderBlockOutline(5, x,y + 25 * 4,Config.getBlockOutlineThickness() / 4.0F));
        // field_22763 is forced to false for this slider only.
        btnThickness.field_22763 = false;

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                // A failed save is only printed; the parent screen is shown either way.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));

    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);

        // Dark panel of 160 by 130 px behind the sliders, 5 px larger than their column on the top
        // and left.
        Draw.drawCustomRectangle(context, x - 5, y - 5, 160, 130, Draw.black.getRGB());

        // java.awt.Color's float constructor needs each channel in 0 to 1 and throws
        // IllegalArgumentException otherwise; getRGB packs the result, alpha included, into an
        // ARGB int for the swatch.
        Color color = new Color(Config.getBlockOutlineRed(), Config.getBlockOutlineGreen(), Config.getBlockOutlineBlue(), Config.getBlockOutlineAlpha());
        // The swatch mirrors the panel at the right edge, 10 px in, and is redrawn from Config on
        // every frame so it follows the sliders live.
        Draw.drawCustomRectangle(context, this.field_22789 - 10 - 160, y - 5, 160, 130, color.getRGB());

        // Drawn after both rectangles so the header band is painted over them.
        ScreenUtils.drawHeaderBackground(context, field_22785);
    }

    @Override
    public void method_25419() {
        try {
            // Leaving the screen this way saves exactly as the done button does, so both exits
            // keep Config on disk.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(parent);
    }
}

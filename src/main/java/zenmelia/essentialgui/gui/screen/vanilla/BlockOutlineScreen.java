/*
 * Builds and draws a block-outline settings screen whose widgets read from and write to the static
 * Config. method_25426 lays out a centred row of ten small preset buttons, a column of five
 * SliderBlockOutline widgets and a Done button. Each preset writes fixed channel values into
 * Config, or resets Config, and then calls method_1507 with this screen. method_25420 draws a
 * black panel behind the sliders and a second panel filled with the current Config colour. Done
 * and method_25419 both save Config before passing the stored parent to method_1507.
 */
package zenmelia.essentialgui.gui.screen.vanilla;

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
import net.minecraft.class_437;

public class BlockOutlineScreen extends class_437 {
    /**
     * Set only in the constructor. After saving, the Done button and method_25419 pass it to
     * method_1507.
     */
    private class_437 parent;
    /**
     * Anchor for the slider column and for both panels drawn in method_25420, so the two methods
     * must agree on it.
     */
    private int x, y;

    public BlockOutlineScreen(class_437 parent) {
        super(class_2561.method_43471("screen.block_outline.title"));
        this.parent = parent;
    }

    public void method_25426() {
        this.x = 14;
        // x is fixed, and y sits 70 above the vertical middle. With field_22790 = 240, y = 50, so
        // the five sliders start at 50, 75, 100, 125 and 150.
        this.y = this.field_22790 / 2 - 70;

        // Ten presets spaced 21 apart give 10 × 21 = 210, so this offset centres the row. With
        // field_22789 = 430, xOptions = 111, and the last button starts at 111 + 189 = 300.
        int xOptions = (this.field_22789 - 210) / 2 + 1;
        int yPresets = 6;
        // Color presets; each one sets the outline color and reopens the screen.
        this.method_37063(new ButtonWidgetSmall(xOptions, yPresets, class_1802.field_8446, class_2561.method_43471("screen.block_outline.preset.white"), button -> {
            // Each colour preset writes all four channels, and alpha is 0.75 in every one. A
            // preset therefore also overrides any alpha chosen with the fourth slider.
            Config.setBlockOutlineRed(1.0F);
            Config.setBlockOutlineGreen(1.0F);
            Config.setBlockOutlineBlue(1.0F);
            Config.setBlockOutlineAlpha(0.75F);
            // The sliders take their starting values from the Config getters only inside
            // method_25426, so they show a preset's numbers only if method_25426 runs again.
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 21, yPresets, class_1802.field_8492, class_2561.method_43471("screen.block_outline.preset.orange"), button -> {
            Config.setBlockOutlineRed(1.0F);
            // Channels are floats in 0..1, so an 8-bit value is divided by 255F. For example, 160
            // / 255F ≈ 0.627.
            Config.setBlockOutlineGreen(160 / 255F);
            Config.setBlockOutlineBlue(0.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 42, yPresets, class_1802.field_8669, class_2561.method_43471("screen.block_outline.preset.magenta"), button -> {
            Config.setBlockOutlineRed(1.0F);
            Config.setBlockOutlineGreen(0.0F);
            Config.setBlockOutlineBlue(1.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 63, yPresets, class_1802.field_8632, class_2561.method_43471("screen.block_outline.preset.cyan"), button -> {
            Config.setBlockOutlineRed(0.0F);
            Config.setBlockOutlineGreen(190 / 255F);
            Config.setBlockOutlineBlue(190 / 255F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 84, yPresets, class_1802.field_8131, class_2561.method_43471("screen.block_outline.preset.lime"), button -> {
            Config.setBlockOutlineRed(0.0F);
            Config.setBlockOutlineGreen(1.0F);
            Config.setBlockOutlineBlue(0.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 105, yPresets, class_1802.field_8330, class_2561.method_43471("screen.block_outline.preset.pink"), button -> {
            Config.setBlockOutlineRed(1.0F);
            Config.setBlockOutlineGreen(85 / 255F);
            Config.setBlockOutlineBlue(1.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 126, yPresets, class_1802.field_8345, class_2561.method_43471("screen.block_outline.preset.blue"), button -> {
            Config.setBlockOutlineRed(0.0F);
            Config.setBlockOutlineGreen(0.0F);
            Config.setBlockOutlineBlue(1.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 147, yPresets, class_1802.field_8264, class_2561.method_43471("screen.block_outline.preset.red"), button -> {
            Config.setBlockOutlineRed(172 / 255F);
            Config.setBlockOutlineGreen(0.0F);
            Config.setBlockOutlineBlue(0.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 168, yPresets, class_1802.field_8226, class_2561.method_43471("screen.block_outline.preset.black"), button -> {
            Config.setBlockOutlineRed(0.0F);
            Config.setBlockOutlineGreen(0.0F);
            Config.setBlockOutlineBlue(0.0F);
            Config.setBlockOutlineAlpha(0.75F);
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        this.method_37063(new ButtonWidgetSmall(xOptions + 189, yPresets, class_1802.field_8270, class_2561.method_43471("screen.block_outline.preset.default"), button -> {
            // A FileNotFoundException from the reset is only printed, and method_1507 still runs
            // with whatever values Config then holds.
            try {
                Config.resetBlockOutline();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this);
        })).field_22763 = Config.blockOutline;
        // Ids 1 to 5 go to the sliders with start values from the matching Config getters, and
        // each row is 25 below the previous one.
        this.method_37063(new SliderBlockOutline(1, this.x, this.y, Config.getBlockOutlineRed()));
        this.method_37063(new SliderBlockOutline(2, this.x, this.y + 25, Config.getBlockOutlineGreen()));
        this.method_37063(new SliderBlockOutline(3, this.x, this.y + 50, Config.getBlockOutlineBlue()));
        this.method_37063(new SliderBlockOutline(4, this.x, this.y + 75, Config.getBlockOutlineAlpha()));
        // Thickness is divided by 4.0F before it is passed, so a stored thickness of 2 starts this
        // slider at 0.5. Only this slider gets field_22763 = false. The presets instead copy
        // Config.blockOutline into theirs.
        this.method_37063(new SliderBlockOutline(5, this.x, this.y + 100, Config.getBlockOutlineThickness() / 4.0F)).field_22763 = false;

        this.method_37063(new ButtonWidgetRegular(
            this.field_22789 / 2 - 100,
            this.field_22790 / 6 + 168,
            200,
            20,
            class_2561.method_43471("gui.done"),
            button -> {
                try {
                    // Config is saved before the parent is passed to method_1507. A
                    // FileNotFoundException is printed and does not block the return.
                    Config.saveConfig();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                this.field_22787.method_1507(this.parent);
            }
        ));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        // Both panels are 160 wide and 130 high (25+20+20+25+20+15+5), starting 5 above and 5 left
        // of the slider anchor. With x = 14 the left panel begins at 9.
        Draw.drawCustomRectangle(context, this.x - 5, this.y - 5, 155 + 5, 25 + 20 + 20 + 25 + 20 + 15 + 5, Draw.black.getRGB());
        // This panel sits at field_22789 - 170, so a 160-wide panel ends 10 from the right edge.
        // It is filled from the Config getters on every call. java.awt.Color's float constructor
        // throws IllegalArgumentException when a channel is outside 0..1, so the stored channels
        // must stay in that range.
        Draw.drawCustomRectangle(context, this.field_22789 - (155 + 15), this.y - 5, 155 + 5, 25 + 20 + 20 + 25 + 20 + 15 + 5, new Color(Config.getBlockOutlineRed(), Config.getBlockOutlineGreen(), Config.getBlockOutlineBlue(), Config.getBlockOutlineAlpha()).getRGB());
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
    }

    @Override
    public void method_25419() {
        try {
            // Same save-then-return sequence as the Done button. The parent is reached even when
            // saving fails.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}

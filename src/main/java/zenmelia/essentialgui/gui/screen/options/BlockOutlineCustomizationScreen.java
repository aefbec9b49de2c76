/*
 * Lets the user pick the colour and alpha of the selection box through ten preset icons and four
 * sliders, and shows the result as a colour swatch. Every preset writes red, green, blue and alpha
 * through the Config setters and then reopens the screen, since each slider gets its starting
 * value only when method_25426 builds it. All state lives in Config: the swatch in method_25394
 * reads the getters every frame, and Done and method_25419 persist it with Config.saveConfig
 * before returning to parent.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.awt.Color;
import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.SliderSelectionBox;

import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class BlockOutlineCustomizationScreen extends class_437 {
    /**
     * Top-left corner of the slider column, set in method_25426 and read again in method_25394 to
     * place the panel behind the sliders.
     */
    private int x;
    private int y;
    private class_437 parent;
    
    public BlockOutlineCustomizationScreen(class_437 parent) {
        super(class_2561.method_43471("screen.selection_box.title"));
        this.parent = parent;
    }
    
    @Override
    public void method_25426() {
        // The slider column is fixed at x 14 and starts 70 above the vertical middle, so five
        // sliders 25 apart span about 120 pixels around the centre.
        x = 14;
        y = this.field_22790 / 2 - 70;
        // Ten icons, 21 pixels apart
        int iconsX = (this.field_22789 - 210) / 2 + 1;
        int iconsY = 6;
        
        method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8446.method_7854(), class_2561.method_43471("screen.options.block_outline.white"), button -> {
            Config.setSelectionBoxRed(1.0f);
            Config.setSelectionBoxGreen(1.0f);
            Config.setSelectionBoxBlue(1.0f);
            // Every preset sets alpha to 0.75, so choosing a colour also resets whatever
            // transparency the alpha slider had set.
            Config.setSelectionBoxAlpha(0.75f);
            // Reopening rebuilds the sliders from the new Config values. Without it they would
            // still show the old colour while the swatch already shows the new one.
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 21, iconsY, class_1802.field_8492.method_7854(), class_2561.method_43471("screen.options.block_outline.orange"), button -> {
            Config.setSelectionBoxRed(1.0f);
            Config.setSelectionBoxGreen(0.627451f);
            Config.setSelectionBoxBlue(0.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 42, iconsY, class_1802.field_8669.method_7854(), class_2561.method_43471("screen.options.block_outline.magenta"), button -> {
            Config.setSelectionBoxRed(1.0f);
            Config.setSelectionBoxGreen(0.0f);
            Config.setSelectionBoxBlue(1.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 63, iconsY, class_1802.field_8632.method_7854(), class_2561.method_43471("screen.options.block_outline.cyan"), button -> {
            Config.setSelectionBoxRed(0.0f);
            Config.setSelectionBoxGreen(0.74509805f);
            Config.setSelectionBoxBlue(0.74509805f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 84, iconsY, class_1802.field_8131.method_7854(), class_2561.method_43471("screen.options.block_outline.lime"), button -> {
            Config.setSelectionBoxRed(0.0f);
            Config.setSelectionBoxGreen(1.0f);
            Config.setSelectionBoxBlue(0.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 105, iconsY, class_1802.field_8330.method_7854(), class_2561.method_43471("screen.options.block_outline.pink"), button -> {
            Config.setSelectionBoxRed(1.0f);
            Config.setSelectionBoxGreen(0.33333334f);
            Config.setSelectionBoxBlue(1.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 126, iconsY, class_1802.field_8345.method_7854(), class_2561.method_43471("screen.options.block_outline.blue"), button -> {
            Config.setSelectionBoxRed(0.0f);
            Config.setSelectionBoxGreen(0.0f);
            Config.setSelectionBoxBlue(1.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 147, iconsY, class_1802.field_8264.method_7854(), class_2561.method_43471("screen.options.block_outline.red"), button -> {
            Config.setSelectionBoxRed(0.6745098f);
            Config.setSelectionBoxGreen(0.0f);
            Config.setSelectionBoxBlue(0.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        method_37063(new ButtonWidgetSmall(iconsX + 168, iconsY, class_1802.field_8226.method_7854(), class_2561.method_43471("screen.options.block_outline.black"), button -> {
            Config.setSelectionBoxRed(0.0f);
            Config.setSelectionBoxGreen(0.0f);
            Config.setSelectionBoxBlue(0.0f);
            Config.setSelectionBoxAlpha(0.75f);
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
    
        method_37063(new ButtonWidgetSmall(iconsX + 189, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.options.block_outline.default"), button -> {
            try {
                // resetSelectionBox is declared to throw FileNotFoundException, so the reset icon
                // is wrapped like the save calls. On failure only the stack trace is printed and
                // the screen is still reopened.
                Config.resetSelectionBox();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            field_22787.method_1507(this);
        })).field_22763 = Config.selectionBox;
        
        // The first argument tells each slider which channel it edits: 1 to 4 are red, green, blue
        // and alpha, and 5 is thickness.
        method_37063(new SliderSelectionBox(1, x, y, Config.getSelectionBoxRed()));
        method_37063(new SliderSelectionBox(2, x, y + 25, Config.getSelectionBoxGreen()));
        method_37063(new SliderSelectionBox(3, x, y + 50, Config.getSelectionBoxBlue()));
        method_37063(new SliderSelectionBox(4, x, y + 75, Config.getSelectionBoxAlpha()));
        // Thickness is divided by 4 to fit the slider's 0 to 1 range, so a thickness of 2 starts
        // at 0.5. This slider's field_22763 is always forced to false, unlike the colour sliders.
        method_37063(new SliderSelectionBox(5, x, y + 100, Config.getSelectionBoxThickness() / 4f)).field_22763 = false;
        
        // Done is pinned 27 pixels above the bottom edge, inside the lower bar method_25394 draws
        // from field_22790 - 58.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 - 27, 200, 20, class_2561.method_43471("gui.done"), button -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            field_22787.method_1507(parent);
        }));
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        // When field_22787.field_1687 is null, the normal background is drawn with one black fill
        // between y 40 and field_22790 - 60. Otherwise only a top and a bottom bar are filled,
        // leaving the area between them undrawn. Each fill passes Draw.black for both colours, so
        // it comes out as a solid colour.
        if (field_22787.field_1687 == null) {
            this.method_25420(context);
            context.method_25296(0, 40, this.field_22789, this.field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB());
        } else {
            context.method_25296(0, 0, this.field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB());
            context.method_25296(0, this.field_22790 - 58, this.field_22789, this.field_22790, Draw.black.getRGB(), Draw.black.getRGB());
        }
        
        // The panel behind the sliders starts 5 pixels above and left of the first slider, so with
        // x 14 it begins at x 9.
        Draw.drawCustomRectangle(context, x - 5, y - 5, 160, 130, Draw.black.getRGB());
        // The swatch mirrors the slider panel from the right edge and is rebuilt from the getters
        // each frame, so slider moves show at once without a reopen. The float constructor of
        // java.awt.Color throws IllegalArgumentException if any channel is outside 0 to 1, so the
        // Config values must stay in that range.
        Draw.drawCustomRectangle(context, this.field_22789 - 170, y - 5, 160, 130, new Color(Config.getSelectionBoxRed(), Config.getSelectionBoxGreen(), Config.getSelectionBoxBlue(), Config.getSelectionBoxAlpha()).getRGB());
        
        //Background and title
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);
        // Unlike the other screens, the title is drawn left-aligned at x 8 rather than centred.
        context.method_27535(field_22793, field_22785, 8, 12, 16777215);
        
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
    
}

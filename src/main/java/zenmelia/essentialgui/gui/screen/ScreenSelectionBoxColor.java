/*
 * Shows five sliders for the selection box red, green, blue, alpha and thickness settings, beside
 * a swatch filled with the current colour, plus buttons to restore defaults or finish.
 * method_25426 captures the current Config values in configCache before building the widgets.
 * method_25419 calls save on that cache, which is a different path from the done button, since
 * that button writes Config with saveConfig. The default button resets and saves Config and then
 * passes this page to method_1507.
 */
package zenmelia.essentialgui.gui.screen;

import java.awt.Color;
import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.config.ConfigCacheSelectionBox;
import zenmelia.essentialgui.gui.widgets.SliderSelectionBox;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenSelectionBoxColor extends class_437 {

    class_437 parent;
    /**
     * Top-left of the slider column, set in method_25426: x is fixed at 14 and y is 70 above the
     * vertical middle. The black panel and the colour swatch drawn in method_25394 are placed from
     * y.
     */
    public int x, y;
    private ConfigCacheSelectionBox configCache;

    public ScreenSelectionBoxColor(class_437 parent) {
        super(new class_2588("screen.selection_box.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {

        this.x = 14;
        this.y = this.field_22790 / 2 - 70;

        // Built before any slider exists, so it holds the values as they were when the page was
        // set up.
        this.configCache = new ConfigCacheSelectionBox(Config.selectionBoxRed, Config.selectionBoxGreen, Config.selectionBoxBlue, Config.selectionBoxAlpha, Config.selectionBoxThickness);

        this.field_22791.clear();

        this.method_25411(new SliderSelectionBox(1, x, y, Config.getSelectionBoxRed()));
        this.method_25411(new SliderSelectionBox(2, x, y + 25, Config.getSelectionBoxGreen()));
        this.method_25411(new SliderSelectionBox(3, x, y + 50, Config.getSelectionBoxBlue()));
        this.method_25411(new SliderSelectionBox(4, x, y + 75, Config.getSelectionBoxAlpha()));
        // Unlike the four colour channels, thickness is divided by 4 before it reaches the slider.
        // For example, a thickness of 2 passes 0.5.
        this.method_25411(new SliderSelectionBox(5, x, y + 100, Config.getSelectionBoxThickness() / 4f));

        this.method_25411(new class_4185(50, this.field_22790 - 22 - 33, 75, 20, new class_2588("screen.default"),
                button -> {
                    try {
                        Config.resetSelectionBox();
                        Config.saveConfig();
                        this.configCache = new ConfigCacheSelectionBox(Config.selectionBoxRed, Config.selectionBoxGreen, Config.selectionBoxBlue, Config.selectionBoxAlpha, Config.selectionBoxThickness);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Passes this page itself rather than parent, so the user stays here after the
                    // reset.
                    this.field_22787.method_1507(this);
                }));

        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 22 - 5, 200, 20, new class_2588("screen.done"),
                button -> {
                    try {
                        Config.saveConfig();
                        this.configCache = new ConfigCacheSelectionBox(Config.selectionBoxRed, Config.selectionBoxGreen, Config.selectionBoxBlue, Config.selectionBoxAlpha, Config.selectionBoxThickness);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    this.field_22787.method_1507(this.parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {

        // With field_1687 null, this draws the full background plus a black band from y 40 to
        // height - 60. Otherwise it draws only a top band 40 pixels high and a bottom band
        // starting at height - 58.
        if (this.field_22787.field_1687 == null) {
            this.method_25420(matrices);
            this.method_25296(matrices, 0, 40, this.field_22789, this.field_22790 - 60, Draw.black.getRGB(), Draw.black.getRGB());
        } else {
            this.method_25296(matrices, 0, 0, this.field_22789, 40, Draw.black.getRGB(), Draw.black.getRGB());
            this.method_25296(matrices, 0, this.field_22790 - 22 - 36, this.field_22789, this.field_22790, Draw.black.getRGB(), Draw.black.getRGB());
        }

        // Both panels are 160 by 130 and start 5 pixels up and left of their content, covering the
        // sliders from y to y + 100. The right panel is filled with the current RGBA values, so it
        // follows Config on every frame.
        Draw.drawCustomRectangle(this.x - 5, this.y - 5, 160, 130, Draw.black.getRGB());
        Draw.drawCustomRectangle(this.field_22789 - 170, this.y - 5, 160, 130, new Color(Config.getSelectionBoxRed(), Config.getSelectionBoxGreen(), Config.getSelectionBoxBlue(), Config.getSelectionBoxAlpha()).getRGB());

        this.method_25300(matrices, this.field_22793, "§n" + this.field_22785.getString(), (this.field_22789 / 2), (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);

        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Unlike the done button, this calls save on the cache taken when the page was set up,
        // then takes a fresh cache from Config before returning to parent.
        this.configCache.save();
        this.configCache = new ConfigCacheSelectionBox(Config.selectionBoxRed, Config.selectionBoxGreen, Config.selectionBoxBlue, Config.selectionBoxAlpha, Config.selectionBoxThickness);
        this.field_22787.method_1507(this.parent);
    }
}

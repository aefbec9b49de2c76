/*
 * Builds a page of six on/off toggles for vanilla rendering options kept in Config, laid out in
 * two columns of three, plus a done button. Each handler flips one Config flag and rebuilds its
 * own label with the shared on/off suffix. No toggle depends on another, so method_25394 only
 * draws the background, the title and the widgets. Leaving through the done button or method_25419
 * writes the config with Config.saveConfig and passes parent to method_1507.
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

public class ScreenVanillaGui extends class_437 {

    /**
     * Handed to method_1507 when the page is left through the done button or through method_25419.
     */
    class_437 parent;

    public ScreenVanillaGui(class_437 parent) {
        super(new class_2588("screen.vanilla.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {

        // Built once per method_25426 call and appended to every toggle label by the handlers
        // below.
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Cleared first so that a repeated method_25426 call does not keep the previous buttons
        // beside the new ones.
        this.field_22791.clear();

        // Left column at centre minus 155, with rows at height/6 plus 0, 24 and 48. For example,
        // width 320 and height 240 give x 5 and y values of 40, 64 and 88.
        this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 24 - 24, 150, 20, new class_2588("screen.vanilla.pumpkin").method_10852(Config.isPumpkinOverlayEnabled() ? on : off),
                (button) -> {
            Config.setPumpkinOverlayEnabled(!Config.isPumpkinOverlayEnabled());
            button.method_25355(new class_2588("screen.vanilla.pumpkin").method_10852(Config.isPumpkinOverlayEnabled() ? on : off));
        }));
        this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.vanilla.vignette").method_10852(Config.isVignetteOverlayEnabled() ? on : off),
                (button) -> {
            Config.setVignetteOverlayEnabled(!Config.isVignetteOverlayEnabled());
            button.method_25355(new class_2588("screen.vanilla.vignette").method_10852(Config.isVignetteOverlayEnabled() ? on : off));
        }));
        this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.vanilla.wither_sky").method_10852(Config.isWitherDarkenSkyEnabled() ? on : off),
                (button) -> {
            Config.setWitherDarkenSkyEnabled(!Config.isWitherDarkenSkyEnabled());
            button.method_25355(new class_2588("screen.vanilla.wither_sky").method_10852(Config.isWitherDarkenSkyEnabled() ? on : off));
        }));
        // Right column starts 5 right of centre (x 165 at width 320) and uses the same three rows
        // as the left column.
        this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 24 - 24, 150, 20, new class_2588("screen.vanilla.rain").method_10852(Config.isRainParticlesEnabled() ? on : off),
                (button) -> {
            Config.setRainParticlesEnabled(!Config.isRainParticlesEnabled());
            button.method_25355(new class_2588("screen.vanilla.rain").method_10852(Config.isRainParticlesEnabled() ? on : off));
        }));
        this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.vanilla.particles").method_10852(Config.isOtherParticlesEnabled() ? on : off),
                (button) -> {
            Config.setOtherParticlesEnabled(!Config.isOtherParticlesEnabled());
            button.method_25355(new class_2588("screen.vanilla.particles").method_10852(Config.isOtherParticlesEnabled() ? on : off));
        }));
        this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.vanilla.status_effects.duration").method_10852(Config.isStatusEffectsDurationEnabled() ? on : off),
                (button) -> {
            Config.setStatusEffectsDurationEnabled(!Config.isStatusEffectsDurationEnabled());
            button.method_25355(new class_2588("screen.vanilla.status_effects.duration").method_10852(Config.isStatusEffectsDurationEnabled() ? on : off));
        }));

        // Centred and placed 168 below height/6, well under the third row at +48.
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"),
                (button) -> {
                    // A failed save is only printed, and the page still switches to parent.
                    try {
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    this.field_22787.method_1507(this.parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        // The height terms cancel, so the title y is always 18. The §n prefix underlines the
        // title.
        this.method_25300(matrices, this.field_22793, "§n" + this.field_22785.getString(), (this.field_22789 / 2), (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        // Called after the background and title so that the buttons are drawn on top.
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}

/*
 * Builds the settings hub for the client, player and world display: a section toggle, a button
 * that cycles the stored HUD style key, three buttons that open sub-screens, and a done button.
 * Each sub-screen receives this screen as its parent, so it leads back here. Before each draw,
 * method_25394 sets field_22763 on the four stored buttons from the section flag, then forces the
 * three navigation buttons off while the style is simple. Closing saves Config and returns to the
 * constructor's parent.
 */
package zenmelia.essentialgui.gui.screen.sections;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.screen.subsections.ScreenClientPerformance;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerPosition;
import zenmelia.essentialgui.gui.screen.subsections.ScreenWorldInfo;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenClientPlayerWorld extends class_437 {
    private class_437 parent;

    /**
     * button1 is the style cycler; button2 to button4 open sub-screens and are the ones the simple
     * style switches off.
     */
    private class_4185 button1;
    private class_4185 button2;
    private class_4185 button3;
    private class_4185 button4;

    public ScreenClientPlayerWorld(class_437 parent) {
        super(new class_2588("screen.client-player-world.title"));
        this.parent = parent;
    }

    public void method_25426() {
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        this.method_25396().clear();

        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isClientPlayerWorldEnabled() ? on : off), (buttonWidget) -> {
            Config.setClientPlayerWorldEnabled(!Config.isClientPlayerWorldEnabled());
            buttonWidget.method_25355(new class_2588("screen.enable_section").method_10852(Config.isClientPlayerWorldEnabled() ? on : off));
        }));

        // The style value is a translation key, displayed through its own class_2588.
        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20, new class_2588("screen.hud_style").method_10852(new class_2588(Config.getClientPlayerWorldHudStyle()).method_27692(class_124.field_1060)), (buttonWidget) -> {
            // Cycle order is individual, compact-blocks, compact-block, simple, then back to
            // individual. Any value that matches none of the first three (compared ignoring case)
            // restarts at individual, so a new style needs its own branch before the final else.
            if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.individual")) {
                Config.setClientPlayerWorldHudStyle("screen.hud_style.compact-blocks");
            } else {
                if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.compact-blocks")) {
                    Config.setClientPlayerWorldHudStyle("screen.hud_style.compact-block");
                } else {
                    if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.compact-block")) {
                        Config.setClientPlayerWorldHudStyle("screen.hud_style.simple");
                    } else {
                        Config.setClientPlayerWorldHudStyle("screen.hud_style.individual");
                    }
                }
            }
            buttonWidget.method_25355(new class_2588("screen.hud_style").method_10852(new class_2588(Config.getClientPlayerWorldHudStyle()).method_27692(class_124.field_1060)));
        }));

        // Each press builds a new sub-screen with this as its parent, so this screen holds no
        // sub-screen between visits.
        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.client-player-world.performance"), (buttonWidget) -> {
            this.field_22787.method_1507(new ScreenClientPerformance(this));
        }));

        this.button3 = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.client-player-world.position"), (buttonWidget) -> {
            this.field_22787.method_1507(new ScreenPlayerPosition(this));
        }));

        this.button4 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.client-player-world.world"), (buttonWidget) -> {
            this.field_22787.method_1507(new ScreenWorldInfo(this));
        }));

        // Saving happens only here and in method_25419; the sub-screen buttons switch screens
        // without saving.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.method_25396().size(); i++) {
            class_4185 button = (class_4185) this.method_25396().get(i);
            if (button == this.button1 || button == this.button2 || button == this.button3 || button == this.button4) {
                if (Config.isClientPlayerWorldEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }

            }
            // This check runs after the section check for the same button, so with the section on
            // and the style simple, button2 to button4 end with field_22763 false. Swapping the
            // two blocks would let the section flag win instead.
            if (button == this.button2 || button == this.button3 || button == this.button4) {
                if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.simple")) {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);
        // Title y is fixed at 18, because (h - (h + 4 - 48)) / 2 - 4 cancels h.
        method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - ((this.field_22790 + 4) - 48)) / 2 - 4, 16777215);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Same exit path as the done button, so leaving this way also persists the style and the
     * section flag.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        this.field_22787.method_1507(parent);
    }
}

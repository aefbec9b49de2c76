/*
 * Builds a settings page for the biome, weather and time display: a section toggle, a button that
 * switches the stored HUD location key between two values, a slime toggle and a done button.
 * Before every draw, method_25394 sets field_22763 on the two dependent buttons from the section
 * flag. Closing by either route saves Config and returns to the parent screen.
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

public class ScreenBiomeWeatherTime extends class_437 {
    private class_437 parent;

    /**
     * Kept so method_25394 can match them by identity; button1 is the location switch and button2
     * is the slime toggle.
     */
    private class_4185 button1;
    private class_4185 button2;

    public ScreenBiomeWeatherTime(class_437 parent) {
        super(new class_2588("screen.biome-weather-time.title"));
        this.parent = parent;
    }

    public void method_25426() {
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        this.method_25396().clear();

        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isBiomeTimeWeatherEnabled() ? on : off), (buttonWidget) -> {
            Config.setBiomeTimeWeatherEnabled(!Config.isBiomeTimeWeatherEnabled());
            buttonWidget.method_25355(new class_2588("screen.enable_section").method_10852(Config.isBiomeTimeWeatherEnabled() ? on : off));
        }));

        // The stored location is itself a translation key, shown by wrapping it in a class_2588,
        // so the label names the chosen location.
        this.button1 = this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20, new class_2588("screen.biome-weather-time.hud_location").method_10852(new class_2588(Config.getBiomeTimeWeatherHudLocation()).method_27692(class_124.field_1060)), (buttonWidget) -> {
            // Two-way switch: top_left goes to top_center, and anything else, including an unknown
            // stored value, goes to top_left. The match ignores case.
            if (Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome-weather-time.hud_location.top_left")) {
                Config.setBiomeTimeWeatherHudLocation("screen.biome-weather-time.hud_location.top_center");
            } else {
                Config.setBiomeTimeWeatherHudLocation("screen.biome-weather-time.hud_location.top_left");
            }

            buttonWidget.method_25355(new class_2588("screen.biome-weather-time.hud_location").method_10852(new class_2588(Config.getBiomeTimeWeatherHudLocation()).method_27692(class_124.field_1060)));
        }));

        // Placed alone in the left column at field_22790/6 + 48; a field_22790 of 240 puts it at y
        // 88, below the location button at 64.
        this.button2 = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.biome-weather-time.slimes").method_10852(Config.isBiomeTimeWeatherSlimesEnabled() ? on : off), (buttonWidget) -> {
            Config.setBiomeTimeWeatherSlimesEnabled(!Config.isBiomeTimeWeatherSlimesEnabled());
            buttonWidget.method_25355(new class_2588("screen.biome-weather-time.slimes").method_10852(Config.isBiomeTimeWeatherSlimesEnabled() ? on : off));
        }));

        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"), (buttonWidget) -> {
            // Save failures are printed and ignored, so the screen returns to parent either way.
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
            // Only the location and slime buttons follow the section flag; the section toggle and
            // done button keep whatever field_22763 they already have.
            if (button == this.button1 || button == this.button2) {
                if (Config.isBiomeTimeWeatherEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrixStack);
        // Title y is 18 for any field_22790, since (h - (h + 4 - 48)) / 2 - 4 = 22 - 4.
        method_25300(matrixStack, this.field_22793, "\u00a7n" + this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - ((this.field_22790 + 4) - 48)) / 2 - 4, 16777215);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Mirrors the done button: save, print any FileNotFoundException, then switch to parent.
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

/*
 * Settings screen for one section with three controls: a master toggle, a HUD location button that
 * cycles between two stored translation keys, and an hour toggle. Each click changes Config first
 * and then rebuilds its own label from the value read back. method_25394 enables button1 and
 * button2 only while the master flag is set, and checks this again on every frame. Done and
 * method_25419 both save Config and return to the parent.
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

public class ScreenBiomeTime extends class_437 {

    class_437 parent;

    /**
     * Held only for the reference test in method_25394.
     */
    private class_4185 button1, button2;

    public ScreenBiomeTime(class_437 parent) {
        super(new class_2588("screen.biome_time.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426()
    {
        class_5250 on = (new class_2588("screen.on")).method_27692(class_124.field_1060);
        class_5250 off = (new class_2588("screen.off")).method_27692(class_124.field_1061);

        field_22791.clear();

        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isBiomeTimeWeatherEnabled() ? on : off), (p) -> {
            Config.setBiomeTimeWeatherEnabled(!Config.isBiomeTimeWeatherEnabled());
            p.method_25355((new class_2588("screen.enable_section")).method_10852(Config.isBiomeTimeWeatherEnabled() ? on : off));
        }));

        // The stored location is itself a translation key, so it is used directly as the text of
        // the label's suffix.
        this.button1 = method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20, new class_2588("screen.biome_time.hud_location").method_10852((new class_2588(Config.getBiomeTimeWeatherHudLocation())).method_27692(class_124.field_1060)), (p) -> {
            // Toggle the HUD location between top right and top center
            if(Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome_time.hud_location.top_right")) {
                // Because equalsIgnoreCase is used, a stored value written in upper case still
                // matches, and it is replaced by the lower-case top_center key.
                Config.setBiomeTimeWeatherHudLocation("screen.biome_time.hud_location.top_center");
            } else if(Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome_time.hud_location.top_center")) {
                Config.setBiomeTimeWeatherHudLocation("screen.biome_time.hud_location.top_right");
            }

            // Runs whether or not a branch matched; a stored value equal to neither key stays as
            // it is and is shown unchanged, because this button has no branch that changes it.
            p.method_25355((new class_2588("screen.biome_time.hud_location")).method_10852((new class_2588(Config.getBiomeTimeWeatherHudLocation())).method_27692(class_124.field_1060)));
        }));

        // Row offsets from h/6 are 0, 24 and 72, which leaves the row at 48 empty; for h = 240 the
        // buttons sit at y 40, 64 and 112, with Done at 208.
        this.button2 = method_25411(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.biome_time.world_time").method_10852(Config.isBiomeTimeWeatherHourEnabled() ? on : off), (p) -> {
            Config.setBiomeTimeWeatherHourEnabled(!Config.isBiomeTimeWeatherHourEnabled());
            p.method_25355((new class_2588("screen.biome_time.world_time")).method_10852(Config.isBiomeTimeWeatherHourEnabled() ? on : off));
        }));

        // If saving throws FileNotFoundException, the trace is printed and the parent is shown
        // anyway, with the changes kept only in memory.
        method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("Done"), (p) -> {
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
        // Option buttons are only usable while the section is enabled
        for (int i = 0; i < field_22791.size(); ++i) {
            // The cast requires every entry in field_22791 to be a class_4185, which holds for the
            // four buttons built in method_25426.
            class_4185 button = (class_4185)field_22791.get(i);

            if (button == this.button1 || button == this.button2) {
                if (Config.isBiomeTimeWeatherEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
        }

        method_25420(matrixStack);
        // The title's y works out to 18 at any height, because the two uses of field_22790 cancel.
        method_25300(matrixStack, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2, (field_22790 - ((field_22790) + 4 - 48)) / 2 - 4, 16777215);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * Saves and returns exactly as Done does.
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

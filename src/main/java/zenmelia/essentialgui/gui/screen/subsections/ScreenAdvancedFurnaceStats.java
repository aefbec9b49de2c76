/*
 * Settings screen for the advanced furnace stats section. One toggle enables the section, two
 * buttons each switch a stored value between two translation keys, and Done saves. The stored
 * location and texture values are themselves translation keys, so each stored string doubles as
 * its button's label suffix. The two switching buttons are kept in fields, and on every draw their
 * field_22763 is set from the section flag.
 */
package zenmelia.essentialgui.gui.screen.subsections;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenAdvancedFurnaceStats extends class_437
{
    private class_437 parent;
    /**
     * Kept from what method_37063 returns so method_25394 can tie their field_22763 to the section
     * flag. Both stay null until method_25426 runs.
     */
    private class_4185 button1;
    private class_4185 button2;

    public ScreenAdvancedFurnaceStats(class_437 parent)
    {
        super(new class_2588("screen.advanced_furnace_stats.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426()
    {
        final class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        final class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // The section toggle is 200 wide and centred (width/2 - 100) on the first row. It is not
        // among the fields set in method_25394, so it stays usable and the section can always be
        // turned back on.
        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isAdvancedFurnaceStatsEnabled() ? on : off),
                button ->
                {
                    Config.setAdvancedFurnaceStatsEnabled(!Config.isAdvancedFurnaceStatsEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isAdvancedFurnaceStatsEnabled() ? on : off));
                }));

        // The label suffix is the stored location key, translated and formatted, not an on/off
        // marker.
        button1 = method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.advanced_furnace_stats.hud_location").method_10852(new class_2588(Config.getAdvancedFurnaceStatsHudLocation()).method_27692(class_124.field_1060)),
                button ->
                {
                    // Any value containing "right" becomes the left key. Every other value,
                    // including one that is neither, becomes the right key, so after one click the
                    // value is always one of the two keys.
                    if (Config.getAdvancedFurnaceStatsHudLocation().contains("right"))
                    {
                        Config.setAdvancedFurnaceStatsHudLocation("screen.advanced_furnace_stats.hud_location.left");
                    }
                    else
                    {
                        Config.setAdvancedFurnaceStatsHudLocation("screen.advanced_furnace_stats.hud_location.right");
                    }
                    button.method_25355(new class_2588("screen.advanced_furnace_stats.hud_location").method_10852(new class_2588(Config.getAdvancedFurnaceStatsHudLocation()).method_27692(class_124.field_1060)));
                }));

        button2 = method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.advanced_furnace_stats.texture_type").method_10852(new class_2588(Config.getAdvancedFurnaceStatsTextureType()).method_27692(class_124.field_1060)),
                button ->
                {
                    // The test is contains on the full vanilla key. Any other stored value, dark
                    // or unrecognised, switches to vanilla.
                    if (Config.getAdvancedFurnaceStatsTextureType().contains("screen.advanced_furnace_stats.texture_type.vanilla"))
                    {
                        Config.setAdvancedFurnaceStatsTextureType("screen.advanced_furnace_stats.texture_type.dark");
                    }
                    else
                    {
                        Config.setAdvancedFurnaceStatsTextureType("screen.advanced_furnace_stats.texture_type.vanilla");
                    }
                    button.method_25355(new class_2588("screen.advanced_furnace_stats.texture_type").method_10852(new class_2588(Config.getAdvancedFurnaceStatsTextureType()).method_27692(class_124.field_1060)));
                }));

        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 + 72, 200, 20, new class_2588("screen.done"),
                button ->
                {
                    // A save failure is printed only, and the screen still returns to its parent.
                    try
                    {
                        Config.saveConfig();
                    }
                    catch (FileNotFoundException e)
                    {
                        e.printStackTrace();
                    }
                    this.field_22787.method_1507(parent);
                }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        // These are re-applied every frame, so flipping the section toggle enables or disables
        // both dependent buttons at once without rebuilding the screen. This needs method_25426 to
        // have run first.
        button1.field_22763 = Config.isAdvancedFurnaceStatsEnabled();
        button2.field_22763 = Config.isAdvancedFurnaceStatsEnabled();
        this.method_25420(matrixStack);
        // The title y is 18 for any height: 44 / 2 - 4.
        this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419()
    {
        // Closing through method_25419 saves just as Done does.
        try
        {
            Config.saveConfig();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        this.field_22787.method_1507(parent);
    }
}

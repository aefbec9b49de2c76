/*
 * Settings screen for the oxygen meter, with a section toggle, one dependent toggle for the
 * alternate HUD, and Done. The dependent button is stored so each draw can set its field_22763
 * from isOxygenMeterEnabled. Leaving through Done or method_25419 saves Config and returns to the
 * parent.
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

public class ScreenPlayerOxygenMeter extends class_437
{
    private class_437 parent;
    /**
     * The alternate-HUD button. method_25394 reads it, so method_25426 must run before the first
     * draw.
     */
    private class_4185 button1;

    public ScreenPlayerOxygenMeter(class_437 parent)
    {
        super(new class_2588("screen.oxygen_meter.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426()
    {
        final class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        final class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // The section toggle is never disabled here, so the meter can always be switched back on.
        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isOxygenMeterEnabled() ? on : off),
                button ->
                {
                    Config.setOxygenMeterEnabled(!Config.isOxygenMeterEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isOxygenMeterEnabled() ? on : off));
                }));

        // Centred at width/2 - 75 with width 150, on the second row at height/6 + 24.
        button1 = method_37063(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.oxygen_meter.alternate_hud").method_10852(Config.isOxygenMeterAltHudEnabled() ? on : off),
                button ->
                {
                    Config.setOxygenMeterAltHudEnabled(!Config.isOxygenMeterAltHudEnabled());
                    button.method_25355(new class_2588("screen.oxygen_meter.alternate_hud").method_10852(Config.isOxygenMeterAltHudEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 + 72, 200, 20, new class_2588("screen.done"),
                button ->
                {
                    // The save error is printed, and the user still goes back to the parent.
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
        // This is set every frame, so the dependent button follows the section toggle without the
        // screen being rebuilt.
        button1.field_22763 = Config.isOxygenMeterEnabled();
        this.method_25420(matrixStack);
        this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419()
    {
        // Same save-and-return path as Done.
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

/*
 * Settings screen for the status-effects HUD, with a section toggle, a switch between the
 * top-right and bottom-right location keys, a duration toggle, and Done. The location and duration
 * buttons are kept in fields so each draw can set their field_22763 from isStatusEffectsEnabled.
 * ScreenVanillaHud opens it with itself as parent, so Done or method_25419 saves Config and goes
 * back there.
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

public class ScreenStatusEffects extends class_437
{
    private class_437 parent;
    /**
     * The dependent buttons. They are null until method_25426 runs and are read on every draw.
     */
    private class_4185 button1;
    private class_4185 button2;

    public ScreenStatusEffects(class_437 parent)
    {
        super(new class_2588("screen.status_effects.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426()
    {
        // Shared suffixes for every on/off label on this screen.
        final class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        final class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isStatusEffectsEnabled() ? on : off),
                button ->
                {
                    Config.setStatusEffectsEnabled(!Config.isStatusEffectsEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isStatusEffectsEnabled() ? on : off));
                }));

        // The label suffix is the stored location key, translated.
        button1 = method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20,
                new class_2588("screen.status_effects.hud_location").method_10852(new class_2588(Config.getStatusEffectsHudLocation()).method_27692(class_124.field_1060)),
                button ->
                {
                    // A case-insensitive match on the top-right key moves to bottom-right. Any
                    // other value, bottom-right or unrecognised, goes to top-right, so one click
                    // always yields one of the two keys.
                    if (Config.getStatusEffectsHudLocation().equalsIgnoreCase("screen.status_effects.hud_location.top_right"))
                    {
                        Config.setStatusEffectsHudLocation("screen.status_effects.hud_location.bottom_right");
                    }
                    else
                    {
                        Config.setStatusEffectsHudLocation("screen.status_effects.hud_location.top_right");
                    }
                    button.method_25355(new class_2588("screen.status_effects.hud_location").method_10852(new class_2588(Config.getStatusEffectsHudLocation()).method_27692(class_124.field_1060)));
                }));

        // Centred alone at width/2 - 75, 150 wide, on the third row at height/6 + 48, which is 88
        // at height 240.
        button2 = method_37063(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.status_effects.duration").method_10852(Config.isStatusEffectsDurationEnabled() ? on : off),
                button ->
                {
                    // The flag is flipped, then read again, so the suffix shows the state now held
                    // in Config.
                    Config.setStatusEffectsDurationEnabled(!Config.isStatusEffectsDurationEnabled());
                    button.method_25355(new class_2588("screen.status_effects.duration").method_10852(Config.isStatusEffectsDurationEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 + 72, 200, 20, new class_2588("screen.done"),
                button ->
                {
                    // The error is printed only, and the screen returns to its parent even if
                    // saving failed.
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
        // Both dependent buttons follow the section flag. It is recomputed every frame, so a
        // toggle takes effect at once.
        button1.field_22763 = Config.isStatusEffectsEnabled();
        button2.field_22763 = Config.isStatusEffectsEnabled();
        this.method_25420(matrixStack);
        // The title y is 18 at any height, since the expression reduces to 44 / 2 - 4.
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

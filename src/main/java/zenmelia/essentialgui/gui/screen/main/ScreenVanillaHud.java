/*
 * Settings screen that lays out toggles for several Config flags in two columns, two buttons that
 * open the status-effect and furnace-stat subscreens, and a Done button. Each toggle flips its
 * flag through Config's static getter and setter, then rebuilds its own label from the new value.
 * Both Done and method_25419 save Config and hand control back to the parent screen given to the
 * constructor, so leaving either way keeps the changes.
 */
package zenmelia.essentialgui.gui.screen.main;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.screen.subsections.ScreenAdvancedFurnaceStats;
import zenmelia.essentialgui.gui.screen.subsections.ScreenStatusEffects;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenVanillaHud extends class_437
{
    /**
     * Screen shown again when this one closes, whether through Done or method_25419.
     */
    private class_437 parent;

    public ScreenVanillaHud(class_437 parent)
    {
        super(new class_2588("screen.vanilla.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426()
    {
        // The on and off suffixes are built once per call and shared by every toggle label. Each
        // click builds a fresh translated base component and appends one suffix to it, rather than
        // editing the current label.
        final class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        final class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Two columns of 150-wide buttons sit 10 pixels apart around the centre, at x = width/2 -
        // 155 and width/2 + 5. With width 400 they span 45..195 and 205..355. Rows step by 24 from
        // height/6, so height 240 puts the rows at 40, 64, 88 and 112.
        method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, 150, 20,
                new class_2588("screen.vanilla.pumpkin").method_10852(Config.isPumpkinOverlayEnabled() ? on : off),
                button ->
                {
                    // The flag is flipped first, then read again to pick the suffix, so the label
                    // shows what Config holds after the set.
                    Config.setPumpkinOverlayEnabled(!Config.isPumpkinOverlayEnabled());
                    button.method_25355(new class_2588("screen.vanilla.pumpkin").method_10852(Config.isPumpkinOverlayEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, 150, 20,
                new class_2588("screen.vanilla.vignette").method_10852(Config.isVignetteOverlayEnabled() ? on : off),
                button ->
                {
                    Config.setVignetteOverlayEnabled(!Config.isVignetteOverlayEnabled());
                    button.method_25355(new class_2588("screen.vanilla.vignette").method_10852(Config.isVignetteOverlayEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.vanilla.wither_sky").method_10852(Config.isWitherDarkenSkyEnabled() ? on : off),
                button ->
                {
                    Config.setWitherDarkenSkyEnabled(!Config.isWitherDarkenSkyEnabled());
                    button.method_25355(new class_2588("screen.vanilla.wither_sky").method_10852(Config.isWitherDarkenSkyEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20,
                new class_2588("screen.vanilla.rain").method_10852(Config.isRainParticlesEnabled() ? on : off),
                button ->
                {
                    Config.setRainParticlesEnabled(!Config.isRainParticlesEnabled());
                    button.method_25355(new class_2588("screen.vanilla.rain").method_10852(Config.isRainParticlesEnabled() ? on : off));
                }));

        method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.vanilla.particles").method_10852(Config.isOtherParticlesEnabled() ? on : off),
                button ->
                {
                    Config.setOtherParticlesEnabled(!Config.isOtherParticlesEnabled());
                    button.method_25355(new class_2588("screen.vanilla.particles").method_10852(Config.isOtherParticlesEnabled() ? on : off));
                }));

        // Opens a subscreen with this screen as its parent, so that screen's Done returns here.
        // The subscreen saves Config on its own way out.
        method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.vanilla.status_effects"),
                button -> this.field_22787.method_1507(new ScreenStatusEffects(this))));

        // Centred alone on the fourth row: width/2 - 75 with width 150.
        method_37063(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 96 - 24, 150, 20,
                new class_2588("screen.vanilla.furnace_stats"),
                button -> this.field_22787.method_1507(new ScreenAdvancedFurnaceStats(this))));

        // Done sits at height/6 + 168, below every other row.
        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 96 + 72, 200, 20, new class_2588("screen.done"),
                button ->
                {
                    // A failed save is only printed. The switch back to the parent still runs, so
                    // the user is not held on this screen.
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
        this.method_25420(matrixStack);
        // The title y works out to a constant. height - (height + 4 - 48) is always 44; halved
        // that is 22, and minus 4 gives 18, whatever the height.
        this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        // Background and title are drawn before the superclass call, which draws the buttons over
        // them.
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419()
    {
        // Same save-then-return path as Done.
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

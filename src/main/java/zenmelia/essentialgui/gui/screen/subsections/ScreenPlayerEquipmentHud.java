/*
 * Settings screen for the player equipment HUD, with a section toggle, a texture-type switch, five
 * feature toggles and a Done button, all backed by Config's static flags. The six buttons after
 * the section toggle are kept in fields. On each draw the screen walks its children and sets
 * field_22763 on exactly those six from isPlayerGearEnabled, so they follow the section toggle
 * live. Done and method_25419 both save Config and return to the parent.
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

public class ScreenPlayerEquipmentHud extends class_437
{
    private class_437 parent;
    /**
     * These are the six buttons that depend on the section toggle. method_25394 compares them by
     * identity, and they are null before method_25426 runs.
     */
    private class_4185 button1;
    private class_4185 button2;
    private class_4185 button3;
    private class_4185 button4;
    private class_4185 button5;
    private class_4185 button6;

    public ScreenPlayerEquipmentHud(class_437 parent)
    {
        super(new class_2588("screen.player_equipment_hud.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426()
    {
        // Shared on/off suffixes for every toggle label, rebuilt each time method_25426 runs.
        final class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        final class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Section toggle, centred at 200 wide. It is not one of the six fields, so it stays usable
        // while the section is off.
        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20,
                new class_2588("screen.enable_section").method_10852(Config.isPlayerGearEnabled() ? on : off),
                button ->
                {
                    Config.setPlayerGearEnabled(!Config.isPlayerGearEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isPlayerGearEnabled() ? on : off));
                }));

        // The stored texture value is a translation key and is shown, translated, as the label
        // suffix.
        button1 = method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 48 - 24, 200, 20,
                new class_2588("screen.player_equipment_hud.texture_type").method_10852(new class_2588(Config.getPlayerGearTextureType()).method_27692(class_124.field_1060)),
                button ->
                {
                    // A case-insensitive match on the dark key switches to vanilla. Anything else,
                    // vanilla or unrecognised, switches to dark, so one click always leaves one of
                    // the two keys.
                    if (Config.getPlayerGearTextureType().equalsIgnoreCase("screen.player_equipment_hud.texture_type.dark"))
                    {
                        Config.setPlayerGearTextureType("screen.player_equipment_hud.texture_type.vanilla");
                    }
                    else
                    {
                        Config.setPlayerGearTextureType("screen.player_equipment_hud.texture_type.dark");
                    }
                    button.method_25355(new class_2588("screen.player_equipment_hud.texture_type").method_10852(new class_2588(Config.getPlayerGearTextureType()).method_27692(class_124.field_1060)));
                }));

        // Rows three and four are two-column pairs at x = width/2 - 155 and width/2 + 5, each 150
        // wide with a 10-pixel gap. At height 240 these rows sit at 40 + 48 = 88 and 40 + 72 =
        // 112.
        button2 = method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.player_equipment_hud.xp_stats").method_10852(Config.isPlayerXpStatsEnabled() ? on : off),
                button ->
                {
                    // The flag is flipped, then read again, so the suffix matches the value Config
                    // now holds.
                    Config.setPlayerXpStatsEnabled(!Config.isPlayerXpStatsEnabled());
                    button.method_25355(new class_2588("screen.player_equipment_hud.xp_stats").method_10852(Config.isPlayerXpStatsEnabled() ? on : off));
                }));

        button3 = method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, 150, 20,
                new class_2588("screen.player_equipment_hud.health_stats").method_10852(Config.isPlayerHealthStatsEnabled() ? on : off),
                button ->
                {
                    Config.setPlayerHealthStatsEnabled(!Config.isPlayerHealthStatsEnabled());
                    button.method_25355(new class_2588("screen.player_equipment_hud.health_stats").method_10852(Config.isPlayerHealthStatsEnabled() ? on : off));
                }));

        button4 = method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20,
                new class_2588("screen.player_equipment_hud.epf").method_10852(Config.isPlayerEpfStatsEnabled() ? on : off),
                button ->
                {
                    Config.setPlayerEpfStatsEnabled(!Config.isPlayerEpfStatsEnabled());
                    button.method_25355(new class_2588("screen.player_equipment_hud.epf").method_10852(Config.isPlayerEpfStatsEnabled() ? on : off));
                }));

        button5 = method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20,
                new class_2588("screen.player_equipment_hud.attack_stats").method_10852(Config.isPlayerAttackStatsEnabled() ? on : off),
                button ->
                {
                    Config.setPlayerAttackStatsEnabled(!Config.isPlayerAttackStatsEnabled());
                    button.method_25355(new class_2588("screen.player_equipment_hud.attack_stats").method_10852(Config.isPlayerAttackStatsEnabled() ? on : off));
                }));

        // The sixth row is centred on its own at width/2 - 75, 150 wide. Its offset is 120 - 24 =
        // 96, which gives y 136 at height 240.
        button6 = method_37063(new class_4185(this.field_22789 / 2 - 75, this.field_22790 / 6 + 120 - 24, 150, 20,
                new class_2588("screen.player_equipment_hud.status_effects").method_10852(Config.isPlayerStatusEffectsEnabled() ? on : off),
                button ->
                {
                    Config.setPlayerStatusEffectsEnabled(!Config.isPlayerStatusEffectsEnabled());
                    button.method_25355(new class_2588("screen.player_equipment_hud.status_effects").method_10852(Config.isPlayerStatusEffectsEnabled() ? on : off));
                }));

        // Done sits at height/6 + 168, the same spot the other screens reach with + 96 + 72.
        method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"),
                button ->
                {
                    // A save failure is printed only, and the return to the parent still happens.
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
        // This walks every child and casts it to class_4185, which relies on every child being a
        // class_4185, as all eight added by method_25426 are. Identity comparison picks out the
        // six dependent buttons and leaves the section toggle and Done alone.
        for (int i = 0; i < this.method_25396().size(); ++i)
        {
            final class_4185 button = (class_4185) this.method_25396().get(i);
            if (button == button1 || button == button2 || button == button3 || button == button4 || button == button5 || button == button6)
            {
                // This is recomputed every frame, so switching the section turns the six buttons
                // on or off immediately.
                if (Config.isPlayerGearEnabled())
                {
                    button.field_22763 = true;
                }
                else
                {
                    button.field_22763 = false;
                }
            }
        }
        this.method_25420(matrixStack);
        // The title y is 18 regardless of height: (height - (height + 4 - 48)) / 2 - 4 = 44 / 2 -
        // 4.
        this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419()
    {
        // Closing this way saves and returns exactly as Done does.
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

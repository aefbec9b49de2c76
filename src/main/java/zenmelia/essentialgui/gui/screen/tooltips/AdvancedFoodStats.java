/*
 * Shows three on/off options kept as static boolean flags in Config and lets the user flip them in
 * place. Building the screen lays out a centred row of small section tabs, three toggle buttons
 * labelled through messages() and getMessage, and a Done button. Each toggle flips its Config
 * flag, then relabels itself by rebuilding the labels from Config. Changes live only in the static
 * fields until Config.saveConfig runs, which both Done and method_25419 do before showing the
 * parent screen given at construction.
 */
package zenmelia.essentialgui.gui.screen.tooltips;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class AdvancedFoodStats extends class_437 {
    /**
     * Screen shown again after saving; AdvancedItemTooltips passes itself here when it opens this
     * screen.
     */
    private class_437 parent;

    public AdvancedFoodStats(class_437 parent) {
        super(class_2561.method_43471("screen.advanced_food_stats.title"));
        this.parent = parent;
    }

    /**
     * Builds a fresh map on every call from the flags as they are at that moment, so a label made
     * right after a flip shows the new state; each label is a translatable prefix with Strings.on
     * or Strings.off appended.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> messages = new HashMap<>();
        messages.put("whenCooking", class_2561.method_43471("screen.advanced_food_stats.when_cooking").method_10852(Config.advancedFoodStatsWhenCooking ? Strings.on : Strings.off));
        messages.put("foodEffects", class_2561.method_43471("screen.advanced_food_stats.food_effects").method_10852(Config.advancedFoodStatsFoodEffects ? Strings.on : Strings.off));
        messages.put("playerHunger", class_2561.method_43471("screen.advanced_food_stats.player_hunger").method_10852(Config.advancedFoodStatsPlayerHunger ? Strings.on : Strings.off));
        return messages;
    }

    /**
     * Only whenCooking, foodEffects and playerHunger are keys; any other string gets null from
     * HashMap.get.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // The tab row holds eight icons 21 px apart, 8 × 21 = 168 px, so subtracting 168 and
        // halving centres it; at width 400 iconsX is 116 and the eighth tab starts at 116 + 147 =
        // 263.
        int iconsX = (field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;
        method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new ClientPlayerWorld(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PlayerWarningArea(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PointedBlock(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PointedEntity(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PlayerEquipment(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new BiomeWeatherTime(this))));
        // The tooltips tab, whose screen opens this one, is the only tab here with field_22763 set
        // to false.
        method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new AdvancedItemTooltips(this)))).field_22763 = false;
        method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new VanillaHud(this))));
        // The home tab is pinned 22 px from the right edge instead of joining the centred row, and
        // it passes null rather than this.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new MainMenu(null))));

        // Two toggles share a row at width/2 - 155 and width/2 + 5, and the third is centred below
        // at width/2 - 75; at width 400 and height 240 the x values are 45, 205 and 125 and the
        // rows sit at 40 + 24 = 64 and 40 + 48 = 88.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 48 - 24, getMessage("whenCooking"), btn -> {
            // The flag must flip before getMessage runs, since the label is read back from Config
            // and would otherwise show the old state.
            Config.advancedFoodStatsWhenCooking = !Config.advancedFoodStatsWhenCooking;
            btn.method_25355(getMessage("whenCooking"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 48 - 24, getMessage("foodEffects"), btn -> {
            Config.advancedFoodStatsFoodEffects = !Config.advancedFoodStatsFoodEffects;
            btn.method_25355(getMessage("foodEffects"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 72 - 24, getMessage("playerHunger"), btn -> {
            Config.advancedFoodStatsPlayerHunger = !Config.advancedFoodStatsPlayerHunger;
            btn.method_25355(getMessage("playerHunger"));
        }));

        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), btn -> {
            // A failed save only prints the stack trace; the parent screen is still shown and the
            // flipped flags stay in memory.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Background first, then the header strip, then the title at (8, 12) on top of the strip,
        // and the super call last so whatever it draws lands over all three.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        method_27535(matrices, field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Leaving through method_25419 saves just as Done does, so changes reach Config.saveConfig
        // on either way out.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}

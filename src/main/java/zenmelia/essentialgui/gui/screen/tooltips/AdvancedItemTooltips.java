/*
 * Shows the item tooltip options: ten on/off flags in Config, plus three feature flags that each
 * gate a further settings screen. Building the screen lays out the centred tab row, a two-column
 * grid of toggles labelled through messages() and getMessage, and three rows pairing a sub-screen
 * button with a ButtonWidgetSwitch. A toggle flips its flag and relabels itself in place, while a
 * switch flips its flag and shows this screen again so the paired button is rebuilt with
 * field_22763 matching the new value. Flags stay in memory until Done or method_25419 calls
 * Config.saveConfig, and an arrow button moves on to AdvancedItemTooltips2.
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
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class AdvancedItemTooltips extends class_437 {
    /**
     * Target of Done and method_25419; the arrow button hands this same parent to
     * AdvancedItemTooltips2 instead of passing this.
     */
    private class_437 parent;

    public AdvancedItemTooltips(class_437 parent) {
        super(class_2561.method_43471("screen.advanced_item_tooltips.title"));
        this.parent = parent;
    }

    /**
     * Rebuilt on every call from the ten flags as they stand, so labels always reflect current
     * Config; the short keys here are the only ones getMessage can find.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> messages = new HashMap<>();
        messages.put("lodestone", class_2561.method_43471("screen.advanced_item_tooltips.lodestone_compass").method_10852(Config.advancedItemTooltipsLodestoneCompass ? Strings.on : Strings.off));
        messages.put("bundle", class_2561.method_43471("screen.advanced_item_tooltips.bundle_capacity").method_10852(Config.advancedItemTooltipsBundleCapacity ? Strings.on : Strings.off));
        messages.put("axolotl", class_2561.method_43471("screen.advanced_item_tooltips.axolotl_bucket").method_10852(Config.advancedItemTooltipsAxolotlBucket ? Strings.on : Strings.off));
        messages.put("recovery", class_2561.method_43471("screen.advanced_item_tooltips.recovery_compass").method_10852(Config.advancedItemTooltipsRecoveryCompass ? Strings.on : Strings.off));
        messages.put("tropical", class_2561.method_43471("screen.advanced_item_tooltips.tropical_fish_bucket").method_10852(Config.advancedItemTooltipsTropicalFishBucket ? Strings.on : Strings.off));
        messages.put("books", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_books").method_10852(Config.advancedItemTooltipsEnhancedBooks ? Strings.on : Strings.off));
        messages.put("milk", class_2561.method_43471("screen.advanced_item_tooltips.milk_bucket").method_10852(Config.advancedItemTooltipsMilkBucket ? Strings.on : Strings.off));
        messages.put("turtle", class_2561.method_43471("screen.advanced_item_tooltips.turtle_helmet").method_10852(Config.advancedItemTooltipsTurtleHelmet ? Strings.on : Strings.off));
        messages.put("maps", class_2561.method_43471("screen.advanced_item_tooltips.enhanced_maps").method_10852(Config.advancedItemTooltipsEnhancedMaps ? Strings.on : Strings.off));
        messages.put("fuel", class_2561.method_43471("screen.advanced_item_tooltips.fuel_stats").method_10852(Config.advancedItemTooltipsFuelStats ? Strings.on : Strings.off));
        return messages;
    }

    /**
     * Any key not put in messages() returns null from HashMap.get.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Same centring as the other section screens: eight tabs at 21 px steps span 168 px, so at
        // width 400 they start at x 116.
        int iconsX = (field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;
        method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new ClientPlayerWorld(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PlayerWarningArea(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PointedBlock(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PointedEntity(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new PlayerEquipment(this))));
        method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new BiomeWeatherTime(this))));
        // This screen's own tab is the one with field_22763 set to false.
        method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new AdvancedItemTooltips(this)))).field_22763 = false;
        method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new VanillaHud(this))));
        // The home tab sits 22 px from the right edge and, unlike the section tabs, passes null
        // instead of this.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), buttonWidget -> field_22787.method_1507(new MainMenu(null))));

        // The toggle grid has five rows with y = height/6 + 24k - 24 for k = 1 to 5, in a left
        // column at width/2 - 155 and a right one at width/2 + 5; at height 240 the rows fall at
        // 40, 64, 88, 112 and 136.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 24 - 24, getMessage("lodestone"), btn -> {
            // Flip first, because getMessage rebuilds the label from Config and would otherwise
            // show the old value.
            Config.advancedItemTooltipsLodestoneCompass = !Config.advancedItemTooltipsLodestoneCompass;
            btn.method_25355(getMessage("lodestone"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 24 - 24, getMessage("bundle"), btn -> {
            Config.advancedItemTooltipsBundleCapacity = !Config.advancedItemTooltipsBundleCapacity;
            btn.method_25355(getMessage("bundle"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 48 - 24, getMessage("axolotl"), btn -> {
            Config.advancedItemTooltipsAxolotlBucket = !Config.advancedItemTooltipsAxolotlBucket;
            btn.method_25355(getMessage("axolotl"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 48 - 24, getMessage("recovery"), btn -> {
            Config.advancedItemTooltipsRecoveryCompass = !Config.advancedItemTooltipsRecoveryCompass;
            btn.method_25355(getMessage("recovery"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 72 - 24, getMessage("tropical"), btn -> {
            Config.advancedItemTooltipsTropicalFishBucket = !Config.advancedItemTooltipsTropicalFishBucket;
            btn.method_25355(getMessage("tropical"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 72 - 24, getMessage("books"), btn -> {
            Config.advancedItemTooltipsEnhancedBooks = !Config.advancedItemTooltipsEnhancedBooks;
            btn.method_25355(getMessage("books"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 96 - 24, getMessage("milk"), btn -> {
            Config.advancedItemTooltipsMilkBucket = !Config.advancedItemTooltipsMilkBucket;
            btn.method_25355(getMessage("milk"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 96 - 24, getMessage("turtle"), btn -> {
            Config.advancedItemTooltipsTurtleHelmet = !Config.advancedItemTooltipsTurtleHelmet;
            btn.method_25355(getMessage("turtle"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 120 - 24, getMessage("maps"), btn -> {
            Config.advancedItemTooltipsEnhancedMaps = !Config.advancedItemTooltipsEnhancedMaps;
            btn.method_25355(getMessage("maps"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 120 - 24, getMessage("fuel"), btn -> {
            Config.advancedItemTooltipsFuelStats = !Config.advancedItemTooltipsFuelStats;
            btn.method_25355(getMessage("fuel"));
        }));

        // field_22763 is read from Config.advancedDamageables only while this screen is being
        // built, so it stays in step only because the switch below shows this screen again after
        // each flip.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 75, field_22790 / 6 + 144 - 24, class_2561.method_43471("screen.advanced_item_tooltips.advanced_damageables"), btn -> {
            field_22787.method_1507(new AdvancedDamageables(this));
        })).field_22763 = Config.advancedDamageables;

        // Reopening this screen rebuilds the widgets so the linked button picks up the new state
        method_37063(new ButtonWidgetSwitch(field_22789 / 2 - 103, field_22790 / 6 + 146 - 24, Config.advancedDamageables, true, btn -> {
            // The flag is changed in memory only; it is written out later by Done or method_25419
            // like the other options.
            Config.advancedDamageables = !Config.advancedDamageables;
            field_22787.method_1507(this);
        }));

        // The food stats and block NBT buttons share the row at height/6 + 144, which is 184 at
        // height 240, just above Done at 208; each switch sits 2 px lower than its button, the
        // food stats one 28 px left of its button and the block NBT one 152 px right of its
        // button's x.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, field_22790 / 6 + 168 - 24, class_2561.method_43471("screen.advanced_item_tooltips.advanced_food_stats"), btn -> {
            // Passes this so that screen returns here after saving.
            field_22787.method_1507(new AdvancedFoodStats(this));
        })).field_22763 = Config.advancedFoodStats;

        // Same pattern as the damageables switch: flip Config.advancedFoodStats, then rebuild so
        // the food stats button's field_22763 follows it.
        method_37063(new ButtonWidgetSwitch(field_22789 / 2 - 183, field_22790 / 6 + 170 - 24, Config.advancedFoodStats, true, btn -> {
            Config.advancedFoodStats = !Config.advancedFoodStats;
            field_22787.method_1507(this);
        }));

        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, field_22790 / 6 + 168 - 24, class_2561.method_43471("screen.advanced_item_tooltips.advanced_block_nbt"), btn -> {
            field_22787.method_1507(new AdvancedBlockNbt(this));
        })).field_22763 = Config.advancedBlockNbt;

        // Drives the field_22763 of the block NBT button in the same way.
        method_37063(new ButtonWidgetSwitch(field_22789 / 2 + 157, field_22790 / 6 + 170 - 24, Config.advancedBlockNbt, true, btn -> {
            Config.advancedBlockNbt = !Config.advancedBlockNbt;
            field_22787.method_1507(this);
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

        // Done is 200 px wide and centred, spanning width/2 - 100 to width/2 + 100, so this button
        // at width/2 + 101 starts 1 px past its right edge on the same row.
        method_37063(new ButtonWidgetSmall(field_22789 / 2 + 101, field_22790 / 6 + 168, class_2561.method_43470("\u2192"), btn -> {
            field_22787.method_1507(new AdvancedItemTooltips2(parent));
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Background first, then the header strip and the title at (8, 12), and the super call
        // last so its output is painted over them.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
        method_27535(matrices, field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        // Saves exactly as Done does, so leaving this way also writes every flag flipped on this
        // screen.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}

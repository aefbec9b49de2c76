/*
 * Builds a settings page of ten on/off toggles for the pointed-entity interaction flags in Config,
 * plus a top row of icon buttons that open sibling sections and the main menu. The init method
 * lays out every widget from the current width and height. Each toggle flips its static Config
 * boolean and then relabels itself through getMessage, which rebuilds all labels from the live
 * Config values. Config is the only shared state. It is saved through Config.saveConfig when the
 * done button is pressed or the screen is closed, and control then returns to the screen given to
 * the constructor.
 */
package zenmelia.essentialgui.gui.screen.entity;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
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

/**
 * Only the parent screen is kept in a field; widgets and labels are rebuilt from Config each time
 * init runs, so no toggle state lives in this class.
 */
public class InteractIcons extends class_437 {
    /**
     * Screen shown again after done or close. Section screens opened from the top row are given
     * this instance as their parent instead.
     */
    private class_437 parent;

    public InteractIcons(class_437 parent) {
        // The title is a translatable text; the render method draws it near the top-left corner.
        super(class_2561.method_43471("screen.pointed_entity.interact_icons.title"));
        this.parent = parent;
    }

    /**
     * Maps each toggle key to its label and each key plus "Tooltip" to its hover text, giving
     * twenty entries for ten toggles. Each label appends Strings.on or Strings.off depending on
     * the matching Config flag at the moment of the call. The map is therefore a snapshot that has
     * to be rebuilt after any flag changes.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> messages = new HashMap<String, class_2561>();
        messages.put("lead", class_2561.method_43471("screen.pointed_entity.interact_icons.lead").method_10852(Config.pointedEntityInteractLead ? Strings.on : Strings.off));
        messages.put("leadTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.lead.tooltip"));
        messages.put("shears", class_2561.method_43471("screen.pointed_entity.interact_icons.shears").method_10852(Config.pointedEntityInteractShears ? Strings.on : Strings.off));
        messages.put("shearsTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.shears.tooltip"));
        messages.put("bowl", class_2561.method_43471("screen.pointed_entity.interact_icons.bowl").method_10852(Config.pointedEntityInteractBowl ? Strings.on : Strings.off));
        messages.put("bowlTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bowl.tooltip"));
        messages.put("bucket", class_2561.method_43471("screen.pointed_entity.interact_icons.bucket").method_10852(Config.pointedEntityInteractBucket ? Strings.on : Strings.off));
        messages.put("bucketTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bucket.tooltip"));
        messages.put("smallFlowers", class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers").method_10852(Config.pointedEntityInteractSmallFlowers ? Strings.on : Strings.off));
        messages.put("smallFlowersTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers.tooltip"));
        messages.put("saddle", class_2561.method_43471("screen.pointed_entity.interact_icons.saddle").method_10852(Config.pointedEntityInteractSaddle ? Strings.on : Strings.off));
        messages.put("saddleTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.saddle.tooltip"));
        messages.put("waterBucket", class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket").method_10852(Config.pointedEntityInteractWaterBucket ? Strings.on : Strings.off));
        messages.put("waterBucketTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket.tooltip"));
        messages.put("tameItem", class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item").method_10852(Config.pointedEntityInteractTameItem ? Strings.on : Strings.off));
        messages.put("tameItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item.tooltip"));
        messages.put("breedItem", class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item").method_10852(Config.pointedEntityInteractBreedItem ? Strings.on : Strings.off));
        messages.put("breedItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item.tooltip"));
        // The lookup key is treasureItem, while the translation key and Config flag use the
        // find-treasure naming; callers must ask for treasureItem.
        messages.put("treasureItem", class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item").method_10852(Config.pointedEntityInteractFindTreasureItem ? Strings.on : Strings.off));
        messages.put("treasureItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item.tooltip"));
        return messages;
    }

    /**
     * Builds a whole new map on every call and reads one key, so a label fetched right after a
     * flag flip shows the new state. An unknown key returns null, because HashMap.get gives null
     * for absent keys.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    /**
     * Positions depend on field_22789 and field_22790, so the layout is recomputed whenever init
     * runs. Example with width 400: xO is (400 - 168) / 2 = 116, and the eight section icons sit
     * at x 116, 137, 158 … 263 in steps of sep.
     */
    @Override
    public void method_25426() {
        // 168 equals eight slots of sep 21; halving the space left over centres the icon row.
        final int xO = (field_22789 -168) / 2;   // line x
        final int yO = 6;       // line y
        final int sep = 21;     // button separation

        // Each section button opens a fresh screen and passes this instance as that screen's
        // parent.
        this.method_37063(new ButtonWidgetSmall(xO, yO, class_1802.field_8251.method_7854(),
                class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new ClientPlayerWorld(this)); }));
        this.method_37063(new ButtonWidgetSmall(xO +sep, yO, class_1802.field_8788.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new PlayerWarningArea(this)); }));
        this.method_37063(new ButtonWidgetSmall(xO +sep *2, yO, class_1802.field_8583.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new PointedBlock(this)); }));
        // The widget returned by method_37063 is kept so that this one button can be changed after
        // it is added.
        ButtonWidgetSmall pointedEntity = this.method_37063(new ButtonWidgetSmall(xO +sep *3, yO, class_1802.field_8694.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new PointedEntity(this)); }));
        pointedEntity.field_22763 = false; // disable current screen button

        this.method_37063(new ButtonWidgetSmall(xO +sep *4, yO, class_1802.field_8106.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new PlayerEquipment(this)); }));
        this.method_37063(new ButtonWidgetSmall(xO +sep *5, yO, class_1802.field_8557.method_7854(),
                class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new BiomeWeatherTime(this)); }));
        this.method_37063(new ButtonWidgetSmall(xO +sep *6, yO, class_1802.field_8448.method_7854(),
                class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new AdvancedItemTooltips(this)); }));
        this.method_37063(new ButtonWidgetSmall(xO +sep *7, yO, class_1802.field_8270.method_7854(),
                class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new VanillaHud(this)); }));
        // Pinned to the right edge instead of following xO; with width 400 it sits at x 378. It
        // opens MainMenu with a null parent rather than this screen.
        this.method_37063(new ButtonWidgetSmall(field_22789 -22, yO, class_1802.field_8465.method_7854(),
                class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button ->{ field_22787.method_1507(new MainMenu(null)); }));

        // Toggle grid: two columns at width/2 - 155 and width/2 + 5, five rows starting at
        // height/6 and spaced 24 apart. With width 400 and height 240 the columns are at x 45 and
        // 205 and the rows at y 40, 64, 88, 112 and 136.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("lead"), getMessage("leadTooltip"), buttonWidget -> {
            // The flag must flip before the label is fetched, because getMessage reads Config
            // while building the text; the other order would show the previous state.
            Config.pointedEntityInteractLead = !Config.pointedEntityInteractLead;
            buttonWidget.method_25355(getMessage("lead"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 +5, this.field_22790 / 6 + 24 - 24, getMessage("shears"), getMessage("shearsTooltip"), buttonWidget -> {
            Config.pointedEntityInteractShears = !Config.pointedEntityInteractShears;
            buttonWidget.method_25355(getMessage("shears"));
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("bowl"), getMessage("bowlTooltip"), buttonWidget -> {
            Config.pointedEntityInteractBowl = !Config.pointedEntityInteractBowl;
            buttonWidget.method_25355(getMessage("bowl"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 +5, this.field_22790 / 6 + 48 - 24, getMessage("bucket"), getMessage("bucketTooltip"), buttonWidget -> {
            Config.pointedEntityInteractBucket = !Config.pointedEntityInteractBucket;
            buttonWidget.method_25355(getMessage("bucket"));
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("smallFlowers"), getMessage("smallFlowersTooltip"), buttonWidget -> {
            Config.pointedEntityInteractSmallFlowers = !Config.pointedEntityInteractSmallFlowers;
            buttonWidget.method_25355(getMessage("smallFlowers"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 +5, this.field_22790 / 6 + 72 - 24, getMessage("saddle"), getMessage("saddleTooltip"), buttonWidget -> {
            Config.pointedEntityInteractSaddle = !Config.pointedEntityInteractSaddle;
            buttonWidget.method_25355(getMessage("saddle"));
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("waterBucket"), getMessage("waterBucketTooltip"), buttonWidget -> {
            Config.pointedEntityInteractWaterBucket = !Config.pointedEntityInteractWaterBucket;
            buttonWidget.method_25355(getMessage("waterBucket"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 +5, this.field_22790 / 6 + 96 - 24, getMessage("tameItem"), getMessage("tameItemTooltip"), buttonWidget -> {
            Config.pointedEntityInteractTameItem = !Config.pointedEntityInteractTameItem;
            buttonWidget.method_25355(getMessage("tameItem"));
        }));

        // Last row of toggles. The done button below sits at height/6 + 168, which is y 208 for
        // height 240.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("breedItem"), getMessage("breedItemTooltip"), buttonWidget -> {
            Config.pointedEntityInteractBreedItem = !Config.pointedEntityInteractBreedItem;
            buttonWidget.method_25355(getMessage("breedItem"));
        }));
        // Flips the FindTreasureItem flag but relabels through the treasureItem key from
        // messages().
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 +5, this.field_22790 / 6 + 120 - 24, getMessage("treasureItem"), getMessage("treasureItemTooltip"), buttonWidget -> {
            Config.pointedEntityInteractFindTreasureItem = !Config.pointedEntityInteractFindTreasureItem;
            buttonWidget.method_25355(getMessage("treasureItem"));
        }));

        /** Bottom buttons */
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
            // A failed save is only printed. The next line still returns to parent, so toggled
            // values stay in Config memory even when they were not written.
            try { Config.saveConfig(); } catch (FileNotFoundException e) { e.printStackTrace(); }
            field_22787.method_1507(parent);
        }));
    }

    /**
     * Draws in layers. First the background, then a custom rectangle from -1 to width + 1 that
     * reaches past both side edges behind the icon row at y 6. Then comes the title at (8, 12) in
     * colour 16777215, which is 0xFFFFFF. The superclass call comes last so the added widgets
     * paint over everything before it.
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices,-1,4,this.field_22789 +1,23);
        method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Closing repeats the done button's sequence: save Config first, then show parent. Toggles are
     * therefore persisted whichever way the user leaves, unless the save throws, in which case the
     * error is only printed.
     */
    @Override
    public void method_25419() {
        try { Config.saveConfig(); } catch (FileNotFoundException e) { e.printStackTrace(); }
        this.field_22787.method_1507(parent);
    }
}

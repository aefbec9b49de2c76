/*
 * Builds a settings screen with eight on/off switches stored as static Config booleans, each shown
 * as a button whose label is translated text followed by Strings.ON or Strings.OFF. method_25426
 * lays out the shared row of shortcut icons, four rows of paired toggles and a done button. A
 * click flips one Config field and regenerates that button's label from messages(), which rereads
 * every field. Leaving through done or method_25419 saves Config first and then hands parent to
 * method_1507; method_25394 draws the background, header strip and title before the widgets.
 */
package zenmelia.essentialgui.gui.screen.entity;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.biome.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.block.PointedBlockScreen;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltipsScreen;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHudScreen;
import zenmelia.essentialgui.gui.screen.warning.PlayerWarningAreaScreen;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorldScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

public class PropertiesIconsScreen extends class_437 {
    /**
     * Kept only so done and method_25419 can return to it; shortcut targets receive this screen
     * instead.
     */
    private class_437 parent;

    public PropertiesIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_entity.properties_icons.title"));
        this.parent = parent;
    }

    /**
     * A new map per call, built from the live Config values, so any lookup made after a toggle
     * sees the changed state. Each setting contributes a label entry and a Tooltip entry, sixteen
     * in all.
     */
    private HashMap<String, class_2561> messages() {

        HashMap<String, class_2561> map = new HashMap<>();

        // Example: Config.pointedEntityMilkBucketProperty false gives the milk bucket text
        // followed by Strings.OFF; one click later the rebuilt text ends in Strings.ON.
        map.put("milkBucket", class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket")
                .method_10852(Config.pointedEntityMilkBucketProperty ? Strings.ON : Strings.OFF));
        map.put("milkBucketTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.milk_bucket.tooltip"));

        map.put("stew", class_2561.method_43471("screen.pointed_entity.properties_icons.stew")
                .method_10852(Config.pointedEntityStewProperty ? Strings.ON : Strings.OFF));
        map.put("stewTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.stew.tooltip"));

        map.put("wool", class_2561.method_43471("screen.pointed_entity.properties_icons.wool")
                .method_10852(Config.pointedEntityWoolProperty ? Strings.ON : Strings.OFF));
        map.put("woolTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.wool.tooltip"));

        map.put("hasEgg", class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg")
                .method_10852(Config.pointedEntityHasEggProperty ? Strings.ON : Strings.OFF));
        map.put("hasEggTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.has_egg.tooltip"));

        map.put("bucketable", class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable")
                .method_10852(Config.pointedEntityBucketableProperty ? Strings.ON : Strings.OFF));
        map.put("bucketableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.bucketable.tooltip"));

        map.put("tameable", class_2561.method_43471("screen.pointed_entity.properties_icons.tameable")
                .method_10852(Config.pointedEntityTameableProperty ? Strings.ON : Strings.OFF));
        map.put("tameableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.tameable.tooltip"));

        map.put("breedable", class_2561.method_43471("screen.pointed_entity.properties_icons.breedable")
                .method_10852(Config.pointedEntityBreedableProperty ? Strings.ON : Strings.OFF));
        map.put("breedableTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.breedable.tooltip"));

        map.put("findTreasure", class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure")
                .method_10852(Config.pointedEntityFindTreasureProperty ? Strings.ON : Strings.OFF));
        map.put("findTreasureTooltip", class_2561.method_43471("screen.pointed_entity.properties_icons.find_treasure.tooltip"));

        return map;
    }

    /**
     * Each call pays for a full rebuild of messages(); a key absent from that map yields null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    /**
     * Same shortcut row as its sibling screen; only four toggle rows are used here. With
     * field_22790 = 270 the rows sit at 45, 69, 93 and 117, and the done button at 45 + 168 = 213,
     * which leaves an empty band where a fifth row would go. With field_22789 = 480 the left
     * column starts at 85 and the right at 245.
     */
    @Override
    public void method_25426() {
        // SHORTCUTS

        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        // The eight centred icons span 8 × 21 = 168, the constant subtracted in iconsX.
        int separator = 21;

        // None of the shortcut handlers save Config; unsaved toggles remain only in the static
        // fields.
        this.method_37063(new ButtonWidgetSmall(
                iconsX,
                iconsY,
                class_1802.field_8251.method_7854(),
                class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new ClientPlayerWorldScreen(this));
                }
        ));

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator,
                iconsY,
                class_1802.field_8788.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new PlayerWarningAreaScreen(this));
                }
        ));

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 2,
                iconsY,
                class_1802.field_8583.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new PointedBlockScreen(this));
                }
        ));

        // field_22763 is set to false on this shortcut only, the one leading to
        // PointedEntityScreen; the chained assignment works because method_37063 returns the added
        // widget.
        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 3,
                iconsY,
                class_1802.field_8694.method_7854(),
                class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new PointedEntityScreen(this));
                }
        )).field_22763 = false;

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 4,
                iconsY,
                class_1802.field_8106.method_7854(),
                class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new PlayerEquipmentScreen(this));
                }
        ));

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 5,
                iconsY,
                class_1802.field_8557.method_7854(),
                class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new BiomeWeatherTimeScreen(this));
                }
        ));

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 6,
                iconsY,
                class_1802.field_8448.method_7854(),
                class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new AdvancedItemTooltipsScreen(this));
                }
        ));

        this.method_37063(new ButtonWidgetSmall(
                iconsX + separator * 7,
                iconsY,
                class_1802.field_8270.method_7854(),
                class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054),
                (button) -> {
                    this.field_22787.method_1507(new VanillaHudScreen(this));
                }
        ));

        // Placed at field_22789 - 22 so it keeps to the right edge whatever the width.
        this.method_37063(new ButtonWidgetSmall(
                this.field_22789 - 22,
                iconsY,
                class_1802.field_8465.method_7854(),
                class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                (button) -> {
                    // Passes null rather than this screen as the parent.
                    this.field_22787.method_1507(new MainMenuScreen(null));
                }
        ));

        // REGULAR BUTTONS

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("milkBucket"), getMessage("milkBucketTooltip"), (button) -> {
            // The field must change before getMessage runs, since the label is built from its
            // current value.
            Config.pointedEntityMilkBucketProperty = !Config.pointedEntityMilkBucketProperty;
            button.method_25355(getMessage("milkBucket"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, getMessage("stew"), getMessage("stewTooltip"), (button) -> {
            Config.pointedEntityStewProperty = !Config.pointedEntityStewProperty;
            button.method_25355(getMessage("stew"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("wool"), getMessage("woolTooltip"), (button) -> {
            Config.pointedEntityWoolProperty = !Config.pointedEntityWoolProperty;
            button.method_25355(getMessage("wool"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("hasEgg"), getMessage("hasEggTooltip"), (button) -> {
            Config.pointedEntityHasEggProperty = !Config.pointedEntityHasEggProperty;
            button.method_25355(getMessage("hasEgg"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("bucketable"), getMessage("bucketableTooltip"), (button) -> {
            Config.pointedEntityBucketableProperty = !Config.pointedEntityBucketableProperty;
            button.method_25355(getMessage("bucketable"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("tameable"), getMessage("tameableTooltip"), (button) -> {
            Config.pointedEntityTameableProperty = !Config.pointedEntityTameableProperty;
            button.method_25355(getMessage("tameable"));
        }));

        // Last row: field_22790 / 6 + 72, or 117 when field_22790 is 270.
        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("breedable"), getMessage("breedableTooltip"), (button) -> {
            Config.pointedEntityBreedableProperty = !Config.pointedEntityBreedableProperty;
            button.method_25355(getMessage("breedable"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("findTreasure"), getMessage("findTreasureTooltip"), (button) -> {
            Config.pointedEntityFindTreasureProperty = !Config.pointedEntityFindTreasureProperty;
            button.method_25355(getMessage("findTreasure"));
        }));

        // Explicit 200 by 20 size and no tooltip; x = field_22789 / 2 - 100 centres it.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                // A missing config file is only printed; navigation back to parent still happens
                // with the toggles held in memory.
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));
    }

    /**
     * The header strip and title are drawn before super, so the shortcut icons at y 6 render over
     * the strip.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        this.method_25420(context);
        // Starts at x -1, just past the left edge, and extends with field_22789 + 1 so the strip
        // keeps reaching the right edge at any width.
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);
        context.method_27535(this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }

    /**
     * Mirrors the done button: save, print a FileNotFoundException if one occurs, then return to
     * parent.
     */
    @Override
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(parent);
    }
}

/*
 * Builds a settings screen with ten on/off switches, each backed by a static boolean in Config and
 * labelled with a translated key joined with Strings.ON or Strings.OFF. method_25426 adds a row of
 * small shortcut icons leading to sibling sections, then the toggles in two columns, then a done
 * button. Each toggle flips its Config field and then asks messages() for a fresh label, so the
 * text tracks the new value. The done button and method_25419 both call Config.saveConfig() before
 * handing parent to method_1507. method_25394 paints the background, a header strip and the title
 * beneath the added widgets.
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

public class InteractIconsScreen extends class_437 {
    /**
     * Target of done and method_25419; the shortcut buttons instead pass this screen itself to the
     * screens they create.
     */
    private class_437 parent;

    public InteractIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_entity.interact_icons.title"));
        this.parent = parent;
    }

    /**
     * Rebuilds the whole map on every call by reading the current Config booleans, so a label can
     * never be stale after a toggle. Keys come in pairs: a label key holding translated text plus
     * Strings.ON or Strings.OFF, and the same key with the suffix Tooltip holding plain translated
     * text.
     */
    private HashMap<String, class_2561> messages() {

        HashMap<String, class_2561> map = new HashMap<>();

        // Example: while Config.pointedEntityInteractLead is true this entry ends in Strings.ON;
        // after one click the rebuilt entry ends in Strings.OFF.
        map.put("lead", class_2561.method_43471("screen.pointed_entity.interact_icons.lead")
                .method_10852(Config.pointedEntityInteractLead ? Strings.ON : Strings.OFF));
        map.put("leadTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.lead.tooltip"));

        map.put("shears", class_2561.method_43471("screen.pointed_entity.interact_icons.shears")
                .method_10852(Config.pointedEntityInteractShears ? Strings.ON : Strings.OFF));
        map.put("shearsTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.shears.tooltip"));

        map.put("bowl", class_2561.method_43471("screen.pointed_entity.interact_icons.bowl")
                .method_10852(Config.pointedEntityInteractBowl ? Strings.ON : Strings.OFF));
        map.put("bowlTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bowl.tooltip"));

        map.put("bucket", class_2561.method_43471("screen.pointed_entity.interact_icons.bucket")
                .method_10852(Config.pointedEntityInteractBucket ? Strings.ON : Strings.OFF));
        map.put("bucketTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.bucket.tooltip"));

        map.put("smallFlowers", class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers")
                .method_10852(Config.pointedEntityInteractSmallFlowers ? Strings.ON : Strings.OFF));
        map.put("smallFlowersTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.small_flowers.tooltip"));

        map.put("saddle", class_2561.method_43471("screen.pointed_entity.interact_icons.saddle")
                .method_10852(Config.pointedEntityInteractSaddle ? Strings.ON : Strings.OFF));
        map.put("saddleTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.saddle.tooltip"));

        map.put("waterBucket", class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket")
                .method_10852(Config.pointedEntityInteractWaterBucket ? Strings.ON : Strings.OFF));
        map.put("waterBucketTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.water_bucket.tooltip"));

        map.put("tameItem", class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item")
                .method_10852(Config.pointedEntityInteractTameItem ? Strings.ON : Strings.OFF));
        map.put("tameItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.tame_item.tooltip"));

        map.put("breedItem", class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item")
                .method_10852(Config.pointedEntityInteractBreedItem ? Strings.ON : Strings.OFF));
        map.put("breedItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.breed_item.tooltip"));

        // The map key is treasureItem, while the Config field and translation key both say find
        // treasure item; callers must use treasureItem.
        map.put("treasureItem", class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item")
                .method_10852(Config.pointedEntityInteractFindTreasureItem ? Strings.ON : Strings.OFF));
        map.put("treasureItemTooltip", class_2561.method_43471("screen.pointed_entity.interact_icons.find_treasure_item.tooltip"));

        return map;
    }

    /**
     * Returns null for a key that messages() does not put; every key used in method_25426 is
     * present.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    /**
     * Example layout for field_22789 = 480 and field_22790 = 270: iconsX = (480 - 168) / 2 = 156,
     * and because eight icons at 21 apart span 168, the last one lands at 156 + 147 = 303. Toggle
     * rows start at 270 / 6 = 45 and step 24, giving 45, 69, 93, 117 and 141. The done button sits
     * at 45 + 168 = 213, at x 240 - 100 = 140. All divisions are integer, so odd sizes round down.
     */
    @Override
    public void method_25426() {
        // SHORTCUTS

        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        // Must stay in step with the 168 in iconsX, which equals 8 × separator; changing one alone
        // shifts the icon row off centre.
        int separator = 21;

        // Switching away through a shortcut does not call Config.saveConfig(); only done and
        // method_25419 do.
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

        // method_37063 returns the widget it adds, which allows setting field_22763 to false on
        // this one shortcut, the one whose target is PointedEntityScreen, unlike the other eight.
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

        // Anchored to the right edge rather than to iconsX, so it follows the width: 458 when
        // field_22789 is 480.
        this.method_37063(new ButtonWidgetSmall(
                this.field_22789 - 22,
                iconsY,
                class_1802.field_8465.method_7854(),
                class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054),
                (button) -> {
                    // The only shortcut that passes null as parent rather than this screen.
                    this.field_22787.method_1507(new MainMenuScreen(null));
                }
        ));

        // REGULAR BUTTONS

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 24 - 24, getMessage("lead"), getMessage("leadTooltip"), (button) -> {
            // Flip first, then relabel: getMessage reads the new value, so swapping these two
            // lines would leave the label showing the old state.
            Config.pointedEntityInteractLead = !Config.pointedEntityInteractLead;
            button.method_25355(getMessage("lead"));
        }));

        // Right column x is field_22789 / 2 + 5, 160 to the right of the left column at
        // field_22789 / 2 - 155; each row pairs two toggles at one y.
        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 24 - 24, getMessage("shears"), getMessage("shearsTooltip"), (button) -> {
            Config.pointedEntityInteractShears = !Config.pointedEntityInteractShears;
            button.method_25355(getMessage("shears"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("bowl"), getMessage("bowlTooltip"), (button) -> {
            Config.pointedEntityInteractBowl = !Config.pointedEntityInteractBowl;
            button.method_25355(getMessage("bowl"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("bucket"), getMessage("bucketTooltip"), (button) -> {
            Config.pointedEntityInteractBucket = !Config.pointedEntityInteractBucket;
            button.method_25355(getMessage("bucket"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("smallFlowers"), getMessage("smallFlowersTooltip"), (button) -> {
            Config.pointedEntityInteractSmallFlowers = !Config.pointedEntityInteractSmallFlowers;
            button.method_25355(getMessage("smallFlowers"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("saddle"), getMessage("saddleTooltip"), (button) -> {
            Config.pointedEntityInteractSaddle = !Config.pointedEntityInteractSaddle;
            button.method_25355(getMessage("saddle"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("waterBucket"), getMessage("waterBucketTooltip"), (button) -> {
            Config.pointedEntityInteractWaterBucket = !Config.pointedEntityInteractWaterBucket;
            button.method_25355(getMessage("waterBucket"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("tameItem"), getMessage("tameItemTooltip"), (button) -> {
            Config.pointedEntityInteractTameItem = !Config.pointedEntityInteractTameItem;
            button.method_25355(getMessage("tameItem"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("breedItem"), getMessage("breedItemTooltip"), (button) -> {
            Config.pointedEntityInteractBreedItem = !Config.pointedEntityInteractBreedItem;
            button.method_25355(getMessage("breedItem"));
        }));

        this.method_37063(new ButtonWidgetRegular( this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, getMessage("treasureItem"), getMessage("treasureItemTooltip"), (button) -> {
            Config.pointedEntityInteractFindTreasureItem = !Config.pointedEntityInteractFindTreasureItem;
            button.method_25355(getMessage("treasureItem"));
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                // Only a FileNotFoundException is caught and printed; the toggled values stay in
                // Config and the screen still returns to parent.
                e.printStackTrace();
            }
            this.field_22787.method_1507(parent);
        }));
    }

    /**
     * Order matters: background, then header strip, then title, then super, so the widgets from
     * method_25426 end up on top.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        this.method_25420(context);
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);
        // Title at (8, 12) in colour 16777215, which is 0xFFFFFF, every RGB channel full.
        context.method_27535(this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }

    /**
     * Same save-then-return sequence as the done button, so leaving by either path writes Config.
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

/*
 * Builds a settings screen whose buttons flip static boolean and string fields on Config, then
 * saves those fields when the screen is left. method_25426 first lays out a row of section icons,
 * each opening another screen with this one as parent, and then a grid of toggles. Each toggle
 * callback flips its Config field and then relabels its own button through getMessage, which
 * rebuilds every label from the current Config values. Two rows open sub-screens (PlayerStats,
 * OnScreenEquipment), and each of those buttons has its field_22763 tied to a Config flag that the
 * switch beside it flips. Both the done button and method_25419 call Config.saveConfig and then
 * pass parent to method_1507.
 */
package zenmelia.essentialgui.gui.screen.equipment;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.events.KeyBindings;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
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
import net.minecraft.class_5250;

/**
 * Keeps no setting values of its own: every value shown or changed is a static Config field, read
 * when labels are built and written by the button callbacks.
 */
public class PlayerEquipment extends class_437 {

    /**
     * Screen handed back to method_1507 when this one is left, whether through the done button or
     * through method_25419.
     */
    private class_437 parent;
    /**
     * Built once per instance from KeyBindings.contextualMenu and passed as the argument into the
     * shulker and bundle tooltips. Those tooltips therefore carry whatever text that key binding
     * gives when this screen is constructed, not when it is drawn.
     */
    private class_5250 contextualMenu = KeyBindings.contextualMenu
        .method_16007()
        .method_27661()
        .method_27692(class_124.field_1065);

    public PlayerEquipment(class_437 parent) {
        super(class_2561.method_43471("screen.player_equipment.title"));
        this.parent = parent;
    }

    /**
     * Builds a fresh map from label names to text on every call, reading Config at that moment.
     * Toggle labels append Strings.on or Strings.off, and the location label appends the text for
     * the key stored in Config.playerEquipmentQuiverHudLocation. Because the map is rebuilt each
     * time, a callback can call getMessage right after flipping a field and get the updated label.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put(
            "quiver",
            class_2561
                .method_43471("screen.player_equipment.quiver_hud")
                .method_10852(
                    Config.playerEquipmentQuiverHud
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "quiverTooltip",
            class_2561.method_43471("screen.player_equipment.quiver_hud.tooltip")
        );
        // The Config value is itself used as a key here, so it must be one of the two
        // screen.hud_location.* strings that the location button writes.
        map.put(
            "quiverHudLocation",
            class_2561
                .method_43471("screen.hud_location")
                .method_10852(
                    class_2561
                        .method_43471(Config.playerEquipmentQuiverHudLocation)
                        .method_27692(class_124.field_1060)
                )
        );
        map.put(
            "foodStats",
            class_2561
                .method_43471("screen.player_equipment.food_stats_hud")
                .method_10852(
                    Config.playerEquipmentFoodStatsHud
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "lowDurability",
            class_2561
                .method_43471("screen.player_equipment.low_durability_hud")
                .method_10852(
                    Config.playerEquipmentLowDurabilityWarningHud
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "lowDurabilityTooltip",
            class_2561.method_43471(
                "screen.player_equipment.low_durability_hud.tooltip"
            )
        );
        map.put(
            "shulker",
            class_2561
                .method_43471("screen.player_equipment.shulker_hud")
                .method_10852(
                    Config.playerEquipmentShulkerBoxHud
                        ? Strings.on
                        : Strings.off
                )
        );
        // Built with method_43469 and contextualMenu as an extra argument, unlike the method_43471
        // calls elsewhere, which take only the key string.
        map.put(
            "shulkerTooltip",
            class_2561.method_43469(
                "screen.player_equipment.shulker_hud.tooltip",
                contextualMenu
            )
        );
        map.put(
            "bundle",
            class_2561
                .method_43471("screen.player_equipment.bundle_hud")
                .method_10852(
                    Config.playerEquipmentBundleHud ? Strings.on : Strings.off
                )
        );
        map.put(
            "bundleTooltip",
            class_2561.method_43469(
                "screen.player_equipment.bundle_hud.tooltip",
                contextualMenu
            )
        );
        map.put(
            "inventoryCount",
            class_2561
                .method_43471("screen.player_equipment.inventory_count_hud")
                .method_10852(
                    Config.playerEquipmentInventoryCount
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "inventoryCountTooltip",
            class_2561.method_43471(
                "screen.player_equipment.inventory_count_hud.tooltip"
            )
        );
        return map;
    }

    /**
     * Returns one entry of a newly built messages() map, so each call costs a full rebuild. An
     * unknown name yields null, because HashMap.get returns null for an absent key.
     */
    private class_2561 getMessage(String message) {
        return (class_2561) messages().get(message);
    }

    /**
     * Builds every widget from scratch; all positions come from field_22789 and field_22790, so
     * the layout follows those values at the moment this runs.
     */
    public void method_25426() {
        // Eight icons 21 px apart span 8 * 21 = 168 px, so this centres the row. With field_22789
        // = 480, iconsX = (480 - 168) / 2 = 156, and the icons start at 156, 177, 198 and so on up
        // to 303.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;

        // Each icon callback opens another section screen with this screen as its parent, so that
        // screen can return here.
        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX,
                    iconsY,
                    class_1802.field_8251.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.client-player-world")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new ClientPlayerWorld(this))
                )
            );

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + separator,
                    iconsY,
                    class_1802.field_8788.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.player_warning_area")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new PlayerWarningArea(this))
                )
            );

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 2),
                    iconsY,
                    class_1802.field_8583.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.pointed_block")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new PointedBlock(this))
                )
            );

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 3),
                    iconsY,
                    class_1802.field_8694.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.pointed_entity")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new PointedEntity(this))
                )
            );

        // This icon leads to this same section, so field_22763 is set to false on the widget that
        // method_37063 returns. It is the only icon in the row given that assignment.
        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 4),
                    iconsY,
                    class_1802.field_8106.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.player_equipment")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new PlayerEquipment(this))
                )
            )
        .field_22763 = false;

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 5),
                    iconsY,
                    class_1802.field_8557.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.biome-weather-time")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new BiomeWeatherTime(this))
                )
            );

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 6),
                    iconsY,
                    class_1802.field_8448.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.advanced_tooltips")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new AdvancedItemTooltips(this))
                )
            );

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 7),
                    iconsY,
                    class_1802.field_8270.method_7854(),
                    class_2561
                        .method_43471("screen.main_menu.vanilla_gui")
                        .method_27692(class_124.field_1054),
                    buttonWidget -> this.field_22787.method_1507(new VanillaHud(this))
                )
            );

        // Pinned 22 px from the right edge instead of joining the centred row; with field_22789 =
        // 480 it sits at x 458. It opens MainMenu with null as parent rather than this screen.
        this.method_37063(
                new ButtonWidgetSmall(
                    this.field_22789 - 22,
                    iconsY,
                    class_1802.field_8465.method_7854(),
                    class_2561
                        .method_43471("screen.main_menu.title")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new MainMenu(null))
                )
            );

        // Rows step by 24 from field_22790 / 6 + 24: with field_22790 = 270 they fall at y 69, 93,
        // 117, 141 and 165. The left and right columns start at field_22789 / 2 - 155 and
        // field_22789 / 2 + 5, which gives 85 and 245 for a width of 480.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 155,
                    this.field_22790 / 6 + 48 - 24,
                    getMessage("quiver"),
                    getMessage("quiverTooltip"),
                    buttonWidget -> {
                        Config.playerEquipmentQuiverHud =
                        !Config.playerEquipmentQuiverHud;
                        buttonWidget.method_25355(getMessage("quiver"));
                        // Unlike the plain toggles, this one also passes the screen itself to
                        // method_1507. The quiver location button below reads
                        // Config.playerEquipmentQuiverHud only when it is built, so its
                        // field_22763 would otherwise keep the value from before the flip.
                        this.field_22787.method_1507(this);
                    }
                )
            );

            // Its field_22763 is copied from Config.playerEquipmentQuiverHud once, at build time,
            // which ties this button to the quiver toggle beside it.
            this.method_37063(
                    new ButtonWidgetRegular(
                        this.field_22789 / 2 + 5,
                        this.field_22790 / 6 + 48 - 24,
                        getMessage("quiverHudLocation"),
                        buttonWidget -> {
                            // Any value containing hotbar becomes the crosshair key, and anything
                            // else becomes the hotbar key. So hotbar goes to crosshair, crosshair
                            // goes back to hotbar, and an unexpected stored string is reset to
                            // hotbar on the first press.
                            if (
                                Config.playerEquipmentQuiverHudLocation.contains("hotbar")
                            ) Config.playerEquipmentQuiverHudLocation =
                                "screen.hud_location.crosshair"; else Config.playerEquipmentQuiverHudLocation =
                                "screen.hud_location.hotbar";
                                // No method_1507 call follows, because no other widget reads this
                                // field; only this button's label changes.
                                buttonWidget.method_25355(
                                    getMessage("quiverHudLocation")
                                );
                            }
                    )
                )
                .field_22763 =
            Config.playerEquipmentQuiverHud;

            // Same flip-and-relabel pattern as the quiver toggle, but with no tooltip argument and
            // no method_1507 call.
            this.method_37063(
                    new ButtonWidgetRegular(
                        this.field_22789 / 2 - 155,
                        this.field_22790 / 6 + 72 - 24,
                        getMessage("foodStats"),
                        buttonWidget -> {
                            Config.playerEquipmentFoodStatsHud =
                            !Config.playerEquipmentFoodStatsHud;
                            buttonWidget.method_25355(getMessage("foodStats"));
                        }
                    )
                );

                // Right-hand partner of the food toggle on the same row; it flips only
                // Config.playerEquipmentLowDurabilityWarningHud.
                this.method_37063(
                        new ButtonWidgetRegular(
                            this.field_22789 / 2 + 5,
                            this.field_22790 / 6 + 72 - 24,
                            getMessage("lowDurability"),
                            getMessage("lowDurabilityTooltip"),
                            buttonWidget -> {
                                Config.playerEquipmentLowDurabilityWarningHud =
                                !Config.playerEquipmentLowDurabilityWarningHud;
                                buttonWidget.method_25355(
                                    getMessage("lowDurability")
                                );
                            }
                        )
                    );

                    // The shulker and bundle toggles share a row, and both tooltips embed
                    // contextualMenu.
                    this.method_37063(
                            new ButtonWidgetRegular(
                                this.field_22789 / 2 - 155,
                                this.field_22790 / 6 + 96 - 24,
                                getMessage("shulker"),
                                getMessage("shulkerTooltip"),
                                buttonWidget -> {
                                    Config.playerEquipmentShulkerBoxHud =
                                    !Config.playerEquipmentShulkerBoxHud;
                                    buttonWidget.method_25355(
                                        getMessage("shulker")
                                    );
                                }
                            )
                        );

                        this.method_37063(
                                new ButtonWidgetRegular(
                                    this.field_22789 / 2 + 5,
                                    this.field_22790 / 6 + 96 - 24,
                                    getMessage("bundle"),
                                    getMessage("bundleTooltip"),
                                    buttonWidget -> {
                                        Config.playerEquipmentBundleHud =
                                        !Config.playerEquipmentBundleHud;
                                        buttonWidget.method_25355(
                                            getMessage("bundle")
                                        );
                                    }
                                )
                            );

        // Centred alone on its row: field_22789 / 2 - 75 gives x 165 for a width of 480.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 75,
                    this.field_22790 / 6 + 120 - 24,
                    getMessage("inventoryCount"),
                    getMessage("inventoryCountTooltip"),
                    buttonWidget -> {
                        Config.playerEquipmentInventoryCount =
                        !Config.playerEquipmentInventoryCount;
                        buttonWidget.method_25355(getMessage("inventoryCount"));
                    }
                )
            );

        // Opens the PlayerStats sub-screen. Its field_22763 follows Config.playerStatsHud as read
        // at build time, and the switch beside it is what flips that flag.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 155,
                    this.field_22790 / 6 + 144 - 24,
                    class_2561.method_43471("screen.player_equipment.player_stats_hud"),
                    buttonWidget ->
                        this.field_22787.method_1507(new PlayerStats(this))
                )
            )
            .field_22763 =
        Config.playerStatsHud;

        // Placed 28 px left of the left column (-183 against -155) and 2 px lower than the button
        // it controls. It takes the current Config.playerStatsHud as its initial state.
        this.method_37063(
                new ButtonWidgetSwitch(
                    this.field_22789 / 2 - 183,
                    this.field_22790 / 6 + 146 - 24,
                    Config.playerStatsHud,
                    true,
                    buttonWidget -> {
                        Config.playerStatsHud = !Config.playerStatsHud;
                        // The PlayerStats button reads this flag only when it is built, which is
                        // why the screen is handed to method_1507 again after the flip instead of
                        // just relabelling.
                        this.field_22787.method_1507(this);
                    }
                )
            );

        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 + 5,
                    this.field_22790 / 6 + 144 - 24,
                    class_2561.method_43471(
                        "screen.player_equipment.on_screen_equipment"
                    ),
                    buttonWidget ->
                        this.field_22787.method_1507(new OnScreenEquipment(this))
                )
            )
            .field_22763 =
        Config.playerOnScreenEquipment;

        // Mirrors the player-stats switch on the right, at field_22789 / 2 + 157, which is 152 px
        // past the right column's start. In the same way it drives the OnScreenEquipment button's
        // field_22763 through Config.playerOnScreenEquipment.
        this.method_37063(
                new ButtonWidgetSwitch(
                    this.field_22789 / 2 + 157,
                    this.field_22790 / 6 + 146 - 24,
                    Config.playerOnScreenEquipment,
                    true,
                    buttonWidget -> {
                        Config.playerOnScreenEquipment =
                        !Config.playerOnScreenEquipment;
                        this.field_22787.method_1507(this);
                    }
                )
            );

        // The only button here given an explicit size, 200 by 20, centred by field_22789 / 2 -
        // 100. Its y of field_22790 / 6 + 168 has no -24 offset, so it sits 48 px below the last
        // row at field_22790 / 6 + 120.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 100,
                    this.field_22790 / 6 + 168,
                    200,
                    20,
                    class_2561.method_43471("screen.done"),
                    buttonWidget -> {
                        // A FileNotFoundException from saveConfig only prints its stack trace. The
                        // screen still returns to parent, and the changed Config fields stay as
                        // set.
                        try {
                            Config.saveConfig();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                        this.field_22787.method_1507(parent);
                    }
                )
            );
    }

    @Override
    public void method_25394(
        class_4587 matrices,
        int mouseX,
        int mouseY,
        float partialTicks
    ) {
        // Draws the background first, then the Draw.drawCustomRectangle strip behind the icon row
        // (which sits at y 6), then the title text at x 8, y 12. super is called last, so its
        // drawing lands on top of all three.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);

        method_27535(
                matrices,
                this.field_22793,
                this.field_22785,
                8,
                12,
                16777215
            );

        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    /**
     * Same save-then-return sequence as the done button, so leaving by this path also writes
     * Config.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(parent);
    }
}

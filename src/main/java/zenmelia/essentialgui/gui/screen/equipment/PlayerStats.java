/*
 * Builds the player-stats settings sub-screen along the same lines as PlayerEquipment: a fixed row
 * of section icons that open other screens with this one as parent, then buttons that flip static
 * Config fields and relabel themselves through getMessage. The texture-type button alternates a
 * string key stored in Config, and the other toggles flip booleans. Leaving through either the
 * done button or method_25419 calls Config.saveConfig and then hands parent to method_1507, so
 * changes are written whichever way the screen is closed.
 */
package zenmelia.essentialgui.gui.screen.equipment;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.PlayerWarningAreaScreen;
import zenmelia.essentialgui.gui.screen.PointedBlockScreen;
import zenmelia.essentialgui.gui.screen.PointedEntityScreen;
import zenmelia.essentialgui.gui.screen.ItemTooltipsScreen;
import zenmelia.essentialgui.gui.screen.VanillaHudScreen;
import zenmelia.essentialgui.gui.screen.ClientPlayerWorldScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_332;

public class PlayerStats extends class_437 {

    /**
     * Screen returned to when leaving; when PlayerEquipment opens this screen, it passes itself
     * here.
     */
    private class_437 parent;

    public PlayerStats(class_437 parent) {
        super(class_2561.method_43471("screen.player_stats_hud.title"));
        this.parent = parent;
    }

    /**
     * Rebuilt from the current Config fields on every call, so a relabel right after a flip shows
     * the new state. textureType appends the text for the key stored in
     * Config.playerStatsHudTextureType, so that field must hold one of the two
     * screen.hud_texture_type.* keys that the button writes. The five boolean labels append
     * Strings.on or Strings.off.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put(
            "textureType",
            class_2561
                .method_43471("screen.hud_texture_type")
                .method_10852(
                    class_2561
                        .method_43471(Config.playerStatsHudTextureType)
                        .method_27692(class_124.field_1060)
                )
        );
        map.put(
            "xpStats",
            class_2561
                .method_43471("screen.player_stats_hud.xp_stats")
                .method_10852(
                    Config.playerStatsHudXpStats ? Strings.on : Strings.off
                )
        );
        map.put(
            "healthStats",
            class_2561
                .method_43471("screen.player_stats_hud.health_stats")
                .method_10852(
                    Config.playerStatsHudHealthStats
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "epfStats",
            class_2561
                .method_43471("screen.player_stats_hud.epf")
                .method_10852(
                    Config.playerStatsHudEpfStats ? Strings.on : Strings.off
                )
        );
        map.put(
            "attackStats",
            class_2561
                .method_43471("screen.player_stats_hud.attack_stats")
                .method_10852(
                    Config.playerStatsHudAttackStats
                        ? Strings.on
                        : Strings.off
                )
        );
        map.put(
            "statusEffects",
            class_2561
                .method_43471("screen.player_stats_hud.status_effects")
                .method_10852(
                    Config.playerStatsHudStatusEffects
                        ? Strings.on
                        : Strings.off
                )
        );
        return map;
    }

    /**
     * Builds the whole map to return one label; an unknown name gives null from HashMap.get.
     */
    private class_2561 getMessage(String message) {
        return (class_2561) messages().get(message);
    }

    public void method_25426() {
        // Same centring as the equipment screen: eight icons 21 px apart span 168 px, so a width
        // of 640 puts the first icon at (640 - 168) / 2 = 236.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;

        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX,
                    iconsY,
                    class_1802.field_8251.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.client-player-world")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new ClientPlayerWorldScreen(this))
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
                        this.field_22787.method_1507(new PlayerWarningAreaScreen(this))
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
                        this.field_22787.method_1507(new PointedBlockScreen(this))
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
                        this.field_22787.method_1507(new PointedEntityScreen(this))
                )
            );

        // This is the one icon whose field_22763 is set to false here. It opens
        // PlayerEquipmentScreen with this screen as parent, rather than returning to parent.
        this.method_37063(
                new ButtonWidgetSmall(
                    iconsX + (separator * 4),
                    iconsY,
                    class_1802.field_8106.method_7854(),
                    class_2561
                        .method_43471("screen.gui_sections.player_equipment")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new PlayerEquipmentScreen(this))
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
                        this.field_22787.method_1507(new BiomeWeatherTimeScreen(this))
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
                        this.field_22787.method_1507(new ItemTooltipsScreen(this))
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
                    buttonWidget -> this.field_22787.method_1507(new VanillaHudScreen(this))
                )
            );

        // Anchored 22 px from the right edge, and opened with null as parent instead of this
        // screen.
        this.method_37063(
                new ButtonWidgetSmall(
                    this.field_22789 - 22,
                    iconsY,
                    class_1802.field_8465.method_7854(),
                    class_2561
                        .method_43471("screen.main_menu.title")
                        .method_27692(class_124.field_1054),
                    buttonWidget ->
                        this.field_22787.method_1507(new MainMenuScreen(null))
                )
            );

            // Spans the centre at 200 by 20, alone on the first row at field_22790 / 6 + 24; with
            // field_22790 = 360 that is y 84.
            this.method_37063(
                    new ButtonWidgetRegular(
                        this.field_22789 / 2 - 100,
                        this.field_22790 / 6 + 48 - 24,
                        200,
                        20,
                        getMessage("textureType"),
                        buttonWidget -> {
                            // A value containing dark becomes the vanilla key and anything else
                            // becomes dark, so presses alternate dark, vanilla, dark. An
                            // unexpected stored value is reset to dark on the first press.
                            if (Config.playerStatsHudTextureType.contains("dark")) Config.playerStatsHudTextureType =
                                "screen.hud_texture_type.vanilla"; else Config.playerStatsHudTextureType =
                                "screen.hud_texture_type.dark";
                            buttonWidget.method_25355(getMessage("textureType"));
                        }
                    )
                );

        // The toggle rows follow at field_22790 / 6 + 48, + 72 and + 96 (108, 132 and 156 for a
        // height of 360), in columns starting at field_22789 / 2 - 155 and field_22789 / 2 + 5.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 155,
                    this.field_22790 / 6 + 72 - 24,
                    getMessage("xpStats"),
                    buttonWidget -> {
                        // Each boolean toggle flips its own Config field and relabels only its own
                        // button. None calls method_1507, since no other widget on this screen
                        // reads these flags.
                        Config.playerStatsHudXpStats =
                        !Config.playerStatsHudXpStats;
                        buttonWidget.method_25355(getMessage("xpStats"));
                    }
                )
            );

        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 + 5,
                    this.field_22790 / 6 + 72 - 24,
                    getMessage("healthStats"),
                    buttonWidget -> {
                        Config.playerStatsHudHealthStats =
                        !Config.playerStatsHudHealthStats;
                        buttonWidget.method_25355(getMessage("healthStats"));
                    }
                )
            );

        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 155,
                    this.field_22790 / 6 + 96 - 24,
                    getMessage("epfStats"),
                    buttonWidget -> {
                        Config.playerStatsHudEpfStats =
                        !Config.playerStatsHudEpfStats;
                        buttonWidget.method_25355(getMessage("epfStats"));
                    }
                )
            );

        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 + 5,
                    this.field_22790 / 6 + 96 - 24,
                    getMessage("attackStats"),
                    buttonWidget -> {
                        Config.playerStatsHudAttackStats =
                        !Config.playerStatsHudAttackStats;
                        buttonWidget.method_25355(getMessage("attackStats"));
                    }
                )
            );

        // Centred alone on the last toggle row at field_22789 / 2 - 75, which is x 245 for a width
        // of 640.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 75,
                    this.field_22790 / 6 + 120 - 24,
                    getMessage("statusEffects"),
                    buttonWidget -> {
                        Config.playerStatsHudStatusEffects =
                        !Config.playerStatsHudStatusEffects;
                        buttonWidget.method_25355(getMessage("statusEffects"));
                    }
                )
            );

        // Saves, then returns to parent. A FileNotFoundException is only printed, and the return
        // still happens with the changed Config fields left as set.
        this.method_37063(
                new ButtonWidgetRegular(
                    this.field_22789 / 2 - 100,
                    this.field_22790 / 6 + 168,
                    200,
                    20,
                    class_2561.method_43471("screen.done"),
                    buttonWidget -> {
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
        class_332 matrices,
        int mouseX,
        int mouseY,
        float partialTicks
    ) {
        // Draws the background, then the strip behind the icon row, then the title at x 8, y 12,
        // with super called last so its drawing is layered above them.
        this.method_25420(matrices, mouseX, mouseY, partialTicks);
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);

        matrices.method_27535(
                this.field_22793,
                this.field_22785,
                8,
                12,
                16777215
            );

        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    /**
     * Saves before returning, just as the done button does, so closing this way also keeps the
     * changes in the written config.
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

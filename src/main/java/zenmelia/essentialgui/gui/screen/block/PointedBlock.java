/*
 * Builds the main pointed-block settings screen. It toggles and cycles Config fields for extended
 * info, colored text, breaking progress and its HUD location, advanced properties and their style,
 * and the harvest and properties icon switches. Labels come from messages(), which reads Config
 * fresh on each call. Some buttons take their field_22763 from another setting, so toggles that
 * control them re-set this screen and init rebuilds every button from the new Config. The top icon
 * row, the sub-screens HarvestIcons, PropertiesIcons and BreakingProgressBar, and Done or close
 * each pass this screen or its parent onward, with Config saved on the way out.
 */
package zenmelia.essentialgui.gui.screen.block;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.events.KeyBindings;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.options.BreakingProgressBar;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorld;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetTextured;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class PointedBlock extends class_437 {

    /**
     * Screen returned to by Done and by method_25419.
     */
    private class_437 parent;
    /**
     * Built once per screen instance from the KeyBindings.contextualMenu binding and formatted. It
     * is passed as an argument into the advanced-properties tooltip translation.
     */
    private class_5250 contextualMenu = KeyBindings.contextualMenu.method_16007().method_27661().method_27692(class_124.field_1065);

    public PointedBlock(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.title"));
        this.parent = parent;
    }

    /**
     * Most labels get Strings.on or Strings.off appended. The HUD location and HUD style entries
     * instead treat the stored Config string itself as a translation key and append it formatted.
     * The tooltip entry uses the argument-taking translation call with contextualMenu.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();

        map.put("extendedInfo", class_2561.method_43471("screen.pointed_block.extended_info").method_10852(Config.pointedBlockExtendedInfo ? Strings.on : Strings.off));
        map.put("coloredText", class_2561.method_43471("screen.hud_colored_text").method_10852(Config.pointedBlockColoredText ? Strings.on : Strings.off));
        map.put("breakingProgress", class_2561.method_43471("screen.pointed_block.breaking_progress").method_10852(Config.pointedBlockBreakingProgress ? Strings.on : Strings.off));
        map.put("breakingProgressLocation", class_2561.method_43471("screen.hud_location").method_10852(class_2561.method_43471(Config.pointedBlockBreakingProgressHudLocation).method_27692(class_124.field_1060)));
        map.put("advancedProperties", class_2561.method_43471("screen.pointed_block.advanced_properties").method_10852(Config.pointedBlockAdvancedProperties ? Strings.on : Strings.off));
        map.put("advancedPropertiesTooltip", class_2561.method_43469("screen.pointed_block.advanced_properties.tooltip", contextualMenu));
        map.put("advancedPropertiesStyle", class_2561.method_43471("screen.hud_style").method_10852(class_2561.method_43471(Config.pointedBlockAdvancedPropertiesHudStyle).method_27692(class_124.field_1060)));

        return map;
    }

    /**
     * Rebuilds the whole map for a single lookup, so a label read right after a change reflects
     * the new Config value. A key that is not in the map gives null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Same centring as the other section screens: 8 icons × 21 px = 168. With a width of 400,
        // the row starts at x = 116.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;

        this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new ClientPlayerWorld(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PlayerWarningArea(this))));
        // This pointed-block icon is the one entry set to field_22763 = false, and its lambda
        // would open a fresh PointedBlock with this screen as parent.
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PointedBlock(this)))).field_22763 = false;
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PointedEntity(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PlayerEquipment(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new BiomeWeatherTime(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new AdvancedItemTooltips(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new VanillaHud(this))));
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new MainMenu(null))));

        // After the flip, the lambda re-sets this screen so init runs again. The colored-text
        // button below takes its field_22763 from Config.pointedBlockExtendedInfo, so a relabel
        // alone would leave that button's state stale.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, this.getMessage("extendedInfo"), button -> {
            Config.pointedBlockExtendedInfo = !Config.pointedBlockExtendedInfo;
            button.method_25355(this.getMessage("extendedInfo"));
            this.field_22787.method_1507(this);
        }));

        // Its field_22763 follows Config.pointedBlockExtendedInfo. It only relabels itself because
        // no other button depends on it.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, this.getMessage("coloredText"), button -> {
            Config.pointedBlockColoredText = !Config.pointedBlockColoredText;
            button.method_25355(this.getMessage("coloredText"));
        })).field_22763 = Config.pointedBlockExtendedInfo;

        // Re-sets the screen for the same reason as extended info: the location button at the
        // right takes its field_22763 from this flag.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, this.getMessage("breakingProgress"), button -> {
            Config.pointedBlockBreakingProgress = !Config.pointedBlockBreakingProgress;
            button.method_25355(this.getMessage("breakingProgress"));
            this.field_22787.method_1507(this);
        }));

        // Placed at width / 2 − 177, just left of the breaking-progress button at −155. It opens
        // BreakingProgressBar with this screen as parent.
        this.method_37063(new ButtonWidgetTextured(this.field_22789 / 2 - 177, this.field_22790 / 6 + 72 - 24, class_2561.method_43471("screen.options.bars.tooltip"), new class_2960("essentialgui:textures/gui/options.png"), button -> this.field_22787.method_1507(new BreakingProgressBar(this))));

        // Cycles the HUD location: name -> below -> crosshair -> name
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, this.getMessage("breakingProgressLocation"), button -> {
            // The checks use contains on the stored key, so "screen.hud_location.name" matches the
            // first branch. Any string containing neither "name" nor "below", including an
            // unexpected value, falls through and resets to the name location.
            if (Config.pointedBlockBreakingProgressHudLocation.contains("name")) {
                Config.pointedBlockBreakingProgressHudLocation = "screen.hud_location.below";
            } else if (Config.pointedBlockBreakingProgressHudLocation.contains("below")) {
                Config.pointedBlockBreakingProgressHudLocation = "screen.hud_location.crosshair";
            } else {
                Config.pointedBlockBreakingProgressHudLocation = "screen.hud_location.name";
            }
            button.method_25355(this.getMessage("breakingProgressLocation"));
        })).field_22763 = Config.pointedBlockBreakingProgress;

        // Third row, at height / 6 + 72; a height of 240 gives 112. This is the only switch here
        // with a tooltip, and the tooltip embeds the contextual-menu key. Toggling it re-sets the
        // screen because the style button's field_22763 follows it.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, this.getMessage("advancedProperties"), this.getMessage("advancedPropertiesTooltip"), button -> {
            Config.pointedBlockAdvancedProperties = !Config.pointedBlockAdvancedProperties;
            button.method_25355(this.getMessage("advancedProperties"));
            this.field_22787.method_1507(this);
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, this.getMessage("advancedPropertiesStyle"), button -> {
            // Any stored style without "tooltip", including an unknown one, becomes the tooltip
            // style. Only a tooltip value switches to essential_gui.
            if (Config.pointedBlockAdvancedPropertiesHudStyle.contains("tooltip")) {
                Config.pointedBlockAdvancedPropertiesHudStyle = "screen.hud_style.essential_gui";
            } else {
                Config.pointedBlockAdvancedPropertiesHudStyle = "screen.hud_style.tooltip";
            }
            button.method_25355(this.getMessage("advancedPropertiesStyle"));
        })).field_22763 = Config.pointedBlockAdvancedProperties;

        // The harvest-icons sub-screen button takes its field_22763 from
        // Config.pointedBlockHarvestIcons. The switch beside it at width / 2 − 183 flips that flag
        // and re-sets the screen so this button is rebuilt.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, class_2561.method_43471("screen.pointed_block.harvest_icons"), button -> this.field_22787.method_1507(new HarvestIcons(this)))).field_22763 = Config.pointedBlockHarvestIcons;
        this.method_37063(new ButtonWidgetSwitch(this.field_22789 / 2 - 183, this.field_22790 / 6 + 122 - 24, Config.pointedBlockHarvestIcons, true, button -> {
            Config.pointedBlockHarvestIcons = !Config.pointedBlockHarvestIcons;
            this.field_22787.method_1507(this);
        }));

        // Mirrors the harvest pair on the right side. The switch at width / 2 + 157 controls
        // Config.pointedBlockPropertiesIcons, which this button's field_22763 follows.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, class_2561.method_43471("screen.pointed_block.properties_icons"), button -> this.field_22787.method_1507(new PropertiesIcons(this)))).field_22763 = Config.pointedBlockPropertiesIcons;
        this.method_37063(new ButtonWidgetSwitch(this.field_22789 / 2 + 157, this.field_22790 / 6 + 122 - 24, Config.pointedBlockPropertiesIcons, true, button -> {
            Config.pointedBlockPropertiesIcons = !Config.pointedBlockPropertiesIcons;
            this.field_22787.method_1507(this);
        }));

        // Centred, 200 × 20, at height / 6 + 168. A FileNotFoundException is printed, and
        // navigation to the parent still happens.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        // Background first, then the strip from y = 4 to 23 behind the icons. The title goes at
        // (8, 12), and super is drawn last on top.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
        method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}

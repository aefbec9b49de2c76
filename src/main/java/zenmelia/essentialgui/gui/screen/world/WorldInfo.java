/*
 * Builds a page of on/off buttons for the world-info options held as static fields in Config,
 * below the same centred row of section icons used by the other pages. Labels come from
 * messages(), which is rebuilt on every getMessage call so the labels track the flags after each
 * flip. One button cycles the string Config.worldInfoTimeStyle, which also serves as the
 * translation key of its own label, and that button's field_22763 follows worldInfoTime. Leaving
 * by done or through method_25419 calls Config.saveConfig and then passes parent to
 * field_22787.method_1507.
 */
package zenmelia.essentialgui.gui.screen.world;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.block.PointedBlock;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipment;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltips;
import zenmelia.essentialgui.gui.screen.vanilla.VanillaHud;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class WorldInfo extends class_437 {

    /**
     * This is passed to method_1507 on exit and is not checked for null.
     */
    private class_437 parent;

    public WorldInfo(class_437 parent) {
        super(class_2561.method_43471("screen.world_info.title"));
        this.parent = parent;
    }

    /**
     * The map is built again on each call from the current Config fields. The timeStyle entry
     * differs from the rest: it translates worldInfoTimeStyle itself and styles it with
     * class_124.field_1060, rather than appending Strings.on or Strings.off.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("biome", class_2561.method_43471("screen.world_info.biome").method_10852(Config.worldInfoBiome ? Strings.on : Strings.off));
        map.put("entities", class_2561.method_43471("screen.world_info.entities").method_10852(Config.worldInfoDebugEntities ? Strings.on : Strings.off));
        map.put("blockEntities", class_2561.method_43471("screen.world_info.tile_entities").method_10852(Config.worldInfoDebugTileEntities ? Strings.on : Strings.off));
        map.put("time", class_2561.method_43471("screen.time").method_10852(Config.worldInfoTime ? Strings.on : Strings.off));
        map.put("timeStyle", class_2561.method_43471("screen.time_style").method_10852(class_2561.method_43471(Config.worldInfoTimeStyle).method_27692(class_124.field_1060)));
        map.put("worldDays", class_2561.method_43471("screen.world_info.days").method_10852(Config.worldInfoDays ? Strings.on : Strings.off));
        return map;
    }

    /**
     * Unknown keys give null, and the full map is rebuilt just to fetch one entry.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // This is the same icon band as on the other section pages: 168 = 8 icons × 21, so
        // (field_22789 - 168) / 2 centres it, giving 116 for a width of 400.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;
        (this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new ClientPlayerWorld(this))))).field_22763 = false;
        this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new PlayerWarningArea(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new PointedBlock(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new PointedEntity(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new PlayerEquipment(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new BiomeWeatherTime(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new AdvancedItemTooltips(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new VanillaHud(this))));
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new MainMenu(null))));
        // Toggle rows sit at field_22790 / 6 plus 24, 48, 72 and 96. For field_22790 = 360, the
        // first row is at 60 + 24 = 84.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("biome"), (buttonWidget) -> {
            Config.worldInfoBiome = !Config.worldInfoBiome;
            buttonWidget.method_25355(getMessage("biome"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("entities"), (buttonWidget) -> {
            Config.worldInfoDebugEntities = !Config.worldInfoDebugEntities;
            buttonWidget.method_25355(getMessage("entities"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 72 - 24, getMessage("blockEntities"), (buttonWidget) -> {
            Config.worldInfoDebugTileEntities = !Config.worldInfoDebugTileEntities;
            buttonWidget.method_25355(getMessage("blockEntities"));
        }));
        // Only the time toggle also hands this back to field_22787.method_1507, because the
        // time-style button's field_22763 is read from worldInfoTime.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("time"), (buttonWidget) -> {
            Config.worldInfoTime = !Config.worldInfoTime;
            buttonWidget.method_25355(getMessage("time"));
            this.field_22787.method_1507(this);
        }));
        (this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("timeStyle"), (buttonWidget) -> {
            // Cycles the style by substring: 24_hour → ticks → 12_hour → 24_hour. Any value
            // containing neither "24_hour" nor "ticks", such as "screen.time_style.12_hour", falls
            // to the else branch and becomes 24_hour. "24_hour" is tested first, so a value
            // containing both would become ticks.
            if(Config.worldInfoTimeStyle.contains("24_hour")) {
                Config.worldInfoTimeStyle = "screen.time_style.ticks";
            } else if (Config.worldInfoTimeStyle.contains("ticks")) {
                Config.worldInfoTimeStyle = "screen.time_style.12_hour";
            } else {
                Config.worldInfoTimeStyle = "screen.time_style.24_hour";
            }
            buttonWidget.method_25355(getMessage("timeStyle"));
        }))).field_22763 = Config.worldInfoTime;
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 120 - 24, getMessage("worldDays"), (buttonWidget) -> {
            Config.worldInfoDays = !Config.worldInfoDays;
            buttonWidget.method_25355(getMessage("worldDays"));
        }));
        // A centred button, 200 wide, at field_22790 / 6 + 168, which is 72 below the last toggle
        // row at + 96.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (buttonWidget) -> {
            // A failed save prints its stack trace and is otherwise ignored, and the parent is
            // still passed to method_1507.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Draws the background, then the header rectangle, then the title at (8, 12), all before
        // super.method_25394.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
        class_437.method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /**
     * Mirrors the done button: it saves, prints a FileNotFoundException if one is thrown, and then
     * passes parent to method_1507.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }
}

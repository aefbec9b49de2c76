/*
 * Builds a page of on/off buttons for the player-position options, which are kept as static
 * booleans in Config. Above them sits a centred row of section icons, and each icon passes a new
 * section object, with this as its parent, to field_22787.method_1507. Each toggle flips its
 * Config flag and then relabels itself through getMessage, which rebuilds every label from the
 * current flags. The done button and method_25419 both call Config.saveConfig and then pass the
 * stored parent to method_1507, even when saving throws.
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

public class PlayerPosition extends class_437 {

    /**
     * The object handed back to field_22787.method_1507 when the page is left through done or
     * method_25419. The constructor does not check it for null.
     */
    private class_437 parent;

    public PlayerPosition(class_437 parent) {
        super(class_2561.method_43471("screen.player_position.title"));
        this.parent = parent;
    }

    /**
     * Builds a new map on every call, so each label appends Strings.on or Strings.off according to
     * the Config value at that moment, and nothing is cached between calls. The tooltip entry is
     * the only one without an on/off suffix.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("playerCoordinates", class_2561.method_43471("screen.player_position.coordinates").method_10852(Config.playerPositionCoords ? Strings.on : Strings.off));
        map.put("dimensionalCoordinates", class_2561.method_43471("screen.player_position.dimensional_coordinates").method_10852(Config.playerPositionDimensionalCoords ? Strings.on : Strings.off));
        map.put("dimensionalCoordinatesTooltip", class_2561.method_43471("screen.player_position.dimensional_coordinates.tooltip"));
        map.put("chunkInfo", class_2561.method_43471("screen.player_position.chunk").method_10852(Config.playerPositionChunk ? Strings.on : Strings.off));
        map.put("playerFacing", class_2561.method_43471("screen.player_position.facing").method_10852(Config.playerPositionFacing ? Strings.on : Strings.off));
        map.put("playerFacingAxis", class_2561.method_43471("screen.player_position.facing_axis").method_10852(Config.playerPositionFacingAxisInfo ? Strings.on : Strings.off));
        map.put("playerRotation", class_2561.method_43471("screen.player_position.rotation").method_10852(Config.playerPositionRotation ? Strings.on : Strings.off));
        map.put("blockLight", class_2561.method_43471("screen.player_position.light").method_10852(Config.playerPositionLight ? Strings.on : Strings.off));
        map.put("playerSpeed", class_2561.method_43471("screen.player_position.speed").method_10852(Config.playerPositionSpeed ? Strings.on : Strings.off));
        return map;
    }

    /**
     * Returns null for any key that messages() does not put in the map, and rebuilds the whole map
     * just to read one entry.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // Eight icons 21 apart span 8 × 21 = 168, so this centres the row: with field_22789 = 400,
        // iconsX = 116 and the eighth icon starts at 116 + 7 × 21 = 263.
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
        // This icon is placed 22 from the right edge rather than in the centred row, and it builds
        // MainMenu with a null parent instead of this.
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), (buttonWidget) -> this.field_22787.method_1507(new MainMenu(null))));
        // Toggle rows start at field_22790 / 6 + 24 and step by 24; for field_22790 = 240 they
        // fall at 64, 88, 112, 136 and 160. The left column is at field_22789 / 2 - 155, the right
        // at / 2 + 5, and lone buttons sit at / 2 - 75.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("playerCoordinates"), (buttonWidget) -> {
            // The flag must flip before getMessage runs, because the label is read back from
            // Config. Swapping these two lines would leave the button showing the old state.
            Config.playerPositionCoords = !Config.playerPositionCoords;
            buttonWidget.method_25355(getMessage("playerCoordinates"));
            this.field_22787.method_1507(this);
        }));
        // This is the only toggle built with a second text, the tooltip entry from messages().
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("dimensionalCoordinates"), getMessage("dimensionalCoordinatesTooltip"), (buttonWidget) -> {
            Config.playerPositionDimensionalCoords = !Config.playerPositionDimensionalCoords;
            buttonWidget.method_25355(getMessage("dimensionalCoordinates"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 72 - 24, getMessage("chunkInfo"), (buttonWidget) -> {
            Config.playerPositionChunk = !Config.playerPositionChunk;
            buttonWidget.method_25355(getMessage("chunkInfo"));
        }));
        // After relabelling, this also passes this back to field_22787.method_1507, because the
        // facing-axis button below takes its field_22763 from this flag.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("playerFacing"), (buttonWidget) -> {
            Config.playerPositionFacing = !Config.playerPositionFacing;
            buttonWidget.method_25355(getMessage("playerFacing"));
            this.field_22787.method_1507(this);
        }));
        (this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("playerFacingAxis"), (buttonWidget) -> {
            Config.playerPositionFacingAxisInfo = !Config.playerPositionFacingAxisInfo;
            buttonWidget.method_25355(getMessage("playerFacingAxis"));
        }))).field_22763 = Config.playerPositionFacing;
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("playerRotation"), (buttonWidget) -> {
            Config.playerPositionRotation = !Config.playerPositionRotation;
            buttonWidget.method_25355(getMessage("playerRotation"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, getMessage("blockLight"), (buttonWidget) -> {
            Config.playerPositionLight = !Config.playerPositionLight;
            buttonWidget.method_25355(getMessage("blockLight"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 144 - 24, getMessage("playerSpeed"), (buttonWidget) -> {
            Config.playerPositionSpeed = !Config.playerPositionSpeed;
            buttonWidget.method_25355(getMessage("playerSpeed"));
        }));
        // The y value field_22790 / 6 + 168 puts this 48 below the start of the last toggle row at
        // + 120. The x value field_22789 / 2 - 100 centres its 200 width.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), (buttonWidget) -> {
            // A FileNotFoundException is only printed. The parent is passed on regardless, so the
            // changed flags stay in Config even if saving failed.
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
        // The order is fixed: background first, then the custom rectangle behind the icon row at y
        // 6, then the title at (8, 12), and super.method_25394 last of all.
        this.method_25420(matrices);
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
        class_437.method_27535(matrices, this.field_22793, this.field_22785, 8, 12, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);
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

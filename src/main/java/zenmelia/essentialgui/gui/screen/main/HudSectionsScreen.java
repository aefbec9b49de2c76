/*
 * Builds a two-column menu of seven HUD sections, each a row made of a button that opens that
 * section's own screen and a switch beside it that flips the section's static flag in Config.
 * Every switch click writes straight into Config and then reopens this screen, because the widgets
 * read Config only while method_25426 builds them. The Done button and method_25419 end the same
 * way: they call Config.saveConfig, print the stack trace if it throws FileNotFoundException, and
 * return to parent whether or not the save worked.
 */
package zenmelia.essentialgui.gui.screen.main;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.biome.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.block.PointedBlockScreen;
import zenmelia.essentialgui.gui.screen.entity.PointedEntityScreen;
import zenmelia.essentialgui.gui.screen.equipment.PlayerEquipmentScreen;
import zenmelia.essentialgui.gui.screen.tooltips.AdvancedItemTooltipsScreen;
import zenmelia.essentialgui.gui.screen.warning.PlayerWarningAreaScreen;
import zenmelia.essentialgui.gui.screen.world.ClientPlayerWorldScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSwitch;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class HudSectionsScreen extends class_437 {
    /**
     * The screen to return to from Done or method_25419; it is also handed to method_1507 as is.
     */
    private class_437 parent;
    /**
     * Each section button is kept in a field so its position can be read back when placing its
     * switch.
     */
    private class_4185 clientPlayerWorld;
    private class_4185 playerWarningArea;
    private class_4185 pointedBlock;
    private class_4185 pointedEntity;
    private class_4185 playerEquipment;
    private class_4185 biomeWeatherTime;
    private class_4185 advancedItemTooltips;
    
    public HudSectionsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.gui_sections.title"));
        this.parent = parent;
    }
    
    @Override
    public void method_25426() {
        // Left-column rows start at field_22789 / 2 - 155 and right-column rows at field_22789 / 2
        // + 5, with rows 24 apart starting at field_22790 / 6 + 24. For example, a 400 by 240
        // screen puts this button at (45, 64) and the one beside it at (205, 64).
        clientPlayerWorld = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, class_2561.method_43471("screen.gui_sections.client-player-world"), button -> {
            field_22787.method_1507(new ClientPlayerWorldScreen(this));
        }));
        // field_22763 is set from the same flag the neighbouring switch toggles, so it only
        // changes when the widgets are built again.
        clientPlayerWorld.field_22763 = Config.clientPlayerWorld;
        // Left-column switches sit 28 pixels left of their button and 2 pixels lower. With the
        // button at x 45 this gives x 17.
        method_37063(new ButtonWidgetSwitch(clientPlayerWorld.method_46426() - 28, clientPlayerWorld.method_46427() + 2, Config.clientPlayerWorld, true, button -> {
            Config.clientPlayerWorld = !Config.clientPlayerWorld;
            // Reopening this instance rebuilds the widgets, so the switch state and the button's
            // field_22763 pick up the flipped flag. Without this they would keep the values read
            // when the screen was first built.
            field_22787.method_1507(this);
        }));
        
        playerWarningArea = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, class_2561.method_43471("screen.gui_sections.player_warning_area"), button -> {
            field_22787.method_1507(new PlayerWarningAreaScreen(this));
        }));
        playerWarningArea.field_22763 = Config.playerWarningArea;
        // Right-column switches sit 152 pixels to the right of their button's x. A button at 205
        // puts the switch at 357.
        method_37063(new ButtonWidgetSwitch(playerWarningArea.method_46426() + 152, playerWarningArea.method_46427() + 2, Config.playerWarningArea, true, button -> {
            Config.playerWarningArea = !Config.playerWarningArea;
            field_22787.method_1507(this);
        }));
        
        pointedBlock = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, class_2561.method_43471("screen.gui_sections.pointed_block"), button -> {
            field_22787.method_1507(new PointedBlockScreen(this));
        }));
        pointedBlock.field_22763 = Config.pointedBlock;
        method_37063(new ButtonWidgetSwitch(pointedBlock.method_46426() - 28, pointedBlock.method_46427() + 2, Config.pointedBlock, true, button -> {
            Config.pointedBlock = !Config.pointedBlock;
            field_22787.method_1507(this);
        }));
        
        pointedEntity = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, class_2561.method_43471("screen.gui_sections.pointed_entity"), button -> {
            field_22787.method_1507(new PointedEntityScreen(this));
        }));
        pointedEntity.field_22763 = Config.pointedEntity;
        method_37063(new ButtonWidgetSwitch(pointedEntity.method_46426() + 152, pointedEntity.method_46427() + 2, Config.pointedEntity, true, button -> {
            Config.pointedEntity = !Config.pointedEntity;
            field_22787.method_1507(this);
        }));
        
        playerEquipment = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, class_2561.method_43471("screen.gui_sections.player_equipment"), button -> {
            field_22787.method_1507(new PlayerEquipmentScreen(this));
        }));
        playerEquipment.field_22763 = Config.playerEquipment;
        method_37063(new ButtonWidgetSwitch(playerEquipment.method_46426() - 28, playerEquipment.method_46427() + 2, Config.playerEquipment, true, button -> {
            Config.playerEquipment = !Config.playerEquipment;
            field_22787.method_1507(this);
        }));
        
        biomeWeatherTime = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, class_2561.method_43471("screen.gui_sections.biome-weather-time"), button -> {
            field_22787.method_1507(new BiomeWeatherTimeScreen(this));
        }));
        biomeWeatherTime.field_22763 = Config.biomeWeatherTime;
        method_37063(new ButtonWidgetSwitch(biomeWeatherTime.method_46426() + 152, biomeWeatherTime.method_46427() + 2, Config.biomeWeatherTime, true, button -> {
            Config.biomeWeatherTime = !Config.biomeWeatherTime;
            field_22787.method_1507(this);
        }));
        
        // The seventh section has no right-hand partner, so this row holds only the left column.
        advancedItemTooltips = method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, class_2561.method_43471("screen.gui_sections.advanced_tooltips"), button -> {
            field_22787.method_1507(new AdvancedItemTooltipsScreen(this));
        }));
        advancedItemTooltips.field_22763 = Config.advancedItemTooltips;
        method_37063(new ButtonWidgetSwitch(advancedItemTooltips.method_46426() - 28, advancedItemTooltips.method_46427() + 2, Config.advancedItemTooltips, true, button -> {
            Config.advancedItemTooltips = !Config.advancedItemTooltips;
            field_22787.method_1507(this);
        }));
        
        // Done sits 168 below field_22790 / 6, which leaves one empty row between it and the last
        // section row. On a 240-high screen it lands at y 208.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), button -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Runs after the save attempt whether or not it threw, so a failed save still leaves
            // the screen and keeps the changes only in memory.
            field_22787.method_1507(parent);
        }));
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        // Order matters here: the background is drawn first, then the band and title, and the
        // super call last so what it draws lands on top of them.
        this.method_25420(context);
        // Background and title
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);
        context.method_27534(field_22793, field_22785, this.field_22789 / 2, 12, 16777215);
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void method_25419() {
        // Closing by method_25419 saves the same way the Done button does, so both ways out keep
        // the same Config changes.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
    
}

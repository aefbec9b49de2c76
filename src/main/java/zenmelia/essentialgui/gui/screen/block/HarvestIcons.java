/*
 * Builds a settings screen with three on/off switches for harvest-related Config flags:
 * pointedBlockHarvestCheck, pointedBlockHarvestProperTool and pointedBlockHarvestSilkTouch. A row
 * of section icons along the top opens the other settings screens, each given this screen as its
 * parent. Button labels come from messages(), which reads Config on every call, so each toggle
 * flips a static Config field and then relabels its own button. Leaving through Done or closing
 * saves Config, then returns to the stored parent.
 */
package zenmelia.essentialgui.gui.screen.block;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.BiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.MainMenu;
import zenmelia.essentialgui.gui.screen.PlayerWarningArea;
import zenmelia.essentialgui.gui.screen.entity.PointedEntity;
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

public class HarvestIcons extends class_437 {

    /**
     * Screen shown again by the Done button and by method_25419; it is stored exactly as the
     * constructor receives it.
     */
    private class_437 parent;

    public HarvestIcons(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.harvest_icons.title"));
        this.parent = parent;
    }

    /**
     * Builds a new map on every call from the Config values of that moment. Each switch label is
     * its translation with Strings.on or Strings.off appended. The matching tooltip uses the same
     * key plus "Tooltip".
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();

        map.put("harvestCheck", class_2561.method_43471("screen.pointed_block.harvest_icons.check").method_10852(Config.pointedBlockHarvestCheck ? Strings.on : Strings.off));
        map.put("harvestCheckTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.check.tooltip"));
        map.put("propertTool", class_2561.method_43471("screen.pointed_block.harvest_icons.proper_tool").method_10852(Config.pointedBlockHarvestProperTool ? Strings.on : Strings.off));
        map.put("propertToolTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.proper_tool.tooltip"));
        map.put("silkTouch", class_2561.method_43471("screen.pointed_block.harvest_icons.silk_touch").method_10852(Config.pointedBlockHarvestSilkTouch ? Strings.on : Strings.off));
        map.put("silkTouchTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.silk_touch.tooltip"));

        return map;
    }

    /**
     * Rebuilds the whole map for a single lookup, so a label read right after a toggle shows the
     * new value. A key that is not in the map gives null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // The eight icons span 8 × 21 = 168 px, so this centres the row. With a width of 400,
        // iconsX = 116 and the icons start at 116, 137, … 263.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        int separator = 21;

        this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new ClientPlayerWorld(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PlayerWarningArea(this))));
        // This pointed-block icon is the only one set to field_22763 = false, which sets it apart
        // from the other icons in the row.
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PointedBlock(this)))).field_22763 = false;
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PointedEntity(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new PlayerEquipment(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new BiomeWeatherTime(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new AdvancedItemTooltips(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new VanillaHud(this))));
        // Anchored 22 px in from the right edge (378 at width 400) instead of following the
        // centred row. MainMenu is given null rather than this screen.
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button -> this.field_22787.method_1507(new MainMenu(null))));

        // The row y is height / 6 + 24; for example a height of 240 gives 64. The lambda flips the
        // flag before it reads the label, because reversing the two steps would show the old
        // state.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, this.getMessage("harvestCheck"), this.getMessage("harvestCheckTooltip"), button -> {
            Config.pointedBlockHarvestCheck = !Config.pointedBlockHarvestCheck;
            button.method_25355(this.getMessage("harvestCheck"));
        }));

        // Sits in the right column at width / 2 + 5, on the same row as the harvest-check button.
        // The key name "propertTool" must match the one in messages().
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, this.getMessage("propertTool"), this.getMessage("propertToolTooltip"), button -> {
            Config.pointedBlockHarvestProperTool = !Config.pointedBlockHarvestProperTool;
            button.method_25355(this.getMessage("propertTool"));
        }));

        // Centred alone on the second row at width / 2 − 75, 24 px below the first row.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.field_22790 / 6 + 72 - 24, this.getMessage("silkTouch"), this.getMessage("silkTouchTooltip"), button -> {
            Config.pointedBlockHarvestSilkTouch = !Config.pointedBlockHarvestSilkTouch;
            button.method_25355(this.getMessage("silkTouch"));
        }));

        // A FileNotFoundException from saving is only printed, and the screen still returns to the
        // parent, so unsaved changes stay in the static Config fields.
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
        // Draws the background, then a strip from x = −1 to width + 1 and y = 4 to 23 behind the
        // icon row. The title is drawn at (8, 12). super runs last, so its drawing lands on top.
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

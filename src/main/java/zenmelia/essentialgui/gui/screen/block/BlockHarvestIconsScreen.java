/*
 * Shows three on/off buttons for the Config flags pointedBlockHarvestCheck,
 * pointedBlockHarvestProperTool and pointedBlockHarvestSilkTouch: two on the first row and the
 * third alone on a second row. Each call to getMessage rebuilds every label from the current flag
 * values, so a click handler flips its flag and then re-reads its own label to show the new ON/OFF
 * suffix. Toggling writes nothing to disk. The done button and method_25419 both save Config and
 * return to the parent.
 */
package zenmelia.essentialgui.gui.screen.block;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class BlockHarvestIconsScreen extends class_437 {

    private class_437 parent;
    private int buttonsY;

    public BlockHarvestIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.harvest_icons.title"));
        this.parent = parent;
    }

    /**
     * Builds a new map on each call. Each label key gets a translated title plus Strings.ON or
     * Strings.OFF, read from Config at that moment, and each tooltip key gets plain text. Lookups
     * must use these exact keys, including the spelling propertTool.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();

        //  Buttons Cell 1
        //      Line 1
        map.put("harvestCheck", class_2561.method_43471("screen.pointed_block.harvest_icons.check").method_10852(Config.pointedBlockHarvestCheck ? Strings.ON : Strings.OFF));
        map.put("harvestCheckTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.check.tooltip"));
        map.put("propertTool", class_2561.method_43471("screen.pointed_block.harvest_icons.proper_tool").method_10852(Config.pointedBlockHarvestProperTool ? Strings.ON : Strings.OFF));
        map.put("propertToolTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.proper_tool.tooltip"));
        //      Line 2
        map.put("silkTouch", class_2561.method_43471("screen.pointed_block.harvest_icons.silk_touch").method_10852(Config.pointedBlockHarvestSilkTouch ? Strings.ON : Strings.OFF));
        map.put("silkTouchTooltip", class_2561.method_43471("screen.pointed_block.harvest_icons.silk_touch.tooltip"));

        return map;
    }

    /**
     * Rebuilds the whole map for each lookup, which is how labels follow the latest Config values;
     * a key that is not in the map gives null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // This equals field_22790 / 6 because +24 and -24 cancel; the second row sits 24 below it.
        this.buttonsY = this.field_22790 / 6 + 24 - 24;

        //  Headers buttons
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this)) {
            this.method_37063(buttonWidget);
        }

        //  Buttons Cell 1
        //      Line 1
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY, getMessage("harvestCheck"), getMessage("harvestCheckTooltip"), (button) -> {
            // The flag flips before getMessage so the refreshed label shows the new state: true
            // becomes false and the suffix switches to Strings.OFF. Swapping these lines would
            // leave the label one click behind.
            Config.pointedBlockHarvestCheck = !Config.pointedBlockHarvestCheck;
            button.method_25355(getMessage("harvestCheck"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY, getMessage("propertTool"), getMessage("propertToolTooltip"), (button) -> {
            Config.pointedBlockHarvestProperTool = !Config.pointedBlockHarvestProperTool;
            button.method_25355(getMessage("propertTool"));
        }));
        //      Line 2
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY + 24, getMessage("silkTouch"), getMessage("silkTouchTooltip"), (button) -> {
            Config.pointedBlockHarvestSilkTouch = !Config.pointedBlockHarvestSilkTouch;
            button.method_25355(getMessage("silkTouch"));
        }));

        //  Done button
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                // Config is written before switching back. A FileNotFoundException is only
                // printed, so the toggled flags keep their changed values in Config but stay
                // unsaved.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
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

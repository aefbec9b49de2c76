/*
 * Shows eleven on/off buttons, one for each pointedBlock property flag in Config: five rows of
 * two, then one button alone on a sixth row. Labels come from messages(), which recomputes every
 * translated title with a Strings.ON or Strings.OFF suffix from the live Config values. Each click
 * handler toggles its flag and then replaces its own label through method_25355. Nothing is
 * written to disk while toggling; the done button and method_25419 both call Config.saveConfig and
 * then return to the parent through field_22787.method_1507.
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

public class BlockPropertiesIconsScreen extends class_437 {

    private class_437 parent;
    private int buttonsY;

    public BlockPropertiesIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.properties_icons.title"));
        this.parent = parent;
    }

    /**
     * Every call allocates a new map and re-reads all eleven Config flags, so each ON/OFF suffix
     * matches the values at call time. Tooltip entries carry no suffix.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();

        //  Buttons Cell 1
        //      Line 1
        map.put("lightProperty", class_2561.method_43471("screen.pointed_block.properties_icons.light_property").method_10852(Config.pointedBlockLightProperty ? Strings.ON : Strings.OFF));
        map.put("lightPropertyTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.light_property.tooltip"));
        map.put("emittedPower", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power").method_10852(Config.pointedBlockEmittedPowerProperty ? Strings.ON : Strings.OFF));
        map.put("emittedPowerTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        //      Line 2
        map.put("endermanHoldable", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable").method_10852(Config.pointedBlockEndermanHoldableProperty ? Strings.ON : Strings.OFF));
        map.put("endermanHoldableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable.tooltip"));
        map.put("emittedLight", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_light").method_10852(Config.pointedBlockEmittedLightProperty ? Strings.ON : Strings.OFF));
        map.put("emittedLightTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        //      Line 3
        map.put("comparatorOutput", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output").method_10852(Config.pointedBlockHasComparatorOutputProperty ? Strings.ON : Strings.OFF));
        map.put("comparatorOutputTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output.tooltip"));
        map.put("obtainableDye", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye").method_10852(Config.pointedBlockObtainableDyeProperty ? Strings.ON : Strings.OFF));
        map.put("obtainableDyeTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye.tooltip"));
        //      Line 4
        map.put("mushroomPlantable", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable").method_10852(Config.pointedBlockMushroomPlantableProperty ? Strings.ON : Strings.OFF));
        map.put("mushroomPlantableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable.tooltip"));
        map.put("waterloggable", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable").method_10852(Config.pointedBlockWaterloggableProperty ? Strings.ON : Strings.OFF));
        map.put("waterloggableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable.tooltip"));
        //      Line 5
        map.put("piglinsGuarded", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent").method_10852(Config.pointedBlockPiglinsGuardedAndRepellentProperty ? Strings.ON : Strings.OFF));
        map.put("piglinsGuardedTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent.tooltip"));
        map.put("hoglinsRepellent", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent").method_10852(Config.pointedBlockHoglinsRepellentProperty ? Strings.ON : Strings.OFF));
        map.put("hoglinsRepellentTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent.tooltip"));
        //      Line 6
        map.put("snifferDiggable", class_2561.method_43471("screen.pointed_block.properties_icons.sniffer_diggable").method_10852(Config.pointedBlockSnifferDiggableProperty ? Strings.ON : Strings.OFF));
        map.put("snifferDiggableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.sniffer_diggable.tooltip"));

        return map;
    }

    /**
     * Rebuilds all eleven labels and tooltips just to return one entry; a key that is not in
     * messages() gives null.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    @Override
    public void method_25426() {
        // The +24 and -24 cancel, so buttonsY is field_22790 / 6. With field_22790 at 480 that is
        // 80, and the six rows fall at 80, 104, 128, 152, 176 and 200.
        this.buttonsY = this.field_22790 / 6 + 24 - 24;

        //  Headers buttons
        for (class_4185 buttonWidget : ScreenUtils.getHeaderButtons(this)) {
            this.method_37063(buttonWidget);
        }

        //  Buttons Cell 1
        //      Line 1
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY, getMessage("lightProperty"), getMessage("lightPropertyTooltip"), (button) -> {
            // The flag flips before getMessage so the new label reflects the updated value;
            // reversing these two lines would leave the label one click behind.
            Config.pointedBlockLightProperty = !Config.pointedBlockLightProperty;
            button.method_25355(getMessage("lightProperty"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY, getMessage("emittedPower"), getMessage("emittedPowerTooltip"), (button) -> {
            Config.pointedBlockEmittedPowerProperty = !Config.pointedBlockEmittedPowerProperty;
            button.method_25355(getMessage("emittedPower"));
        }));
        //      Line 2
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY + 24, getMessage("endermanHoldable"), getMessage("endermanHoldableTooltip"), (button) -> {
            Config.pointedBlockEndermanHoldableProperty = !Config.pointedBlockEndermanHoldableProperty;
            button.method_25355(getMessage("endermanHoldable"));
        }));
        // This toggles pointedBlockEmittedLightProperty, which is separate from the
        // pointedBlockEmittedPowerProperty flag on row 1.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY + 24, getMessage("emittedLight"), getMessage("emittedLightTooltip"), (button) -> {
            Config.pointedBlockEmittedLightProperty = !Config.pointedBlockEmittedLightProperty;
            button.method_25355(getMessage("emittedLight"));
        }));
        //      Line 3
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY + 48, getMessage("comparatorOutput"), getMessage("comparatorOutputTooltip"), (button) -> {
            Config.pointedBlockHasComparatorOutputProperty = !Config.pointedBlockHasComparatorOutputProperty;
            button.method_25355(getMessage("comparatorOutput"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY + 48, getMessage("obtainableDye"), getMessage("obtainableDyeTooltip"), (button) -> {
            Config.pointedBlockObtainableDyeProperty = !Config.pointedBlockObtainableDyeProperty;
            button.method_25355(getMessage("obtainableDye"));
        }));
        //      Line 4
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY + 72, getMessage("mushroomPlantable"), getMessage("mushroomPlantableTooltip"), (button) -> {
            Config.pointedBlockMushroomPlantableProperty = !Config.pointedBlockMushroomPlantableProperty;
            button.method_25355(getMessage("mushroomPlantable"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY + 72, getMessage("waterloggable"), getMessage("waterloggableTooltip"), (button) -> {
            Config.pointedBlockWaterloggableProperty = !Config.pointedBlockWaterloggableProperty;
            button.method_25355(getMessage("waterloggable"));
        }));
        //      Line 5
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY + 96, getMessage("piglinsGuarded"), getMessage("piglinsGuardedTooltip"), (button) -> {
            Config.pointedBlockPiglinsGuardedAndRepellentProperty = !Config.pointedBlockPiglinsGuardedAndRepellentProperty;
            button.method_25355(getMessage("piglinsGuarded"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY + 96, getMessage("hoglinsRepellent"), getMessage("hoglinsRepellentTooltip"), (button) -> {
            Config.pointedBlockHoglinsRepellentProperty = !Config.pointedBlockHoglinsRepellentProperty;
            button.method_25355(getMessage("hoglinsRepellent"));
        }));
        //      Line 6
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY + 120, getMessage("snifferDiggable"), getMessage("snifferDiggableTooltip"), (button) -> {
            Config.pointedBlockSnifferDiggableProperty = !Config.pointedBlockSnifferDiggableProperty;
            button.method_25355(getMessage("snifferDiggable"));
        }));

        //  Done button
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), (button) -> {
            try {
                // Config is saved before leaving. If saveConfig throws FileNotFoundException, the
                // trace is printed and the parent is still shown, so the toggled static flags stay
                // changed but are not saved.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            this.field_22787.method_1507(this.parent);
        }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // The superclass background is drawn first so that ScreenUtils.drawHeaderBackground, given
        // field_22785, paints on top of it.
        super.method_25420(context, mouseX, mouseY, delta);
        ScreenUtils.drawHeaderBackground(context, this.field_22785);
    }

    @Override
    public void method_25419() {
        // Same save-then-return sequence as the done button, so leaving by either path gives the
        // same result.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.field_22787.method_1507(this.parent);
    }

}

/*
 * Builds a settings screen where the player turns on or off each property icon shown for the
 * pointed block, and links to the other sections. The init method lays out a row of section icons
 * and ten toggle buttons. Each toggle flips a static flag in Config and relabels itself through
 * messages(), which reads those same flags. Both the done button and method_25419 save Config and
 * then switch back to the screen this one was opened from.
 */
package zenmelia.essentialgui.gui.screen.block;

import java.io.FileNotFoundException;
import java.util.HashMap;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.screen.biome.BiomeWeatherTimeScreen;
import zenmelia.essentialgui.gui.screen.entity.PointedEntityScreen;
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

/**
 * Screen listing one on/off toggle for each pointed-block property flag in Config.
 */
public class PropertiesIconsScreen extends class_437 {

    /**
     * Screen to switch back to when leaving through done or method_25419; each section icon passes
     * this screen as the parent instead.
     */
    private class_437 parent;

    /**
     * The title comes from a translation key, and the render method later draws it in the top
     * strip.
     */
    public PropertiesIconsScreen(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.properties_icons.title"));
        this.parent = parent;
    }

    /**
     * Builds a new map on every call, so each label appends Strings.ON or Strings.OFF from the
     * current Config flag. Labels and tooltips live in the same map, told apart only by the
     * Tooltip suffix on the key.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<>();
        map.put("lightProperty", class_2561.method_43471("screen.pointed_block.properties_icons.light_property").method_10852(Config.pointedBlockLightProperty ? Strings.ON : Strings.OFF));
        map.put("lightPropertyTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.light_property.tooltip"));
        map.put("emittedPower", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power").method_10852(Config.pointedBlockEmittedPowerProperty ? Strings.ON : Strings.OFF));
        map.put("emittedPowerTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        map.put("endermanHoldable", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable").method_10852(Config.pointedBlockEndermanHoldableProperty ? Strings.ON : Strings.OFF));
        map.put("endermanHoldableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable.tooltip"));
        map.put("emittedLight", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_light").method_10852(Config.pointedBlockEmittedLightProperty ? Strings.ON : Strings.OFF));
        map.put("emittedLightTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        map.put("comparatorOutput", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output").method_10852(Config.pointedBlockHasComparatorOutputProperty ? Strings.ON : Strings.OFF));
        map.put("comparatorOutputTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output.tooltip"));
        map.put("obtainableDye", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye").method_10852(Config.pointedBlockObtainableDyeProperty ? Strings.ON : Strings.OFF));
        map.put("obtainableDyeTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye.tooltip"));
        map.put("mushroomPlantable", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable").method_10852(Config.pointedBlockMushroomPlantableProperty ? Strings.ON : Strings.OFF));
        map.put("mushroomPlantableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable.tooltip"));
        map.put("waterloggable", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable").method_10852(Config.pointedBlockWaterloggableProperty ? Strings.ON : Strings.OFF));
        map.put("waterloggableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable.tooltip"));
        map.put("piglinsGuarded", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent").method_10852(Config.pointedBlockPiglinsGuardedAndRepellentProperty ? Strings.ON : Strings.OFF));
        map.put("piglinsGuardedTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent.tooltip"));
        map.put("hoglinsRepellent", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent").method_10852(Config.pointedBlockHoglinsRepellentProperty ? Strings.ON : Strings.OFF));
        map.put("hoglinsRepellentTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent.tooltip"));
        return map;
    }

    /**
     * Returns null for an unknown key. Because it rebuilds the whole map, a label fetched right
     * after a flag flips already shows the new state.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    /**
     * Runs each time the screen is set up, so every position is worked out again from the current
     * field_22789 and field_22790.
     */
    @Override
    public void method_25426() {
        // The eight section icons take 8 × 21 = 168 pixels, so this centres the row. With a width
        // of 320 it gives 76, putting the icons at x 76, 97 and so on up to 223.
        int iconsX = (this.field_22789 - 168) / 2;
        int iconsY = 6;
        // Step between icon x positions, which fixes the 168 used just above.
        int separator = 21;
        this.method_37063(new ButtonWidgetSmall(iconsX, iconsY, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button -> field_22787.method_1507(new ClientPlayerWorldScreen(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator, iconsY, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button -> field_22787.method_1507(new PlayerWarningAreaScreen(this))));
        // This screen belongs to the pointed block section, so its icon is disabled
        ButtonWidgetSmall selectedButton;
        // The widget returned by method_37063 is kept so its field_22763 can be changed after it
        // is added.
        selectedButton = this.method_37063(new ButtonWidgetSmall(iconsX + separator * 2, iconsY, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button -> field_22787.method_1507(new PointedBlockScreen(this))));
        // Clearing field_22763 leaves the current section's icon shown but not clickable. Without
        // it, pressing the icon would open another PointedBlockScreen on top of this one.
        selectedButton.field_22763 = false;
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 3, iconsY, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button -> field_22787.method_1507(new PointedEntityScreen(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 4, iconsY, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button -> field_22787.method_1507(new PlayerEquipmentScreen(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 5, iconsY, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button -> field_22787.method_1507(new BiomeWeatherTimeScreen(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 6, iconsY, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button -> field_22787.method_1507(new AdvancedItemTooltipsScreen(this))));
        this.method_37063(new ButtonWidgetSmall(iconsX + separator * 7, iconsY, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button -> field_22787.method_1507(new VanillaHudScreen(this))));
        // Kept apart from the centred row, 22 pixels from the right edge (x 298 at width 320). It
        // opens MainMenuScreen with a null parent, unlike the other icons, which pass this screen.
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 22, iconsY, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button -> field_22787.method_1507(new MainMenuScreen(null))));

        // Toggles form two columns at field_22789 / 2 − 155 and field_22789 / 2 + 5, with rows 24
        // pixels apart starting at field_22790 / 6 + 24. With a 320 × 240 window the columns sit
        // at x 5 and 165 and the rows at y 64, 88, 112, 136 and 160.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("lightProperty"), getMessage("lightPropertyTooltip"), button -> {
            Config.pointedBlockLightProperty = !Config.pointedBlockLightProperty;
            // The label must be fetched again after the flag flips. The text passed to the
            // constructor was built once and would keep showing the old state.
            button.method_25355(getMessage("lightProperty"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("emittedPower"), getMessage("emittedPowerTooltip"), button -> {
            Config.pointedBlockEmittedPowerProperty = !Config.pointedBlockEmittedPowerProperty;
            button.method_25355(getMessage("emittedPower"));
        }));

        // Second row: same pattern, with the left toggle in the left column and the right one in
        // the right column.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("endermanHoldable"), getMessage("endermanHoldableTooltip"), button -> {
            Config.pointedBlockEndermanHoldableProperty = !Config.pointedBlockEndermanHoldableProperty;
            button.method_25355(getMessage("endermanHoldable"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("emittedLight"), getMessage("emittedLightTooltip"), button -> {
            Config.pointedBlockEmittedLightProperty = !Config.pointedBlockEmittedLightProperty;
            button.method_25355(getMessage("emittedLight"));
        }));

        // Third row, same pattern.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("comparatorOutput"), getMessage("comparatorOutputTooltip"), button -> {
            Config.pointedBlockHasComparatorOutputProperty = !Config.pointedBlockHasComparatorOutputProperty;
            button.method_25355(getMessage("comparatorOutput"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("obtainableDye"), getMessage("obtainableDyeTooltip"), button -> {
            Config.pointedBlockObtainableDyeProperty = !Config.pointedBlockObtainableDyeProperty;
            button.method_25355(getMessage("obtainableDye"));
        }));

        // Fourth row, same pattern.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("mushroomPlantable"), getMessage("mushroomPlantableTooltip"), button -> {
            Config.pointedBlockMushroomPlantableProperty = !Config.pointedBlockMushroomPlantableProperty;
            button.method_25355(getMessage("mushroomPlantable"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, getMessage("waterloggable"), getMessage("waterloggableTooltip"), button -> {
            Config.pointedBlockWaterloggableProperty = !Config.pointedBlockWaterloggableProperty;
            button.method_25355(getMessage("waterloggable"));
        }));

        // Fifth and last row of toggles.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.field_22790 / 6 + 144 - 24, getMessage("piglinsGuarded"), getMessage("piglinsGuardedTooltip"), button -> {
            Config.pointedBlockPiglinsGuardedAndRepellentProperty = !Config.pointedBlockPiglinsGuardedAndRepellentProperty;
            button.method_25355(getMessage("piglinsGuarded"));
        }));
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.field_22790 / 6 + 144 - 24, getMessage("hoglinsRepellent"), getMessage("hoglinsRepellentTooltip"), button -> {
            Config.pointedBlockHoglinsRepellentProperty = !Config.pointedBlockHoglinsRepellentProperty;
            button.method_25355(getMessage("hoglinsRepellent"));
        }));

        // Centred and 200 wide, so at width 320 it starts at x 60. At height 240 it sits at y 208,
        // below the last toggle row.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("gui.done"), button -> {
            try {
                // Toggles only change the static Config fields in memory, so saving here is what
                // keeps them on disk.
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Runs even when saving threw FileNotFoundException, because the catch only prints the
            // stack trace.
            field_22787.method_1507(parent);
        }));
    }

    /**
     * Draws the background, then the top strip and title, and lastly the widgets through super, so
     * the buttons paint over the strip.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float partialTicks) {
        this.method_25420(context);
        // The strip runs from x −1 to field_22789 + 1, past both edges, and from y 4 to 23, behind
        // the icons placed at y 6.
        Draw.drawCustomRectangle(context, -1, 4, field_22789 + 1, 23);
        // The title is drawn at x 8, y 12 in white inside the top strip.
        context.method_27535(field_22793, this.field_22785, 8, 12, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, partialTicks);
    }

    /**
     * Gives leaving by method_25419 the same result as the done button, so toggles changed before
     * leaving are saved either way.
     */
    @Override
    public void method_25419() {
        try {
            // A FileNotFoundException is only printed; the screen still switches to parent below.
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        field_22787.method_1507(parent);
    }
}

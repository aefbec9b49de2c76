/*
 * Builds a settings screen of on/off switches for block properties, which are kept as static
 * Boolean flags in Config, plus a row of tabs that open sibling screens. All widgets are created
 * in method_25426: first the tab row, then a two-column grid of toggles, then a Done button. Each
 * toggle flips its Config flag and then reads its label again from messages(), which builds every
 * label from the current flag values. Config is the only state these screens share. It is written
 * to disk both on Done and on close, and then the stored parent screen is shown again.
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

public class PropertiesIcons extends class_437 {

    /**
     * Screen shown again after Done or close. It is set only in the constructor and may be null if
     * the caller passes null.
     */
    private class_437 parent;

    /**
     * The title comes from a translation key, so the shown text depends on the active language
     * file.
     */
    public PropertiesIcons(class_437 parent) {
        super(class_2561.method_43471("screen.pointed_block.properties_icons.title"));
        this.parent = parent;
    }

    /**
     * Each call builds a new map, so every label reflects the Config flags as they are at the
     * moment of the call. Each toggle key is paired with a key ending in Tooltip. The label is the
     * translated name followed by Strings.on or Strings.off, chosen by the flag's current value.
     */
    private HashMap<String, class_2561> messages() {
        HashMap<String, class_2561> map = new HashMap<String, class_2561>();
        map.put("lightProperty", class_2561.method_43471("screen.pointed_block.properties_icons.light_property").method_10852(Config.pointedBlockLightProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("lightPropertyTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.light_property.tooltip"));
        map.put("emittedPower", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power").method_10852(Config.pointedBlockEmittedPowerProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("emittedPowerTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        map.put("endermanHoldable", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable").method_10852(Config.pointedBlockEndermanHoldableProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("endermanHoldableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.enderman_holdable.tooltip"));
        map.put("emittedLight", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_light").method_10852(Config.pointedBlockEmittedLightProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("emittedLightTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.emitted_power.tooltip"));
        map.put("comparatorOutput", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output").method_10852(Config.pointedBlockHasComparatorOutputProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("comparatorOutputTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.has_comparator_output.tooltip"));
        map.put("obtainableDye", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye").method_10852(Config.pointedBlockObtainableDyeProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("obtainableDyeTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.obtainable_dye.tooltip"));
        map.put("mushroomPlantable", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable").method_10852(Config.pointedBlockMushroomPlantableProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("mushroomPlantableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.mushroom_plantable.tooltip"));
        map.put("waterloggable", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable").method_10852(Config.pointedBlockWaterloggableProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("waterloggableTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.waterloggable.tooltip"));
        map.put("piglinsGuarded", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent").method_10852(Config.pointedBlockPiglinsGuardedAndRepellentProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("piglinsGuardedTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.piglins_guarded_and_repellent.tooltip"));
        map.put("hoglinsRepellent", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent").method_10852(Config.pointedBlockHoglinsRepellentProperty.booleanValue() ? Strings.on : Strings.off));
        map.put("hoglinsRepellentTooltip", class_2561.method_43471("screen.pointed_block.properties_icons.hoglins_repellent.tooltip"));
        return map;
    }

    /**
     * Builds the whole map and then picks one entry. A key not put in messages() gives null, so
     * any new toggle needs both its entries added there first.
     */
    private class_2561 getMessage(String message) {
        return messages().get(message);
    }

    public void method_25426() {
        // Eight small tabs spaced 21 apart cover 8 * 21 = 168 pixels, so subtracting 168 and
        // halving centres the row. For example, a width of 400 gives x = 116, and the last tab
        // starts at 116 + 147 = 263.
        int x = (field_22789 - 168) / 2;
        int y = 6;
        int separator = 21;
        // Each tab opens its section screen with this screen as parent, so leaving that section
        // leads back here.
        method_37063(new ButtonWidgetSmall(x, y, class_1802.field_8251.method_7854(), class_2561.method_43471("screen.gui_sections.client-player-world").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new ClientPlayerWorld(this));
        }));
        method_37063(new ButtonWidgetSmall(x + separator, y, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.gui_sections.player_warning_area").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new PlayerWarningArea(this));
        }));
        // This screen sits under the pointed-block section, so its own tab has field_22763 set to
        // false. The other tabs leave that field untouched.
        method_37063(new ButtonWidgetSmall(x + separator * 2, y, class_1802.field_8583.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_block").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new PointedBlock(this));
        })).field_22763 = false;
        method_37063(new ButtonWidgetSmall(x + separator * 3, y, class_1802.field_8694.method_7854(), class_2561.method_43471("screen.gui_sections.pointed_entity").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new PointedEntity(this));
        }));
        method_37063(new ButtonWidgetSmall(x + separator * 4, y, class_1802.field_8106.method_7854(), class_2561.method_43471("screen.gui_sections.player_equipment").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new PlayerEquipment(this));
        }));
        method_37063(new ButtonWidgetSmall(x + separator * 5, y, class_1802.field_8557.method_7854(), class_2561.method_43471("screen.gui_sections.biome-weather-time").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new BiomeWeatherTime(this));
        }));
        method_37063(new ButtonWidgetSmall(x + separator * 6, y, class_1802.field_8448.method_7854(), class_2561.method_43471("screen.gui_sections.advanced_tooltips").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new AdvancedItemTooltips(this));
        }));
        method_37063(new ButtonWidgetSmall(x + separator * 7, y, class_1802.field_8270.method_7854(), class_2561.method_43471("screen.main_menu.vanilla_gui").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new VanillaHud(this));
        }));
        // Placed at width - 22 so it hugs the right edge rather than joining the centred row. It
        // opens the main menu with a null parent instead of this screen.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, y, class_1802.field_8465.method_7854(), class_2561.method_43471("screen.main_menu.title").method_27692(class_124.field_1054), button -> {
            field_22787.method_1507(new MainMenu(null));
        }));

        // Toggles form two columns, at width/2 - 155 and width/2 + 5, with rows 24 apart starting
        // at height/6 + 24. For example, a height of 240 gives rows at y 64, 88, 112, 136 and 160.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, getMessage("lightProperty"), getMessage("lightPropertyTooltip"), button -> {
            // The flag is a Boolean that gets unboxed and boxed again here, so it must not be null
            // when clicked. The change takes effect in memory at once but is saved only on Done or
            // close.
            Config.pointedBlockLightProperty = !Config.pointedBlockLightProperty;
            // The label must be re-read after the flip. Otherwise the button would keep showing
            // the old on/off text, because labels are built once in messages() and not bound to
            // the flag.
            button.method_25355(getMessage("lightProperty"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, getMessage("emittedPower"), getMessage("emittedPowerTooltip"), button -> {
            Config.pointedBlockEmittedPowerProperty = !Config.pointedBlockEmittedPowerProperty;
            button.method_25355(getMessage("emittedPower"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 72 - 24, getMessage("endermanHoldable"), getMessage("endermanHoldableTooltip"), button -> {
            Config.pointedBlockEndermanHoldableProperty = !Config.pointedBlockEndermanHoldableProperty;
            button.method_25355(getMessage("endermanHoldable"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 72 - 24, getMessage("emittedLight"), getMessage("emittedLightTooltip"), button -> {
            Config.pointedBlockEmittedLightProperty = !Config.pointedBlockEmittedLightProperty;
            button.method_25355(getMessage("emittedLight"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, getMessage("comparatorOutput"), getMessage("comparatorOutputTooltip"), button -> {
            Config.pointedBlockHasComparatorOutputProperty = !Config.pointedBlockHasComparatorOutputProperty;
            button.method_25355(getMessage("comparatorOutput"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, getMessage("obtainableDye"), getMessage("obtainableDyeTooltip"), button -> {
            Config.pointedBlockObtainableDyeProperty = !Config.pointedBlockObtainableDyeProperty;
            button.method_25355(getMessage("obtainableDye"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, getMessage("mushroomPlantable"), getMessage("mushroomPlantableTooltip"), button -> {
            Config.pointedBlockMushroomPlantableProperty = !Config.pointedBlockMushroomPlantableProperty;
            button.method_25355(getMessage("mushroomPlantable"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, getMessage("waterloggable"), getMessage("waterloggableTooltip"), button -> {
            Config.pointedBlockWaterloggableProperty = !Config.pointedBlockWaterloggableProperty;
            button.method_25355(getMessage("waterloggable"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 155, this.field_22790 / 6 + 144 - 24, getMessage("piglinsGuarded"), getMessage("piglinsGuardedTooltip"), button -> {
            Config.pointedBlockPiglinsGuardedAndRepellentProperty = !Config.pointedBlockPiglinsGuardedAndRepellentProperty;
            button.method_25355(getMessage("piglinsGuarded"));
        }));
        method_37063(new ButtonWidgetRegular(field_22789 / 2 + 5, this.field_22790 / 6 + 144 - 24, getMessage("hoglinsRepellent"), getMessage("hoglinsRepellentTooltip"), button -> {
            Config.pointedBlockHoglinsRepellentProperty = !Config.pointedBlockHoglinsRepellentProperty;
            button.method_25355(getMessage("hoglinsRepellent"));
        }));
        // Uses the constructor that takes explicit 200 and 20 arguments, placed at height/6 + 168,
        // below the last toggle row. For a height of 240, that is y = 208.
        method_37063(new ButtonWidgetRegular(field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, class_2561.method_43471("screen.done"), button -> {
            // Saving comes before the screen switch so the flags are on disk once the user leaves.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                // If the file cannot be opened, the error is only printed. The toggled flags stay
                // in memory, and the screen still closes.
                e.printStackTrace();
            }
            field_22787.method_1507(parent);
        }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float delta) {
        // Drawing order matters: the background first, then the strip behind the tab row, then the
        // title, then the widgets via super. This puts the buttons on top of everything.
        this.method_25420(matrixStack);
        Draw.drawCustomRectangle(matrixStack, -1, 4, this.field_22789 + 1, 23);
        // The title is drawn at (8, 12). 16777215 is 0xFFFFFF, which is full white in RGB.
        method_27535(matrixStack, this.field_22793, this.field_22785, 8, 12, 16777215);
        // Widgets added in method_25426 are drawn by the superclass. Dropping this call would
        // leave every button and toggle invisible.
        super.method_25394(matrixStack, mouseX, mouseY, delta);
    }

    /**
     * Runs the same save-then-return steps as the Done button. Leaving by this path therefore
     * keeps the toggles too.
     */
    public void method_25419() {
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Returns to the stored parent rather than to the main menu. A null parent here means no
        // screen is shown next.
        field_22787.method_1507(parent);
    }
}

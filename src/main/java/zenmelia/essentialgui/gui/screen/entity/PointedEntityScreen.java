/*
 * Builds a settings page whose buttons flip booleans and cycle style strings held in static Config
 * fields, and two of its buttons open child screens with this screen as their parent. Each label
 * comes from a static Supplier, so every get() reads Config at that moment, and a method_25355
 * relabel shows the new value. A field_22763 value set from Config is a boolean copied only while
 * method_25426 runs. The handlers whose change feeds another button's field_22763 call
 * field_22787.method_1507(this) with this same screen.
 */
package zenmelia.essentialgui.gui.screen.entity;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.screen.options.TooltipsCustomizationScreen;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetToggle;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.Strings;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

public class PointedEntityScreen extends ScreenBase {
    /**
     * Each label Supplier rebuilds its text on every get() and appends ON_TEXT or OFF_TEXT by the
     * field's current value; a text built once would keep the value from when it was made.
     */
    private static final Supplier<class_2561> ARMOR_STAND_HUD = () -> class_2561.method_43471("screen.pointed_entity.armor_stand_hud")
            .method_10852(Config.pointedEntityArmorStandHud ? ON_TEXT : OFF_TEXT);
    /**
     * The stored style is itself a translation key, shown in class_124.field_1060; once the style
     * button has been pressed, the switch below leaves it as one of three keys.
     */
    private static final Supplier<class_2561> HUD_STYLE = () -> class_2561
            .method_43471(Config.pointedEntityHudStyle)
            .method_27692(class_124.field_1060);
    private static final Supplier<class_2561> ADVANCED_PROPERTIES = () -> class_2561.method_43471("screen.pointed_entity.advanced_properties")
            .method_10852(Config.pointedEntityAdvancedProperties ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> ADVANCED_PROPERTIES_STYLE = () -> class_2561
            .method_43471(Config.pointedEntityAdvancedPropertiesHudStyle)
            .method_27692(class_124.field_1060);
    private static final Supplier<class_2561> ENTITY_EQUIPMENT = () -> class_2561.method_43471("screen.pointed_entity.equipment")
            .method_10852(Config.pointedEntityEquipment ? ON_TEXT : OFF_TEXT);
    private static final Supplier<class_2561> MULTIPLAYER_EQUIPMENT = () -> class_2561.method_43471("screen.pointed_entity.multiplayer_equipment")
            .method_10852(Config.pointedEntityMultiplayerEquipment ? ON_TEXT : OFF_TEXT);
    private class_2561 MAIN_HUD = class_2561.method_43471("screen.hud_main");
    /**
     * These tooltips pass CONTEXTUAL_MENU_KEY_TEXT as the argument of their translation key; they
     * are instance fields, built once per screen object.
     */
    private class_2561 ADVANCED_PROPERTIES_TOOLTIP = class_2561.method_43469("screen.pointed_entity.advanced_properties.tooltip", CONTEXTUAL_MENU_KEY_TEXT);
    private class_2561 MULTIPLAYER_EQUIPMENT_TOOLTIP = class_2561.method_43469("screen.pointed_entity.multiplayer_equipment.tooltip", CONTEXTUAL_MENU_KEY_TEXT);
    private class_2561 ENTITY_EQUIPMENT_TOOLTIP = class_2561.method_43469("screen.pointed_entity.equipment.tooltip", CONTEXTUAL_MENU_KEY_TEXT);
    /**
     * Made from Strings.BUTTONS_TOGGLE_PATH plus "armor_stand.png", so the armor stand toggle gets
     * its own texture, while the main HUD toggle uses the constructor without one.
     */
    private class_2960 ARMOR_STAND_BUTTON_TEXTURE = class_2960.method_60654(Strings.BUTTONS_TOGGLE_PATH + "armor_stand.png");

    public PointedEntityScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.pointed_entity.title"));
    }


    @Override
    public void method_25426() {
        super.method_25426();

        // The armor stand toggle sits at -144, left of the main HUD toggle at -122, and is
        // inactive while Config.pointedEntityMainHud is false, as are the 200-wide button and the
        // style button in this row.
        this.method_37063(new ButtonWidgetToggle(this.field_22789 / 2 - 144, this.buttonsY(), ARMOR_STAND_BUTTON_TEXTURE, Config.pointedEntityArmorStandHud, ARMOR_STAND_HUD.get(), onPress -> {
            Config.pointedEntityArmorStandHud = !Config.pointedEntityArmorStandHud;
            this.field_22787.method_1507(this);
        })).field_22763 = Config.pointedEntityMainHud;

        // Flipping the main HUD flag changes three field_22763 values in this row, which were
        // copied at build time; the handler calls method_1507(this) instead of relabeling.
        this.method_37063(new ButtonWidgetToggle(this.field_22789 / 2 - 122, this.buttonsY(), Config.pointedEntityMainHud, onPress -> {
            Config.pointedEntityMainHud = !Config.pointedEntityMainHud;
            this.field_22787.method_1507(this);
        }));

        // At -100 with width 200 this spans -100 to +100 around the centre; pressing it opens
        // PointedEntityMainHudScreen with this screen as parent.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.buttonsY(), 200, 20, MAIN_HUD, onPress ->
                this.field_22787.method_1507(new PointedEntityMainHudScreen(this)))).field_22763 = Config.pointedEntityMainHud;

        // Placed at +102, just past the +100 right edge of the 200-wide button.
        this.method_37063(ScreenUtils.hudStyleButton(this.field_22789 / 2 + 102, this.buttonsY(), HUD_STYLE.get(), onPress -> {
            // Cycles essential_gui, essential_gui_borderless, tooltip, then back; any other value
            // resets to essential_gui, and a null value would make the switch throw
            // NullPointerException.
            Config.pointedEntityHudStyle = switch (Config.pointedEntityHudStyle) {
                case "screen.hud_style.essential_gui" -> "screen.hud_style.essential_gui_borderless";
                case "screen.hud_style.essential_gui_borderless" -> "screen.hud_style.tooltip";
                default -> "screen.hud_style.essential_gui";
            };

            onPress.method_25355(HUD_STYLE.get());
            this.field_22787.method_1507(this);
        })).field_22763 = Config.pointedEntityMainHud;

        // Row two: the customize button opens TooltipsCustomizationScreen and, like the style
        // button at +77, is active only while Config.pointedEntityAdvancedProperties is true.
        this.method_37063(ScreenUtils.customizeButton(this.field_22789 / 2 - 97, this.buttonsY() + 24, onPress ->
                this.field_22787.method_1507(new TooltipsCustomizationScreen(this)))).field_22763 = Config.pointedEntityAdvancedProperties;

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY() + 24, ADVANCED_PROPERTIES.get(), ADVANCED_PROPERTIES_TOOLTIP, onPress -> {
            Config.pointedEntityAdvancedProperties = !Config.pointedEntityAdvancedProperties;
            onPress.method_25355(ADVANCED_PROPERTIES.get());
            this.field_22787.method_1507(this);
        }));

        this.method_37063(ScreenUtils.hudStyleButton(this.field_22789 / 2 + 77, this.buttonsY() + 24, ADVANCED_PROPERTIES_STYLE.get(), onPress -> {
            // Two-state flip: any key containing "tooltip" becomes essential_gui, and any other,
            // essential_gui_borderless included, becomes tooltip. Unlike the main style handler,
            // this one makes no method_25355 call.
            if (Config.pointedEntityAdvancedPropertiesHudStyle.contains("tooltip")) Config.pointedEntityAdvancedPropertiesHudStyle = "screen.hud_style.essential_gui";
            else Config.pointedEntityAdvancedPropertiesHudStyle = "screen.hud_style.tooltip";

            this.field_22787.method_1507(this);
        })).field_22763 = Config.pointedEntityAdvancedProperties;

        // Row three pairs two toggles at -155 and +5; no field_22763 on this screen reads either
        // flag.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY() + 48, MULTIPLAYER_EQUIPMENT.get(), MULTIPLAYER_EQUIPMENT_TOOLTIP, onPress -> {
            Config.pointedEntityMultiplayerEquipment = !Config.pointedEntityMultiplayerEquipment;
            onPress.method_25355(MULTIPLAYER_EQUIPMENT.get());
            this.field_22787.method_1507(this);
        }));

        // This handler only relabels and makes no method_1507 call.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY() + 48, ENTITY_EQUIPMENT.get(), ENTITY_EQUIPMENT_TOOLTIP, onPress -> {
            Config.pointedEntityEquipment = !Config.pointedEntityEquipment;
            onPress.method_25355(ENTITY_EQUIPMENT.get());
        }));

    }
}

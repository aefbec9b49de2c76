/*
 * Lets the player cycle and toggle the settings of the on-screen equipment HUD, which are kept
 * partly in static Config fields and partly in Data.cfg.equipment.screen. Each label comes from a
 * static Supplier that is read again after a change. String settings move through fixed switch
 * cycles or two-way contains() checks. The durability toggle feeds field_22763 of the durability
 * style and format buttons, which copy its value only while method_25426 builds them, so that
 * toggle calls field_22787.method_1507(this) after flipping.
 */
package zenmelia.essentialgui.gui.screen.equipment;

import java.util.function.Supplier;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRegular;
import zenmelia.essentialgui.util.ScreenUtils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Settings for the player's on-screen equipment HUD. PlayerEquipmentScreen opens it through a
 * button whose field_22763 follows Data.cfg.equipment.screen.enabled.
 */
public class OnScreenEquipmentScreen extends ScreenBase {
    /**
     * The texture type is stored as a translation key and shown in class_124.field_1060.
     */
    private static final Supplier<class_2561> TEXTURE_TYPE = () -> class_2561
            .method_43471(Config.playerOnScreenEquipmentTextureType)
            .method_27692(class_124.field_1060);
    /**
     * The location label appends the current location key, shown in class_124.field_1060, to
     * screen.hud_location.
     */
    private static final Supplier<class_2561> HUD_LOCATION = () -> class_2561.method_43471("screen.hud_location")
            .method_10852(class_2561.method_43471(Config.playerOnScreenEquipmentHudLocation)
                    .method_27692(class_124.field_1060));
    private static final Supplier<class_2561> ITEM_DURABILITY_STYLE = () -> class_2561.method_43471(Config.playerOnScreenEquipmentDurabilityStyle).method_27692(class_124.field_1060);
    private static final Supplier<class_2561> ITEM_DURABILITY = () -> class_2561.method_43471("screen.hud_item_durability").method_10852(Data.cfg.equipment.screen.durability ? ON_TEXT : OFF_TEXT);
    /**
     * The stored format, "damage" or "percentage" once the format button has been pressed, is
     * passed straight to method_43471 as a key.
     */
    private static final Supplier<class_2561> ITEM_DURABILITY_FORMAT = () -> class_2561.method_43471("screen.hud_item_durability.format").method_10852(class_2561.method_43471(Data.cfg.equipment.screen.durabilityFormat)
            .method_27692(class_124.field_1060));
    private static final Supplier<class_2561> SHOW_ARMS_EQUIPMENT = () -> class_2561.method_43471("screen.on_screen_equipment.arms").method_10852(Config.playerOnScreenEquipmentArms ? ON_TEXT : OFF_TEXT);

    public OnScreenEquipmentScreen(class_437 parent) {
        super(parent, class_2561.method_43471("screen.on_screen_equipment.title"));
    }

    @Override
    public void method_25426() {
        super.method_25426();

        method_37063(ScreenUtils.textureTypeButton(this.field_22789 / 2 - 122, this.buttonsY(), TEXTURE_TYPE.get(), onPress -> {
            // Four-step cycle: essential_gui, essential_gui_borderless, vanilla, none, then back
            // to essential_gui; an unlisted value also lands on essential_gui.
            Config.playerOnScreenEquipmentTextureType = switch (Config.playerOnScreenEquipmentTextureType) {
                case "screen.hud_texture_type.essential_gui" -> "screen.hud_texture_type.essential_gui_borderless";
                case "screen.hud_texture_type.essential_gui_borderless" -> "screen.hud_texture_type.vanilla";
                case "screen.hud_texture_type.vanilla" -> "screen.hud_texture_type.none";
                default -> "screen.hud_texture_type.essential_gui";
            };
            this.field_22787.method_1507(this);
        }));

        // Centred: width 200 at -100 spans -100 to +100.
        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 100, this.buttonsY(), 200, 20, HUD_LOCATION.get(), onPress -> {
            // Cycles middle_right, top_left, middle_left, bottom, then back to middle_right;
            // unknown values also go to middle_right. No other button here reads this value, and
            // the handler only relabels.
            Config.playerOnScreenEquipmentHudLocation = switch (Config.playerOnScreenEquipmentHudLocation) {
                case "screen.hud_location.middle_right" -> "screen.hud_location.top_left";
                case "screen.hud_location.top_left" -> "screen.hud_location.middle_left";
                case "screen.hud_location.middle_left" -> "screen.hud_location.bottom";
                default -> "screen.hud_location.middle_right";
            };
            onPress.method_25355(HUD_LOCATION.get());
        }));

        // At -177 this sits left of the durability toggle at -155. Its field_22763 copies
        // Data.cfg.equipment.screen.durability when built.
        method_37063(ScreenUtils.hudStyleButton(this.field_22789 / 2 - 177, this.buttonsY() + 24, ITEM_DURABILITY_STYLE.get(), onPress -> {
            // Cycles background_borders, background_borderless, none; anything else resets to
            // background_borders. The relabel runs after method_1507(this), on the same button
            // object.
            Config.playerOnScreenEquipmentDurabilityStyle = switch (Config.playerOnScreenEquipmentDurabilityStyle) {
                case "screen.hud_item_durability.style.background_borders" -> "screen.hud_item_durability.style.background_borderless";
                case "screen.hud_item_durability.style.background_borderless" -> "screen.hud_item_durability.style.none";
                default -> "screen.hud_item_durability.style.background_borders";
            };
            this.field_22787.method_1507(this);
            onPress.method_25355(ITEM_DURABILITY_STYLE.get());
        })).field_22763 = Data.cfg.equipment.screen.durability;

        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 155, this.buttonsY() + 24, ITEM_DURABILITY.get(), onPress -> {
            // Flipping this changes the two field_22763 values copied at build time, so the
            // handler calls method_1507(this) as well as relabeling.
            Data.cfg.equipment.screen.durability = !Data.cfg.equipment.screen.durability;
            onPress.method_25355(ITEM_DURABILITY.get());
            this.field_22787.method_1507(this);
        }));

        this.method_37063(new ButtonWidgetRegular(this.field_22789 / 2 + 5, this.buttonsY() + 24, ITEM_DURABILITY_FORMAT.get(), onPress -> {
            // Any value containing "damage" becomes "percentage", and any other non-null value
            // becomes "damage".
            if (Data.cfg.equipment.screen.durabilityFormat.contains("damage")) Data.cfg.equipment.screen.durabilityFormat = "percentage";
            else Data.cfg.equipment.screen.durabilityFormat = "damage";
            onPress.method_25355(ITEM_DURABILITY_FORMAT.get());
        })).field_22763 = Data.cfg.equipment.screen.durability;

        // Sits alone on row three at -75; no other button reads
        // Config.playerOnScreenEquipmentArms, and the handler only relabels.
        method_37063(new ButtonWidgetRegular(this.field_22789 / 2 - 75, this.buttonsY() + 48, SHOW_ARMS_EQUIPMENT.get(), onPress -> {
            Config.playerOnScreenEquipmentArms = !Config.playerOnScreenEquipmentArms;
            onPress.method_25355(SHOW_ARMS_EQUIPMENT.get());
        }));
    }
}

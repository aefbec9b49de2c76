/*
 * Builds a settings page of toggle buttons for the pointed-entity options held in Config, and
 * keeps their enabled state in step with those settings each time method_25394 runs. method_25426
 * clears field_22791 and then registers a master toggle, eight dependent buttons kept in button1
 * to button8, and a done button. Each handler flips or cycles one Config value and rebuilds its
 * own label from the new value. method_25394 recomputes field_22763 for the eight stored buttons
 * from Config before drawing. The done handler and method_25419 both write the config with
 * Config.saveConfig and pass parent to method_1507.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;

import net.minecraft.class_124;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5250;

public class ScreenPointedEntity extends class_437 {

    /**
     * Handed to method_1507 when the page is left, whether through the done button or through
     * method_25419.
     */
    class_437 parent;
    /**
     * Kept only so method_25394 can pick out the dependent buttons by reference; the master toggle
     * and done button are not stored. Left column: button1 living stats, button2 HUD style,
     * button3 simple HUD location, button4 living properties. Right column: button5 to button8.
     */
    private class_4185 button1, button2, button3, button4, button5, button6, button7, button8;

    public ScreenPointedEntity(class_437 parent) {
        super(new class_2588("screen.pointed_entity.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {

        // Shared suffixes appended to every toggle label. They are built once per method_25426
        // call and reused by all the handlers, so each click appends one of the same two objects.
        class_5250 on = new class_2588("screen.on").method_27692(class_124.field_1060);
        class_5250 off = new class_2588("screen.off").method_27692(class_124.field_1061);

        // Cleared first so that a repeated method_25426 call does not leave the previous buttons
        // in field_22791 beside the new ones, where the loop in method_25394 would also visit
        // them.
        this.field_22791.clear();

        // Master toggle, centred: x is half the width minus half of the 200-pixel width, and y is
        // height/6 because the + 24 - 24 cancels out. With width 320, x is 60. Its value gates
        // every button from button1 to button8 in method_25394.
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 24 - 24, 200, 20, new class_2588("screen.enable_section").method_10852(Config.isPointedEntityEnabled() ? on : off),
                (button) -> {
                    Config.setPointedEntityEnabled(!Config.isPointedEntityEnabled());
                    button.method_25355(new class_2588("screen.enable_section").method_10852(Config.isPointedEntityEnabled() ? on : off));
                }));
        // Rows step by 24 pixels. With height 240 this row sits at 240/6 + 48 = 88, and the next
        // rows sit at 112, 136 and 160. The left column starts 155 left of centre and the right
        // column 5 right of it, which leaves a 10-pixel gap between the 150-wide buttons.
        this.button1 = this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.pointed_entity.living_stats").method_10852(Config.isLivingEntitiesStatsEnabled() ? on : off),
                (button) -> {
                    Config.setLivingEntitiesStatsEnabled(!Config.isLivingEntitiesStatsEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.living_stats").method_10852(Config.isLivingEntitiesStatsEnabled() ? on : off));
                }));
        // The stored style string is itself used as a translation key for the label, so the Config
        // value has to be a key such as screen.hud_style.simple or screen.hud_style.extended.
        this.button2 = this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.hud_style").method_10852(new class_2588(Config.getLivingEntitiesHudStyle()).method_27692(class_124.field_1060)),
                (button) -> {
                    // Any value other than extended (compared ignoring case) switches to extended,
                    // so an unexpected stored string is replaced on the first click.
                    if (Config.getLivingEntitiesHudStyle().equalsIgnoreCase("screen.hud_style.extended")) {
                        Config.setLivingEntitiesHudStyle("screen.hud_style.simple");
                    } else {
                        Config.setLivingEntitiesHudStyle("screen.hud_style.extended");
                    }
                    button.method_25355(new class_2588("screen.hud_style").method_10852(new class_2588(Config.getLivingEntitiesHudStyle()).method_27692(class_124.field_1060)));
                }));
        this.button3 = this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.pointed_entity.simple_hud_location").method_10852(new class_2588(Config.getLivingEntitiesSimpleHudLocation()).method_27692(class_124.field_1060)),
                (button) -> {
                    // Cycles right, up, down, left and back to right. The match is exact, so a
                    // value outside these four keys, or one differing only in case, is left
                    // unchanged and clicking never moves it. A null value makes the switch throw a
                    // NullPointerException.
                    switch (Config.getLivingEntitiesSimpleHudLocation()) {
                        case "screen.pointed_entity.simple_hud_location.right":
                            Config.setLivingEntitiesSimpleHudLocation("screen.pointed_entity.simple_hud_location.up");
                            break;
                        case "screen.pointed_entity.simple_hud_location.up":
                            Config.setLivingEntitiesSimpleHudLocation("screen.pointed_entity.simple_hud_location.down");
                            break;
                        case "screen.pointed_entity.simple_hud_location.down":
                            Config.setLivingEntitiesSimpleHudLocation("screen.pointed_entity.simple_hud_location.left");
                            break;
                        case "screen.pointed_entity.simple_hud_location.left":
                            Config.setLivingEntitiesSimpleHudLocation("screen.pointed_entity.simple_hud_location.right");
                            break;
                    }
                    button.method_25355(new class_2588("screen.pointed_entity.simple_hud_location").method_10852(new class_2588(Config.getLivingEntitiesSimpleHudLocation()).method_27692(class_124.field_1060)));
                }));
        this.button4 = this.method_25411(new class_4185((this.field_22789 / 2) - 155, this.field_22790 / 6 + 144 - 24, 150, 20, new class_2588("screen.pointed_entity.living_properties").method_10852(Config.isLivingEntitiesPropertiesEnabled() ? on : off),
                (button) -> {
                    Config.setLivingEntitiesPropertiesEnabled(!Config.isLivingEntitiesPropertiesEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.living_properties").method_10852(Config.isLivingEntitiesPropertiesEnabled() ? on : off));
                }));
        this.button5 = this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 72 - 24, 150, 20, new class_2588("screen.pointed_entity.non_living_stats").method_10852(Config.isNonLivingEntitiesStatsEnabled() ? on : off),
                (button) -> {
                    Config.setNonLivingEntitiesStatsEnabled(!Config.isNonLivingEntitiesStatsEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.non_living_stats").method_10852(Config.isNonLivingEntitiesStatsEnabled() ? on : off));
                }));
        this.button6 = this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.pointed_entity.non_living_properties").method_10852(Config.isNonLivingEntitiesPropertiesEnabled() ? on : off),
                (button) -> {
                    Config.setNonLivingEntitiesPropertiesEnabled(!Config.isNonLivingEntitiesPropertiesEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.non_living_properties").method_10852(Config.isNonLivingEntitiesPropertiesEnabled() ? on : off));
                }));
        this.button7 = this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.pointed_entity.amor_stand_stats").method_10852(Config.isArmorStandStatsEnabled() ? on : off),
                (button) -> {
                    Config.setArmorStandStatsEnabled(!Config.isArmorStandStatsEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.amor_stand_stats").method_10852(Config.isArmorStandStatsEnabled() ? on : off));
                }));
        this.button8 = this.method_25411(new class_4185((this.field_22789 / 2) + 5, this.field_22790 / 6 + 144 - 24, 150, 20, new class_2588("screen.pointed_entity.amor_stand_equipment").method_10852(Config.isArmorStandEquipmentEnabled() ? on : off),
                (button) -> {
                    Config.setArmorStandEquipmentEnabled(!Config.isArmorStandEquipmentEnabled());
                    button.method_25355(new class_2588("screen.pointed_entity.amor_stand_equipment").method_10852(Config.isArmorStandEquipmentEnabled() ? on : off));
                }));

        // Sits 168 below height/6, which leaves an empty row below the last option row at +120.
        this.method_25411(new class_4185(this.field_22789 / 2 - 100, this.field_22790 / 6 + 168, 200, 20, new class_2588("screen.done"),
                (button) -> {
                    // A FileNotFoundException from saving is only printed, and the switch to
                    // parent still happens.
                    try {
                        Config.saveConfig();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    this.field_22787.method_1507(this.parent);
                }));
    }

    /**
     * Runs the checks below on every call before drawing, so a change made by one toggle enables
     * or disables its dependents on the next frame without rebuilding the page.
     */
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {

        // Disable options whose parent setting is switched off
        for (int i=0; i<this.field_22791.size(); i++) {
            class_4185 button = ((class_4185)this.field_22791.get(i));
            // This first pass sets all eight buttons from the master toggle. The checks after it
            // can only switch a button off, so a dependent button stays on only when the master
            // and all of its own conditions allow it. Example: master on and living stats off
            // leaves button1 true but sets button2, button3 and button4 to false.
            if (button == button1 || button == button2 || button == button3 || button == button4 || button == button5 || button == button6 || button == button7 || button == button8) {
                if (Config.isPointedEntityEnabled()) {
                    button.field_22763 = true;
                } else {
                    button.field_22763 = false;
                }
            }
            // HUD style, simple HUD location and living properties all require living stats.
            if (button == button2 || button == button3 || button == button4) {
                if (!Config.isLivingEntitiesStatsEnabled()) {
                    button.field_22763 = false;
                }
            }
            // Location is only used for the simple style, so it is switched off while the style is
            // extended.
            if (button == button3) {
                if (Config.getLivingEntitiesHudStyle().equalsIgnoreCase("screen.hud_style.extended")) {
                    button.field_22763 = false;
                }
            }
            if (button == button4) {
                // Properties are switched off in the simple style, so while the style is one of
                // the two known keys, button3 and button4 are never both on.
                if (Config.getLivingEntitiesHudStyle().equalsIgnoreCase("screen.hud_style.simple")) {
                    button.field_22763 = false;
                }
            }
            if (button == button6) {
                // Non-living properties require non-living stats.
                if (!Config.isNonLivingEntitiesStatsEnabled()) {
                    button.field_22763 = false;
                }
            }
            if (button == button8) {
                // Armor stand equipment requires armor stand stats.
                if (!Config.isArmorStandStatsEnabled()) {
                    button.field_22763 = false;
                }
            }
        }

        this.method_25420(matrices);
        // The height terms cancel, so the title y is always (48 - 4)/2 - 4 = 18. The §n prefix is
        // the underline formatting code.
        this.method_25300(matrices, this.field_22793, "§n" + this.field_22785.getString(), (this.field_22789 / 2), (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);

        // Called last so that the widgets are drawn over the background and the title.
        super.method_25394(matrices, mouseX, mouseY, delta);

    }

    /**
     * Saves and returns to parent the same way the done button does.
     */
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

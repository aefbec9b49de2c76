/*
 * Lets the user move one of three HUD sections with the cursor and then saves the result. Each
 * frame, while shift is held, the mouse position is copied into the X/Y fields in Config for the
 * selected section. The frame then draws the instructions and the section's name near the screen
 * center. Tab changes which section is selected, and closing saves Config before returning to the
 * parent screen.
 */
package zenmelia.essentialgui.gui.screen;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class HudLocationScreen extends class_437 {
    private class_437 parent;
    private class_2561 MESSAGE_TEXT_1 = class_2561.method_43471("screen.hud_location.custom.message.1");
    private class_2561 MESSAGE_TEXT_2 = class_2561.method_43471("screen.hud_location.custom.message.2");
    private class_2561 MESSAGE_TEXT_3 = class_2561.method_43471("screen.hud_location.custom.message.3");
    /**
     * Index of the selected section. It starts at 0, and since only the Tab handler changes it, it
     * stays within 0..2.
     */
    private int id;
    public HudLocationScreen(class_437 parent) {
        super(class_2561.method_43473());
        this.parent = parent;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Rebuilt every frame from id. For example, id 1 selects the key ending in section.1,
        // which is then passed as the argument of the section format key.
        class_2561 SECTION = class_2561.method_43471("screen.hud_location.custom.section."+id);
        class_2561 SECTION_TEXT = class_2561.method_43469("screen.hud_location.custom.section", SECTION);

        // While shift is held, the selected HUD section follows the cursor
        if (method_25442()) {
            switch (id) {
                case 0:
                    Config.clientPlayerWorldHudLocationX = mouseX;
                    Config.clientPlayerWorldHudLocationY = mouseY;
                    break;
                case 1:
                    Config.playerEquipmentInventoryCountX = mouseX;
                    Config.playerEquipmentInventoryCountY = mouseY;
                    break;
                case 2:
                    Config.biomeWeatherTimeHudLocationX = mouseX;
                    Config.biomeWeatherTimeHudLocationY = mouseY;
                    break;
            }
        }

        // The instruction lines are 14 pixels apart, starting 20 below center; the section label
        // at 64 leaves a slightly larger gap.
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, field_22790 / 2 + 20, MESSAGE_TEXT_1);
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, field_22790 / 2 + 34, MESSAGE_TEXT_2);
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, field_22790 / 2 + 48, MESSAGE_TEXT_3);
        Draw.drawCenteredTextWithBackground(context, field_22789 / 2, field_22790 / 2 + 64, SECTION_TEXT);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Base handling runs first, so a key it consumes never reaches the Tab check.
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        } else if (keyCode == GLFW.GLFW_KEY_TAB) {
            // Cycle through the sections 0..2
            if (id >= 2) id = -1;
            // From 2 the reset to -1 makes this increment land on 0, so Tab cycles 0, 1, 2, 0.
            id++;
            return true;
        }
        return false;
    }

    @Override
    public void method_25419() {
        // Saving first keeps positions set by dragging, which until now exist only in Config's
        // fields.
        Config.save();
        this.field_22787.method_1507(this.parent);
    }
}

/*
 * Builds the HUD for one pass by constructing each enabled section, gated first by the master
 * switch Config.isGuiSectionsEnabled() and then by that section's own flag. The instances are
 * discarded at once, so any effect a section has comes from its constructor, and sections run in
 * the fixed order written here.
 */
package zenmelia.essentialgui.gui;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.hud.HudBiomeWeatherTime;
import zenmelia.essentialgui.gui.hud.HudClientPlayerWorld;
import zenmelia.essentialgui.gui.hud.HudPlayerEquipment;
import zenmelia.essentialgui.gui.hud.HudPlayerWarningArea;
import zenmelia.essentialgui.gui.hud.HudPointedBlock;
import zenmelia.essentialgui.gui.hud.HudPointedEntity;

import net.minecraft.class_310;
import net.minecraft.class_332;

public class GuiSectionsList extends class_332 {

    /**
     * The same mc instance is handed unchanged to every section that is built.
     */
    public GuiSectionsList(class_310 mc) {
        if (Config.isGuiSectionsEnabled()) {
            if (Config.isClientPlayerWorldEnabled()) {
                new HudClientPlayerWorld(mc);
            }

            if (Config.isWarningAreaEnabled()) {
                new HudPlayerWarningArea(mc);
            }

            if (Config.isPointedBlockEnabled()) {
                new HudPointedBlock(mc);
            }

            if (Config.isPointedEntityEnabled()) {
                new HudPointedEntity(mc);
            }

            if (Config.isPlayerEquipmentEnabled()) {
                new HudPlayerEquipment(mc);
            }

            if (Config.isBiomeTimeWeatherEnabled()) {
                new HudBiomeWeatherTime(mc);
            }
        }
    }

}

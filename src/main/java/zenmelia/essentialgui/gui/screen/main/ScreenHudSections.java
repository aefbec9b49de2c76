/*
 * Builds the settings screen where each HUD section gets a wide button that opens that section's
 * own screen, a small toggle that flips the section's Config flag, and, for some sections, item
 * buttons that open sub-screens. method_25426 creates every widget once, keeps them in fields and
 * lays them out from the screen size. method_25394 then runs three helpers every frame:
 * renderButtonFocus copies Config flags onto the buttons, renderTooltips shows hints for hovered
 * buttons, and renderItems draws the icon on each toggle. The toggles only change Config in
 * memory. It is written to disk by Config.saveConfig when the screen closes, either through the
 * done button or method_25419, before control returns to the parent.
 */
package zenmelia.essentialgui.gui.screen.main;

import java.io.FileNotFoundException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.gui.screen.sections.ScreenAdvancedTooltips;
import zenmelia.essentialgui.gui.screen.sections.ScreenBiomeWeatherTime;
import zenmelia.essentialgui.gui.screen.sections.ScreenClientPlayerWorld;
import zenmelia.essentialgui.gui.screen.sections.ScreenPlayerEquipment;
import zenmelia.essentialgui.gui.screen.sections.ScreenPlayerWarningArea;
import zenmelia.essentialgui.gui.screen.sections.ScreenPointedBlock;
import zenmelia.essentialgui.gui.screen.sections.ScreenPointedEntity;
import zenmelia.essentialgui.gui.screen.subsections.ScreenClientPerformance;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerEquipmentHud;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerOnScreenEquipment;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerOxygenMeter;
import zenmelia.essentialgui.gui.screen.subsections.ScreenPlayerPosition;
import zenmelia.essentialgui.gui.screen.subsections.ScreenWorldInfo;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetWithItem;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenHudSections extends class_437 {
    /**
     * Screen passed back to method_1507 when this screen closes, after Config has been saved.
     */
    private class_437 parent;

    /**
     * These fields hold the returns of method_37063 so the render helpers can reach the buttons on
     * every frame. Toggles have empty labels, so the item drawn by renderItems is the only thing
     * shown on them.
     */
    private class_4185 clientPlayerWorld;
    private class_4185 clientPlayerWorldToggle;
    private class_4185 clientPerformance;
    private class_4185 playerPosition;
    private class_4185 worldInfo;

    private class_4185 playerWarningArea;
    private class_4185 playerWarningAreaToggle;
    private class_4185 playerOxygenMeter;

    private class_4185 pointedBlock;
    private class_4185 pointedBlockToggle;

    private class_4185 pointedEntity;
    private class_4185 pointedEntityToggle;

    private class_4185 playerEquipment;
    private class_4185 playerEquipmentToggle;
    private class_4185 playerEquipmentHud;
    private class_4185 playerOnScreenEquipment;

    private class_4185 biomeWeatherTime;
    private class_4185 biomeWeatherTimeToggle;

    private class_4185 advancedItemTooltips;
    private class_4185 advancedItemTooltipsToggle;

    public ScreenHudSections(class_437 parent) {
        super(new class_2588("screen.gui_sections.title"));
        this.parent = parent;
    }

    @Override
    public void method_25426() {
        // Left-column main buttons sit at field_22789 / 2 - 155 and are 150 wide. With field_22789
        // = 400 and field_22790 = 300 this one lands at x 45, y 50 + 24 = 74. The detail screen
        // gets this screen as its parent.
        this.clientPlayerWorld = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.gui_sections.client-player-world"), (button) -> {
            this.field_22787.method_1507(new ScreenClientPlayerWorld(this));
        }));
        // Client-player-world Button Widget
        this.clientPlayerWorldToggle = this.method_37063(new class_4185(this.field_22789 / 2 - 155 - 24, this.field_22790 / 6 + 48 - 24, 20, 20, new class_2585(""), (button) -> {
            // Flips the flag in memory only. The toggle's icon and the section buttons pick up the
            // new value on the next frame, because the render helpers read Config every time they
            // run.
            Config.setClientPlayerWorldEnabled(!Config.isClientPlayerWorldEnabled());
        }));

        // The item buttons go one row below their section button (72 - 24 instead of 48 - 24).
        // They step 22 px apart (+2, +24, +46), which is 20 px of width plus a 2 px gap, giving x
        // 47, 69 and 91 in the 400-wide example.
        this.clientPerformance = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 - 155 + 2, this.field_22790 / 6 + 72 - 24, 20, 20, new class_2585(""), new class_1799(class_2246.field_10263), (button) -> {
            this.field_22787.method_1507(new ScreenClientPerformance(this));
        }));

        this.playerPosition = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 - 155 + 24, this.field_22790 / 6 + 72 - 24, 20, 20, new class_2585(""), new class_1799(class_1802.field_8251), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerPosition(this));
        }));

        this.worldInfo = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 - 155 + 46, this.field_22790 / 6 + 72 - 24, 20, 20, new class_2585(""), new class_1799(class_1802.field_8557), (button) -> {
            this.field_22787.method_1507(new ScreenWorldInfo(this));
        }));

        // Player Warning Area
        this.playerWarningArea = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 48 - 24, 150, 20, new class_2588("screen.gui_sections.player_warning_area"), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerWarningArea(this));
        }));
        // Player Warning Area Button Widget
        this.playerWarningAreaToggle = this.method_37063(new class_4185(this.field_22789 / 2 + 5 + 154, this.field_22790 / 6 + 48 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setPlayerWarningAreaEnabled(!Config.isPlayerWarningAreaEnabled());
        }));

        this.playerOxygenMeter = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 + 5 + 2, this.field_22790 / 6 + 72 - 24, 20, 20, new class_2585(""), new class_1799(class_1802.field_8090), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerOxygenMeter(this));
        }));

        // Pointed Block
        this.pointedBlock = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.gui_sections.pointed_block"), (button) -> {
            this.field_22787.method_1507(new ScreenPointedBlock(this));
        }));
        // Pointed Block Button Widget
        this.pointedBlockToggle = this.method_37063(new class_4185(this.field_22789 / 2 - 155 - 24, this.field_22790 / 6 + 96 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setPointedBlockEnabled(!Config.isPointedBlockEnabled());
        }));

        // Pointed Entity
        this.pointedEntity = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 96 - 24, 150, 20, new class_2588("screen.gui_sections.pointed_entity"), (button) -> {
            this.field_22787.method_1507(new ScreenPointedEntity(this));
        }));
        // Pointed Entity Button Widget
        this.pointedEntityToggle = this.method_37063(new class_4185(this.field_22789 / 2 + 5 + 154, this.field_22790 / 6 + 96 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setPointedEntityEnabled(!Config.isPointedEntityEnabled());
        }));

        // Player Equipment
        this.playerEquipment = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.gui_sections.player_equipment"), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerEquipment(this));
        }));
        // Player Equipment Button Widget
        this.playerEquipmentToggle = this.method_37063(new class_4185(this.field_22789 / 2 - 155 - 24, this.field_22790 / 6 + 120 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setPlayerEquipmentEnabled(!Config.isPlayerEquipmentEnabled());
        }));

        // This row sits at 144, under Player Equipment at 120. It matches the rectangle that
        // method_25394 draws at 142.
        this.playerEquipmentHud = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 - 155 + 2, this.field_22790 / 6 + 144 - 24, 20, 20, new class_2585(""), new class_1799(class_1802.field_27023), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerEquipmentHud(this));
        }));

        this.playerOnScreenEquipment = this.method_37063(new ButtonWidgetWithItem(this.field_22789 / 2 - 155 + 24, this.field_22790 / 6 + 144 - 24, 20, 20, new class_2585(""), new class_1799(class_1802.field_8523), (button) -> {
            this.field_22787.method_1507(new ScreenPlayerOnScreenEquipment(this));
        }));

        // Biome, Weather and Time
        this.biomeWeatherTime = this.method_37063(new class_4185(this.field_22789 / 2 + 5, this.field_22790 / 6 + 120 - 24, 150, 20, new class_2588("screen.gui_sections.biome-weather-time"), (button) -> {
            this.field_22787.method_1507(new ScreenBiomeWeatherTime(this));
        }));
        // Biome Weather Time Button Widget
        this.biomeWeatherTimeToggle = this.method_37063(new class_4185(this.field_22789 / 2 + 5 + 154, this.field_22790 / 6 + 120 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setBiomeWeatherTimeEnabled(!Config.isBiomeWeatherTimeEnabled());
        }));

        // Advanced Item Tooltips
        this.advancedItemTooltips = this.method_37063(new class_4185(this.field_22789 / 2 - 155, this.field_22790 / 6 + 168 - 24, 150, 20, new class_2588("screen.gui_sections.advanced_tooltips"), (button) -> {
            this.field_22787.method_1507(new ScreenAdvancedTooltips(this));
        }));
        // Advanced Item Tooltips Button Widget
        this.advancedItemTooltipsToggle = this.method_37063(new class_4185(this.field_22789 / 2 - 155 - 24, this.field_22790 / 6 + 168 - 24, 20, 20, new class_2585(""), (button) -> {
            Config.setAdvancedTooltipsEnabled(!Config.isAdvancedTooltipsEnabled());
        }));

        // The button is centered and 200 wide, 26 px above the bottom edge. If saveConfig throws
        // FileNotFoundException, the trace is printed and the parent is still reopened, so that
        // session's toggle changes may not reach disk.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 26, 200, 20, new class_2588("screen.done"), (button) -> {
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }this.field_22787.method_1507(this.parent); }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The title's y does not depend on height: (h - (h + 4 - 48)) / 2 - 4 = 44 / 2 - 4 = 18
        // for any field_22790.
        this.method_25420(matrixStack);
        this.method_25300(matrixStack, this.field_22793, this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 16777215);

        // Section "Client Player & World"
        Draw.drawCustomRectangle(this.field_22789 / 2 - 155, this.field_22790 / 6 + 70 - 24, 149, 23);
        // Section "Player Warning Area"
        Draw.drawCustomRectangle(this.field_22789 / 2 + 5, this.field_22790 / 6 + 70 - 24, 149, 23);
        // Section "Player Equipment"
        Draw.drawCustomRectangle(this.field_22789 / 2 - 155, this.field_22790 / 6 + 142 - 24, 149, 23);

        // The three rectangles drawn above frame the item-button rows. A y offset of 70 - 24 is 2
        // px above the buttons' 72 - 24, and the 23 px height covers their 20. The helpers run
        // before super.method_25394, so this frame's Config values and field_22763 settings are in
        // place before that call.
        renderButtonFocus();
        renderTooltips(matrixStack, mouseX, mouseY);
        renderItems();
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * button with enabled/disabled function focused or not
     */
    public void renderButtonFocus() {
        // Each main button and each item button gets field_22763 set from the flag of its own
        // section, so all buttons in a section follow that section's toggle. The toggles
        // themselves are left out, so their field_22763 is never changed here.
        this.clientPlayerWorld.field_22763 = Config.isClientPlayerWorldEnabled();
        this.clientPerformance.field_22763 = Config.isClientPlayerWorldEnabled();
        this.playerPosition.field_22763 = Config.isClientPlayerWorldEnabled();
        this.worldInfo.field_22763 = Config.isClientPlayerWorldEnabled();
        this.playerWarningArea.field_22763 = Config.isPlayerWarningAreaEnabled();
        this.playerOxygenMeter.field_22763 = Config.isPlayerWarningAreaEnabled();
        this.pointedBlock.field_22763 = Config.isPointedBlockEnabled();
        this.pointedEntity.field_22763 = Config.isPointedEntityEnabled();
        this.playerEquipment.field_22763 = Config.isPlayerEquipmentEnabled();
        this.playerEquipmentHud.field_22763 = Config.isPlayerEquipmentEnabled();
        this.playerOnScreenEquipment.field_22763 = Config.isPlayerEquipmentEnabled();
        this.biomeWeatherTime.field_22763 = Config.isBiomeWeatherTimeEnabled();
        this.advancedItemTooltips.field_22763 = Config.isAdvancedTooltipsEnabled();
    }

    /**
     * tooltips of various button
     * @param matrixStack the matrix to render from
     * @param mouseX the x coordinate of the mouse
     * @param mouseY the Y coordinate of the mouse
     */
    public void renderTooltips(class_4587 matrixStack, int mouseX, int mouseY) {
        // Left-column toggles place the shared hint 100 px left of the cursor, while right-column
        // toggles place it 5 px to the right. Both drop it 10 px below the cursor.
        if (this.clientPlayerWorldToggle.method_25367() || this.pointedBlockToggle.method_25367() || this.playerEquipmentToggle.method_25367() || this.advancedItemTooltipsToggle.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.main_menu.gui_sections.tooltip"), mouseX - 100, mouseY + 10);
        if (this.playerWarningAreaToggle.method_25367() || this.pointedEntityToggle.method_25367() || this.biomeWeatherTimeToggle.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.main_menu.gui_sections.tooltip"), mouseX + 5, mouseY + 10);
        // Item-button hints are drawn at the cursor itself, each with its own translation key.
        if (this.clientPerformance.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.client-player-world.performance"), mouseX, mouseY);
        if (this.playerPosition.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.client-player-world.position"), mouseX, mouseY);
        if (this.worldInfo.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.client-player-world.world"), mouseX, mouseY);
        if (this.playerOxygenMeter.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.player_warning_area.oxygen"), mouseX, mouseY);
        if (this.playerEquipmentHud.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.player_equipment.hud"), mouseX, mouseY);
        if (this.playerOnScreenEquipment.method_25367())
            this.method_25424(matrixStack, new class_2588("screen.player_equipment.on_screen_equipment"), mouseX, mouseY);
    }
    
    /**
     * render items on button's toggle
     */
    public void renderItems() {
        // One of two item stacks is picked from the flag and drawn 2 px inside the toggle's corner
        // (field_22760, field_22761), centering a 16 px item in the 20 px button. New stacks are
        // built on every frame.
        this.field_22788.method_4010(Config.isClientPlayerWorldEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.clientPlayerWorldToggle.field_22760 + 2, this.clientPlayerWorldToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isPlayerWarningAreaEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.playerWarningAreaToggle.field_22760 + 2, this.playerWarningAreaToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isPointedBlockEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.pointedBlockToggle.field_22760 + 2, this.pointedBlockToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isPointedEntityEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.pointedEntityToggle.field_22760 + 2, this.pointedEntityToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isPlayerEquipmentEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.playerEquipmentToggle.field_22760 + 2, this.playerEquipmentToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isBiomeWeatherTimeEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.biomeWeatherTimeToggle.field_22760 + 2, this.biomeWeatherTimeToggle.field_22761 + 2);

        this.field_22788.method_4010(Config.isAdvancedTooltipsEnabled() ? new class_1799(class_2246.field_10234) : new class_1799(class_2246.field_10002), this.advancedItemTooltipsToggle.field_22760 + 2, this.advancedItemTooltipsToggle.field_22761 + 2);
    }

    @Override
    public void method_25419() {
        // Closing this way works like the done button: save first, print a FileNotFoundException
        // without stopping, then return to parent.
        try {
            Config.saveConfig();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }this.field_22787.method_1507(this.parent);
    }
}

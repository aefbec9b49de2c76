/*
 * Draws a side panel beside an open furnace screen, entirely from the constructor. Building a
 * HudFurnaceStats reads the scaled window size from mc and calls drawFurnaceStats once, only when
 * mc.field_1755 is a class_489. That method takes the fuel stack and handler values, derives the
 * burn time and operation count, and draws the background, status icon and labels. It hands two
 * handler values to drawProgressBars for the bars.
 */
package zenmelia.essentialgui.gui.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Locale;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1720;
import net.minecraft.class_1799;
import net.minecraft.class_2588;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_489;
import net.minecraft.class_757;

public class HudFurnaceStats extends class_332 {

    /**
     * The u offset 0 or 110 picks the light or dark 110x166 panel, and the three 80x21 status
     * icons sit stacked at v 166, 187 and 208.
     */
    private class_2960 BACKGROUND = new class_2960("essentialgui:textures/gui/furnace.png");
    private class_310 mc;
    private int width;
    private int height;

    public HudFurnaceStats(class_310 mc) {
        this.mc = mc;
        this.width = mc.method_22683().method_4486();
        this.height = mc.method_22683().method_4502();

        if (mc.field_1755 != null && mc.field_1755 instanceof class_489) {
            drawFurnaceStats();
        }
    }

    private void drawFurnaceStats() {
        class_489<?> furnaceScreen = (class_489<?>) mc.field_1755;
        class_1720 furnaceHandler = furnaceScreen.method_17577();
        // Slot 1 of the furnace holds the fuel
        class_1799 fuel = furnaceHandler.method_7602().get(1);
        // Items absent from the map get 0, so a non-fuel item shows zero time and zero operations.
        long fuelTime = class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
        long fuelTimeValue = (long) fuelTime * fuel.method_7947();
        // Each smelting operation takes 10 seconds (200 ticks)
        long operationsPerFuelValue = (long) ((fuelTime * fuel.method_7947()) / 20) / 10;
        String burningTime = fuel.method_7960() ? new class_2588("hud.furnace_stats.no_fuel").getString() : Utils.ticksToHours(fuelTimeValue);
        // Locale.GERMAN makes %,d group thousands with dots, so 1234 shows as 1.234.
        String operationsPerFuel = fuel.method_7960() ? new class_2588("hud.furnace_stats.no_fuel").getString() : String.format(Locale.GERMAN, "%,d", operationsPerFuelValue) + new class_2588("hud.furnace_stats.items").getString();
        // Shift further right when the recipe book is open
        int x = furnaceScreen.field_2924.method_2605() ? width / 2 + 167 : width / 2 + 89;
        // The panel is 166 pixels tall, so subtracting 83 centres it vertically.
        int y = height / 2 - 83;

        mc.method_1480().method_4025(mc.field_1772, fuel, x + 10, y + 26);
        mc.method_1480().method_4010(fuel, x + 10, y + 26);

        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // This texture is bound after the item render above, so the method_25302 blits below
        // sample BACKGROUND and not a texture the item render left bound.
        RenderSystem.setShaderTexture(0, BACKGROUND);

        boolean isDark = Config.getPlayerGearTextureType().equalsIgnoreCase("screen.player_equipment_hud.texture_type.dark");

        RenderSystem.enableBlend();
        method_25302(new class_4587(), x, y, isDark ? 110 : 0, 0, 110, 166);

        // Furnace status icon: burning, running low on fuel, or idle
        if (furnaceHandler.method_17365()) {
            // When method_17365 is true, method_17364 of at least 4 picks the icon at v 166 and a
            // lower value picks v 187. Otherwise v 208 is used.
            if (furnaceHandler.method_17364() >= 4) {
                method_25302(new class_4587(), x + 14, y + 76, 0, 166, 80, 21);
            } else {
                method_25302(new class_4587(), x + 14, y + 76, 0, 187, 80, 21);
            }
        } else {
            method_25302(new class_4587(), x + 14, y + 76, 0, 208, 80, 21);
        }

        drawProgressBars(x + 9, y + 119, furnaceHandler.method_17363(), furnaceHandler.method_17364());
        method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.fuel_stats"), x + 55, y + 8, 0xffffff);
        method_25303(new class_4587(), mc.field_1772, burningTime, x + 37, y + 23, Draw.GREEN.getRGB());
        method_25303(new class_4587(), mc.field_1772, operationsPerFuel, x + 37, y + 37, Draw.GREEN.getRGB());
        method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.furnace_status"), x + 55, y + 62, 0xffffff);
        method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.cooking_progress"), x + 55, y + 104, 0xffffff);
        method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.fuel_progress"), x + 55, y + 134, 0xffffff);
    }

    /**
     * A full bar is 96 pixels. The cook value scales over 23 and is not clamped, while the fuel
     * value is clamped to 13. For example, cook 11 gives 11*96/23 = 45 pixels and 47%, and fuel 7
     * gives 51 pixels and 53%, with integer division truncating each result.
     */
    private void drawProgressBars(int x, int y, int cookProgress, int fuelProgress) {
        int progressPercentage = cookProgress;
        int progressPercentage1 = fuelProgress;

        if (progressPercentage1 > 13) {
            progressPercentage1 = 13;
        }

        int scaledValue = progressPercentage * 96 / 23;
        int scaledValue1 = progressPercentage1 * 96 / 13;
        String cookPercent = progressPercentage * 100 / 23 + "%";
        String fuelPercent = progressPercentage1 * 100 / 13 + "%";

        // Each frame is 97x12 and starts one pixel outside its fill, and the fuel bar sits 30
        // pixels below the cook bar.
        Draw.drawCustomRectangle(x - 3, y - 3, 97, 12);
        Draw.drawCustomRectangle(x - 3, y + 27, 97, 12);
        Draw.drawRect(x - 2, y - 2, x + scaledValue - 2, y + 9, Draw.GOLD.getRGB());
        Draw.drawRect(x - 2, y + 28, x + scaledValue1 - 2, y + 39, Draw.RED.getRGB());
        method_25300(new class_4587(), mc.field_1772, cookPercent, x + 45, y, 0xffffff);
        method_25300(new class_4587(), mc.field_1772, fuelPercent, x + 45, y + 30, 0xffffff);
    }

}

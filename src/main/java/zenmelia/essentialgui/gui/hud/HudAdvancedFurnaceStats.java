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

/**
 * Draws on construction: each new instance reads the scaled window size and renders once, so it is
 * meant to be created every frame rather than kept.
 */
public class HudAdvancedFurnaceStats extends class_332 {

	private class_2960 BACKGROUND = new class_2960("essentialgui:textures/gui/furnace.png");

	/**
	 * The Minecraft instance.
	 */
	private class_310 mc;
	/**
	 * Window scaled width.
	 */
	private int width;
	/**
	 * Window scaled height.
	 */
	private int height;

	/**
	 * Draws the furnace stats when a furnace screen is open.
	 *
	 * @param mc The Minecraft instance.
	 */
	public HudAdvancedFurnaceStats(class_310 mc) {
		this.mc = mc;
		// Width and height are the scaled window size, so every offset below is in GUI pixels
		// measured from the screen centre.
		this.width = mc.method_22683().method_4486();
		this.height = mc.method_22683().method_4502();

		/* Checks if a furnace screen is open. */
		if (mc.field_1755 != null && mc.field_1755 instanceof class_489) {
			drawFurnaceStats();
		}
	}

	/**
	 * Draws the advanced furnace stats in a furnace screen.
	 */
	private void drawFurnaceStats() {
		/* Gets a furnace object and handler to grab the furnace slots and progression. */
		class_489<?> furnaceScreen = ((class_489) mc.field_1755);
		// The handler is cast to class_1720 without a check, so every screen of type class_489
		// must use that handler type or this throws.
		class_1720 furnaceHandler = (class_1720) furnaceScreen.method_17577();
		/* Gets the fuel itemStack  from the furnace. */
		class_1799 fuel = furnaceHandler.method_7602().get(1);
		/* Gets the burn time of one fuel item in ticks. */
		long fuelTime = class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
		/* Gets burning time in ticks by multiplying by fuel stack amount. */
		long fuelTimeValue = fuelTime * fuel.method_7947();
		/* Gets the cooking operations or items per fuel  by dividing burning time per seconds (/20) and dividing it by 
		 * minecraft cooking time in seconds (/10). */
		long operationsPerFuelValue = (fuelTime * fuel.method_7947()) / 20 / 10;
		/* Sets the burning time HUD text. */
		String burningTime = fuel.method_7960() ? new class_2588("hud.furnace_stats.no_fuel").getString() : Utils.ticksToHours(fuelTimeValue);
		/* Sets the operations per fuel HUD text. */
		String operationsPerFuel = fuel.method_7960() ? new class_2588("hud.furnace_stats.no_fuel").getString() : String.format(Locale.GERMAN, "%,d", operationsPerFuelValue) + new class_2588("hud.furnace_stats.items").getString();

		/* Sets the X and Y position values. */
		boolean isRightSide = Config.getAdvancedFurnaceStatsHudLocation().contains("right");
		// The offset is larger when method_2605() on field_2924 is true; that shifts the panel
		// further out so it sits beside the wider open panel instead of overlapping it.
		int x = isRightSide ? furnaceScreen.field_2924.method_2605() ? (width / 2) + 167 : (width / 2) + 89 : furnaceScreen.field_2924.method_2605() ? (width / 2) - 304 : (width / 2) - 200;
		// The vertical offset of 83 puts the top near half of the 166-pixel background above the
		// centre line.
		int y = (height / 2) - 83;

		/* Renders the fuel item next to the HUD information. */
		mc.method_1480().method_4025(mc.field_1772, fuel, x + 10, y + 26);
		/* Renders the item overlay such as the stack count and durability bar. */
		mc.method_1480().method_4010(fuel, x + 10, y + 26);

		/* Draws the HUD background. */
		RenderSystem.setShader(class_757::method_34542);
		// The shader colour is reset to opaque white so a tint left by earlier drawing does not
		// colour the texture.
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.setShaderTexture(0, this.BACKGROUND);

		boolean isTextureDark = Config.getAdvancedFurnaceStatsTextureType().contains("dark");
		RenderSystem.enableBlend();
		// The light and dark backgrounds sit side by side in one texture, each 110 wide, so the
		// dark one starts at u = 110.
		method_25302(new class_4587(), x, y, isTextureDark ? 110 : 0, 0, 110, 166);

		/* Checks if there is fuel to draw the lit furnace texture. Sets the furnace status drawing the fire and 
		 * animation accordingly. */
		if (furnaceHandler.method_17365()) {
			/* Picks the fire texture by the remaining fuel progress. */
			if (furnaceHandler.method_17364() >= 4) {
				// The three fire strips are stacked at v = 166, 187 and 208, each 21 high: full
				// flame, low flame and unlit.
				method_25302(new class_4587(), x + 14, y + 76, 0, 166, 80, 21);
			} else {
				// Used while method_17364() is below 4, which is the last few steps of the fuel
				// bar.
				method_25302(new class_4587(), x + 14, y + 76, 0, 187, 80, 21);
			}
		} else {
			method_25302(new class_4587(), x + 14, y + 76, 0, 208, 80, 21);
		}

		/* Draws cooking and fuel progression bars. */
		drawProgressBars(x + 9, y + 119, furnaceHandler.method_17363(), furnaceHandler.method_17364());

		/* Renders the text information. */
		method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.fuel_stats"), x + 55, y + 8, 16777215);
		method_25303(new class_4587(), mc.field_1772, burningTime, x + 37, y + 23, Draw.GREEN.getRGB());
		method_25303(new class_4587(), mc.field_1772, operationsPerFuel, x + 37, y + 37, Draw.GREEN.getRGB());
		method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.furnace_status"), x + 55, y + 62, 16777215);
		method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.cooking_progress"), x + 55, y + 104, 16777215);
		method_27534(new class_4587(), mc.field_1772, new class_2588("hud.furnace_stats.fuel_progress"), x + 55, y + 134, 16777215);
	}

	/**
	 * Draws the cooking and fuel progress bars.
	 */
	private void drawProgressBars(int x, int y, int cookProgress, int fuelProgress) {
		/* Values from the furnace handler class representing the progress of cooking and fuel. */
		int cookPercentage = cookProgress;
		// The cook value runs over 23 steps and the fuel value over 13; the fuel value is capped
		// because it can go above 13.
		int fuelPercentage = fuelProgress;
		/* Clamps the fuel progress to the 13 steps of the bar. */
		if (fuelPercentage > 13) {
			fuelPercentage = 13;
		}
		/* Creates a scaled value to make use of the 96 pixels long bar despite that we have 23 cooking-steps and 13 
		 * fuel-steps. */
		int cookScaledValue = cookPercentage * 96 / 23;
		// Integer math, e.g. 10 cook steps become 10 * 96 / 23 = 41 pixels and 7 fuel steps become
		// 7 * 96 / 13 = 51 pixels.
		int fuelScaledValue = fuelPercentage * 96 / 13;
		/* Gets the actual cooking and fuel percentage. */
		String cookText = cookPercentage * 100 / 23 + "%";
		// The percentage is truncated, e.g. 7 of 13 gives 53%, and a full 13 gives 100%.
		String fuelText = fuelPercentage * 100 / 13 + "%";
		/* Draws the background rectangle. */
		Draw.drawCustomRectangle(x - 3, y - 3, 97, 12);
		// The fuel bar sits 30 pixels below the cook bar, matching the label drawn 30 pixels lower
		// in drawFurnaceStats.
		Draw.drawCustomRectangle(x - 3, y + 27, 97, 12);
		/* Draws the progress bar up to the scaled given value. */
		Draw.drawRect(x - 2, y - 2, x + cookScaledValue - 2, y + 9, Draw.GOLD.getRGB());
		// The fill starts 2 pixels left of x, so with a value of 0 the rectangle has zero width
		// and nothing shows.
		Draw.drawRect(x - 2, y + 28, x + fuelScaledValue - 2, y + 39, Draw.RED.getRGB());
		/* Draws the progress text value centered into the bar. */
		method_25300(new class_4587(), mc.field_1772, cookText, x + 45, y, 16777215);
		method_25300(new class_4587(), mc.field_1772, fuelText, x + 45, y + 30, 16777215);
	}
}

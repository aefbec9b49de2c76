/*
 * Opens the sections' customisation with Shift+F12 and edits text fields, each found by its
 * section header, row label and index. After each edit it prints the field's value beside the
 * matching Data.cfg value. edit clicks the widget, clears it, types the new text and returns the
 * EditBox, so the shadow field's text and colour can be checked afterwards. The colour picker is
 * reached through the Crosshair's Base Color swatch, which sits at index 0 of that row while the
 * text fields sit at index 1. Escape then saves, and the sections are read back from the JSON
 * returned by SettingsJob.saved.
 */
package example;

import com.google.gson.JsonObject;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;

import org.lwjgl.glfw.GLFW;

/**
 * The customisation job: Shift+F12 opens the sections' customisation; two numeric fields and two
 * colour fields are typed into (one with text that is no colour), the colour picker sets a third
 * colour, and Escape saves.
 */
public final class CustomizeJob {
	private CustomizeJob() {
	}

	public static void run() {
		// A fresh world is built first, so the editing starts from the player and level that
		// Host.world sets up.
		Host.world();
		System.out.println("Shift+F12 in game:");
		// Host.press sends the left Shift key down before F12 because GLFW_MOD_SHIFT is set in the
		// modifiers.
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_SHIFT);
		MenuJob.show();

		System.out.println("Oxygen Bar: Width 120 -> 90, Base Color -> FF8800, Shadow Color -> GGHHII (no colour):");
		edit("Oxygen Bar", "Width", 0, "90");
		edit("Oxygen Bar", "Base Color", 1, "FF8800");
		EditBox shadow = edit("Oxygen Bar", "Shadow Color", 1, "GGHHII");
		// The text colour is printed as eight hex digits of ARGB next to the field's text, while
		// the Data.cfg value is printed from the config itself.
		System.out.printf("  Shadow Color field shows [%s] in %08X (red); Data.cfg keeps %s%n", shadow.getValue(), shadow.getTextColor(),
				Data.cfg.warning.oxygenBar.shadowColor);
		System.out.println("  Data.cfg.warning.oxygenBar: width=" + Data.cfg.warning.oxygenBar.width + " baseColor=" + Data.cfg.warning.oxygenBar.baseColor
				+ " shadowColor=" + Data.cfg.warning.oxygenBar.shadowColor);
		System.out.println("Crosshair: Size 15 -> 21:");
		edit("Crosshair", "Size", 0, "21");
		System.out.println("  Data.cfg.vanilla.crosshair.size=" + Data.cfg.vanilla.crosshair.size);

		System.out.println("Crosshair's Base Color swatch opens the colour picker:");
		MenuJob.click(MenuJob.row("Crosshair", "Base Color", 0));
		MenuJob.show();
		System.out.println("Preset #FF0000, Hue slider at a third, Done:");
		// The preset is found by its button label, which includes its hex colour.
		MenuJob.click(MenuJob.button("(ColorButtonWidget: #FF0000)"));
		AbstractWidget hue = MenuJob.button("Hue");
		// This points a third of the way along the slider, inset 4 px at each end. For a slider
		// 200 px wide it lands at x + 4 + 192 / 3 = x + 68, and 10 px below the top.
		Host.mouseX = hue.getX() + 4 + (hue.getWidth() - 8) / 3;
		Host.mouseY = hue.getY() + 10;
		// A press and release at the same point make a click at that point on the slider.
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS);
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE);
		MenuJob.show();
		MenuJob.click(MenuJob.button("gui.done"));
		System.out.println("  back on " + MenuJob.title() + "; Data.cfg.vanilla.crosshair.color=" + Data.cfg.vanilla.crosshair.color);

		System.out.println("Escape:");
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		System.out.println("  " + MenuJob.title());
		JsonObject json = SettingsJob.saved();
		// In the saved file, Data.cfg.warning is stored as playerWarningArea and
		// Data.cfg.vanilla.crosshair as vanillaHudChanges/crosshairCustomization.
		JsonObject oxygen = json.getAsJsonObject("playerWarningArea").getAsJsonObject("oxygenBar");
		JsonObject crosshair = json.getAsJsonObject("vanillaHudChanges").getAsJsonObject("crosshairCustomization");
		System.out.println("  saved oxygenBar: width=" + oxygen.get("width") + " baseColor=" + oxygen.get("baseColor") + " shadowColor=" + oxygen.get("shadowColor"));
		System.out.println("  saved crosshair: size=" + crosshair.get("size") + " color=" + crosshair.get("color"));
	}

	/** Clicks the field of the row, clears it and types the text. */
	private static EditBox edit(String header, String row, int fromRight, String text) {
		// The cast throws ClassCastException if the widget at that index of the row is not an
		// EditBox.
		EditBox box = (EditBox) MenuJob.row(header, row, fromRight);
		MenuJob.clear(box);
		MenuJob.type(text);
		// The value is read back from the box, so it shows what the field accepted, not just what
		// was typed.
		System.out.println("  " + header + " / " + row + ": [" + box.getValue() + "]");
		return box;
	}
}

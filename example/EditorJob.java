package example;

import com.google.gson.JsonObject;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;

import org.lwjgl.glfw.GLFW;

/**
 * The HUD editor job: Ctrl+F12 opens it; for two sections it drags, cycles the style with Tab,
 * flips the flag with a right click and resets with R; scrolling picks the next section; a middle
 * click opens the section's settings; Escape closes it and saves the positions.
 */
public final class EditorJob {
	private EditorJob() {
	}

	public static void run() {
		Host.world();
		System.out.println("Ctrl+F12 in game:");
		// The Control bit makes F12 open the HUD editor.
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_CONTROL);
		MenuJob.show();

		System.out.println("Client, Player & World: drag from (100, 100) to (130, 115), Tab, right click:");
		System.out.println("  before: " + client());
		// A move of (30, 15).
		drag(100, 100, 130, 115);
		Host.press(GLFW.GLFW_KEY_TAB);
		mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
		System.out.println("  after:  " + client());
		System.out.println("R (reset), then a drag by (10, 0) starts again from the default place:");
		// R puts the section back at its default place. The drag below is only (10, 0), so the
		// printed place is that default plus 10 in x.
		Host.press(GLFW.GLFW_KEY_R);
		System.out.println("  after R: " + client());
		drag(200, 50, 210, 50);
		System.out.println("  dragged: " + client());

		System.out.println("Scroll the wheel one notch (the next section):");
		// Vertical offset 1 is one wheel notch.
		Host.mc.mouseHandler.onScroll(200, 120, 0, 1);
		MenuJob.show();
		System.out.println("  before: " + warning());
		System.out.println("Right click (this section has no flag), drag by (20, -40), Tab:");
		// With no flag in this section, the right click leaves all three values as they were.
		mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
		System.out.println("  right click: " + warning());
		drag(130, 150, 150, 110);
		Host.press(GLFW.GLFW_KEY_TAB);
		System.out.println("  after:  " + warning());

		System.out.println("Middle click (the section's settings), then Escape back:");
		mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
		System.out.println("  " + MenuJob.title());
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		System.out.println("  " + MenuJob.title());

		System.out.println("Oxygen Bar (the player at 150 of 300 air): scroll two notches, Tab:");
		// 150 of 300 air, so the bar is drawn half filled.
		Host.player.setAirSupply(150);
		Host.mc.mouseHandler.onScroll(200, 120, 0, 1);
		Host.mc.mouseHandler.onScroll(200, 120, 0, 1);
		MenuJob.show();
		System.out.println("  before: " + oxygenBar());
		Host.press(GLFW.GLFW_KEY_TAB);
		System.out.println("  after:  " + oxygenBar());

		System.out.println("Escape (closes the editor):");
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		System.out.println("  " + MenuJob.title());
		JsonObject json = SettingsJob.saved();
		JsonObject client = json.getAsJsonObject("clientPlayerWorld");
		JsonObject warning = json.getAsJsonObject("playerWarningArea");
		System.out.println("  saved clientPlayerWorld: x=" + client.get("x") + " y=" + client.get("y") + " style=" + client.get("style")
				+ " borders=" + client.get("borders"));
		System.out.println("  saved playerWarningArea: statusX=" + warning.get("statusX") + " statusY=" + warning.get("statusY")
				+ " texture=" + warning.get("texture"));
	}

	private static String client() {
		return "x=" + Data.cfg.client.x + " y=" + Data.cfg.client.y + " style=" + Data.cfg.client.style + " borders=" + Data.cfg.client.borders;
	}

	private static String warning() {
		return "statusX=" + Data.cfg.warning.statusX + " statusY=" + Data.cfg.warning.statusY + " texture=" + Data.cfg.warning.texture;
	}

	/**
	 * The player's oxygen bar style and the shapes of the bar as the next frame draws it: the
	 * background and its four border lines, then the filled part in the bar's base colour. The
	 * rounded style leaves the corners out, so its background and top and bottom lines start 1 px right.
	 */
	private static String oxygenBar() {
		java.util.List<GuiGraphicsExtractor.Drawn> drawn = Host.frame().drawn;
		// Searches back from the end for the last shape in the base colour, the filled part. The
		// five shapes before it are the background and its borders. With no such shape the index
		// runs below 0 and get throws.
		int fill = drawn.size() - 1;
		while (drawn.get(fill).color() != Utils.getColor(Data.cfg.warning.oxygenBar.baseColor)) fill--;
		return "style=" + Data.cfg.warning.oxygenBar.style + "\n    " + String.join("\n    ", drawn.subList(fill - 5, fill + 1).stream().map(Object::toString).toList());
	}

	/** Holds the left button at one place, moves the mouse to another (a frame at each), lets go. */
	public static void drag(int fromX, int fromY, int toX, int toY) {
		move(fromX, fromY);
		// A frame is extracted after each step, as between input events in the game.
		Host.mc.mouseHandler.onButton(fromX, fromY, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS);
		Host.frame();
		move(toX, toY);
		Host.frame();
		Host.mc.mouseHandler.onButton(toX, toY, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE);
		Host.frame();
	}

	private static void move(int x, int y) {
		Host.mouseX = x;
		Host.mouseY = y;
		// mouseX/mouseY feed frame(); onMove feeds the handler. Both are kept equal.
		Host.mc.mouseHandler.onMove(x, y);
	}

	/** A click of the button where the mouse is. */
	public static void mouse(int button) {
		// Pressed and released where the mouse already is, with no frame in between.
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_PRESS);
		Host.mc.mouseHandler.onButton(Host.mouseX, Host.mouseY, button, GLFW.GLFW_RELEASE);
	}
}

/*
 * Walks the mod's settings menu as a player would, printing the screen each click reaches and the
 * values saved after it is closed. run first opens each section and comes back with Escape. It
 * then changes options in two sections and reads them back from the saved JSON through saved() and
 * settings(). Finally it clears the world, opens the title screen and checks the title-screen
 * button the Misc Features setting adds. Each step expects the screen the previous step left open,
 * so the steps must run in this order.
 */
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.TitleScreen;

import org.lwjgl.glfw.GLFW;

/**
 * The section settings job: each section button of the main menu opens its screen; options
 * toggled in two of them are saved on closing; the options hub opens its screens; the misc
 * title-screen setting puts the menu's button on the title screen.
 */
public final class SettingsJob {
	private static final String[] SECTIONS = {"Client, Player & World", "Pointed Block", "Player Equipment", "Advanced Tooltips",
			"Misc Features", "Player Warning Area", "Pointed Entity", "Biome, Weather & Time", "Vanilla Changes"};

	private SettingsJob() {
	}

	public static void run() {
		Host.world();
		Host.press(GLFW.GLFW_KEY_F12);
		System.out.println("F12, then each section button of the menu (Escape back):");
		for (String section : SECTIONS) {
			MenuJob.click(MenuJob.button(section));
			System.out.println("  " + section + " -> " + MenuJob.title());
			// Escape returns to the menu so the next section's button is found there.
			Host.press(GLFW.GLFW_KEY_ESCAPE);
		}

		System.out.println("Client, Player & World: switch FPS off and CPU Usage on, then Escape:");
		MenuJob.click(MenuJob.button("Client, Player & World"));
		MenuJob.click(MenuJob.row("Performance", "FPS", 0));
		MenuJob.click(MenuJob.row("Performance", "CPU Usage", 0));
		MenuJob.show();
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		// Escape closes the section; the nested performance object is read from the saved file
		// afterwards.
		JsonObject saved = saved().getAsJsonObject("clientPlayerWorld").getAsJsonObject("performance");
		System.out.println("  back on " + MenuJob.title() + "; saved clientPlayerWorld.performance: fps=" + saved.get("fps") + " cpu=" + saved.get("cpu"));

		System.out.println("Player Equipment: Quiver HUD and Food Stats HUD, then Done:");
		MenuJob.click(MenuJob.button("Player Equipment"));
		MenuJob.click(MenuJob.button("Quiver HUD"));
		MenuJob.click(MenuJob.button("Food Stats HUD"));
		MenuJob.show();
		// Done, not Escape, closes this section, and both are expected to save.
		MenuJob.click(MenuJob.button("gui.done"));
		saved = saved().getAsJsonObject("playerEquipment");
		System.out.println("  back on " + MenuJob.title() + "; saved playerEquipment: quiver.enabled=" + saved.getAsJsonObject("quiver").get("enabled")
				+ " foodStats=" + saved.get("foodStats"));

		System.out.println("Pointed Block switched off in the menu; its section button no longer opens anything:");
		MenuJob.click(MenuJob.toggleOf("Pointed Block"));
		MenuJob.click(MenuJob.button("Pointed Block"));
		System.out.println("  clicked \"" + MenuJob.label(MenuJob.button("Pointed Block")) + "\": still on " + MenuJob.title());
		// The second click switches Pointed Block back on, so the later steps and jobs see it
		// enabled again.
		MenuJob.click(MenuJob.toggleOf("Pointed Block"));

		System.out.println("The options hub (the Options icon), each of its buttons (Escape back):");
		MenuJob.click(MenuJob.optionsIcon());
		MenuJob.show();
		for (String option : new String[] {"Health and Air Bars", "Breaking Progress Bar", "Settings", "Crosshair"}) {
			MenuJob.click(MenuJob.button(option));
			System.out.println("  " + option + " -> " + MenuJob.title());
			Host.press(GLFW.GLFW_KEY_ESCAPE);
		}
		// This Escape leaves the hub itself after its buttons' screens have each been closed.
		Host.press(GLFW.GLFW_KEY_ESCAPE);

		System.out.println("Misc Features: Title Screen Button off, then Escape:");
		MenuJob.click(MenuJob.button("Misc Features"));
		MenuJob.click(MenuJob.button("Title Screen Button"));
		MenuJob.show();
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		System.out.println("  saved miscFeatureTitleScreenButton=" + settings().get("miscFeatureTitleScreenButton"));
		// This Escape closes the menu, leaving the world with no screen.
		Host.press(GLFW.GLFW_KEY_ESCAPE);

		System.out.println("The title screen (no world):");
		// With no level and no player, the title screen is shown as it is before a world is
		// joined.
		Host.mc.level = null;
		Host.mc.player = null;
		Host.mc.setScreen(new TitleScreen());
		MenuJob.show();
		System.out.println("F12 on it, Misc Features, its location button while the setting is off, Title Screen Button on, Done, Done:");
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.button("Misc Features"));
		// The location button is clicked while the setting is off, and the saved location is
		// expected to stay the same.
		MenuJob.click(MenuJob.button("(ButtonWidgetSmall: Location: Next to Accessibility)"));
		System.out.println("  location button (off) clicked: saved location still " + settings().get("miscFeatureTitleScreenButtonLocation"));
		MenuJob.click(MenuJob.button("Title Screen Button"));
		MenuJob.click(MenuJob.button("gui.done"));
		// The first Done leaves Misc Features; the second leaves the menu, back on the title
		// screen.
		MenuJob.click(MenuJob.button("gui.done"));
		System.out.println("  saved miscFeatureTitleScreenButton=" + settings().get("miscFeatureTitleScreenButton"));
		MenuJob.show();
		// The added button is taken to be the title screen's last widget.
		AbstractWidget button = MenuJob.widgets().get(MenuJob.widgets().size() - 1);
		AbstractWidget accessibility = MenuJob.button("options.accessibility");
		// Picks the id of the first drawn element placed 2 px right of and 2 px below the button's
		// corner, or "nothing" when none is there.
		String drawn = Host.frame().drawn.stream().filter(d -> d.x() == button.getX() + 2 && d.y() == button.getY() + 2)
				.map(GuiGraphicsExtractor.Drawn::id).findFirst().orElse("nothing");
		System.out.println("  the new button at (" + button.getX() + ", " + button.getY() + "), accessibility at (" + accessibility.getX() + ", "
				+ accessibility.getY() + "); it draws " + drawn);
		System.out.println("The new button, then Done:");
		MenuJob.click(button);
		System.out.println("  " + MenuJob.title());
		MenuJob.click(MenuJob.button("gui.done"));
		System.out.println("  Done: " + MenuJob.title());
		// Restores the world and closes the screen so the next job starts in game.
		Host.world();
		Host.mc.setScreen(null);
	}

	public static JsonObject saved() {
		// Parses the text Host.configFile returns; getAsJsonObject throws if that text is not a
		// JSON object.
		return JsonParser.parseString(Host.configFile()).getAsJsonObject();
	}

	/** The root settings file (Config's fields that have no Data.cfg twin). */
	public static JsonObject settings() {
		try {
			// The path is relative to the working directory, and a read failure is rethrown
			// unchecked so the job stops.
			return JsonParser.parseString(Files.readString(Path.of("config/essentialgui_settings.json"))).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}

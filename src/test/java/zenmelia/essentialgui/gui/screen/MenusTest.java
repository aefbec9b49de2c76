/*
 * Opens the mod's screens through Host key presses, MenuJob and EditorJob clicks, direct setScreen
 * calls and ModMenu's entrypoint, then checks the live settings in Data.cfg and Config and what
 * was written, read back through SettingsJob. A reset before and after every test restores Host's
 * world and default settings and puts the title-screen button fields back and saves them, so no
 * test depends on another's leftovers. Several tests check where closing a screen returns, using
 * bare titled screens as parents.
 */
package zenmelia.essentialgui.gui.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ModMenuApi;

import example.EditorJob;
import example.Host;
import example.MenuJob;
import example.SettingsJob;
import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.gui.screen.misc.MiscFeaturesScreen;
import zenmelia.essentialgui.gui.screen.options.ColorPickerScreen;
import zenmelia.essentialgui.gui.screen.options.CustomizeSectionsScreen;
import zenmelia.essentialgui.gui.screen.vanilla.ParticlesBehaviorScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The menu, settings, editor and customize jobs: the mod's screens reached from F12 and ModMenu. */
class MenusTest {
	/**
	 * Besides Host.reset, Config's title-screen button fields are set and saved here, since the
	 * title-screen test changes and writes them.
	 */
	@BeforeEach
	@AfterEach
	void reset() {
		Host.reset();
		Config.miscFeatureTitleScreenButton = true;
		Config.miscFeatureTitleScreenButtonLocation = "screen.hud_location.accessibility";
		Config.save();
	}

	/**
	 * A bare screen with only a title, used as a parent to check which screen closing returns to.
	 */
	private static Screen screen(String title) {
		return new Screen(Component.literal(title)) {
		};
	}

	@Test
	void menuTogglesBulbAndParents() {
		Host.press(GLFW.GLFW_KEY_F12);
		assertInstanceOf(MainMenuScreen.class, Host.mc.screen);
		// Turning a section off also greys out the button that opens its own screen.
		MenuJob.click(MenuJob.toggleOf("Pointed Block"));
		assertFalse(Data.cfg.block.enabled);
		assertFalse(MenuJob.button("Pointed Block").active);
		MenuJob.click(MenuJob.bulb());
		assertFalse(Data.cfg.client.enabled || Data.cfg.misc.enabled);
		MenuJob.click(MenuJob.bulb());
		// The second press restores what the first one found: Pointed Block stays off.
		assertTrue(Data.cfg.client.enabled && Data.cfg.misc.enabled && !Data.cfg.block.enabled);
		// Done with no parent closes the menu and writes the settings; the saved JSON shows
		// Pointed Block off and the client section on.
		MenuJob.click(MenuJob.button("gui.done"));
		assertNull(Host.mc.screen);
		JsonObject saved = SettingsJob.saved();
		assertEquals("false true", saved.getAsJsonObject("pointedBlock").get("enabled") + " " + saved.getAsJsonObject("clientPlayerWorld").get("enabled"));

		// F12 over another screen: that screen is the parent; F12 on the menu itself does nothing.
		Screen pause = screen("Game Menu");
		Host.mc.setScreen(pause);
		Host.press(GLFW.GLFW_KEY_F12);
		Screen menu = Host.mc.screen;
		Host.press(GLFW.GLFW_KEY_F12);
		assertSame(menu, Host.mc.screen);
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertSame(pause, Host.mc.screen);

		// ModMenu's config button: Escape and Done both go back to the mods list.
		ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		Screen mods = screen("Mods");
		Host.mc.setScreen(mods);
		// The factory gets the mods list as parent; Done returns there rather than closing.
		Host.mc.setScreen(api.getModConfigScreenFactory().create(mods));
		MenuJob.click(MenuJob.button("gui.done"));
		assertSame(mods, Host.mc.screen);
	}

	@Test
	void bulbTurnedOffStaysOffAfterARestartAndRestoresTheSections() throws Exception {
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.toggleOf("Pointed Block"));
		MenuJob.click(MenuJob.bulb());
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		// Clearing the private static originalState stands for a restart, and Data.load then reads
		// the settings back from the file.
		Field record = Data.class.getDeclaredField("originalState");
		record.setAccessible(true);
		record.set(null, null); // the game starts again: what it held in memory is gone
		Data.load();
		assertFalse(Data.cfg.global.enabled || Data.cfg.client.enabled || Data.cfg.misc.enabled);
		Host.press(GLFW.GLFW_KEY_F12);
		// Although originalState was cleared, the bulb still brings back the sections as they
		// were, with Pointed Block off, so that state comes from what Data.load read.
		MenuJob.click(MenuJob.bulb());
		assertTrue(Data.cfg.global.enabled && Data.cfg.client.enabled && Data.cfg.misc.enabled && !Data.cfg.block.enabled);
	}

	@Test
	void jumpToASectionShowsItsHeaderBelowTheListTop() {
		// Opened directly with a null parent, scrolled to the Crosshair section.
		Host.mc.setScreen(new CustomizeSectionsScreen(null, CustomizeSectionsScreen.Section.CROSSHAIR));
		AbstractSelectionList<?> list = MenuJob.list();
		Drawn header = Host.frame().drawn.stream().filter(d -> "Crosshair".equals(d.text())).findFirst().orElseThrow();
		// The header row stops 30 px below the list's top edge, its text a few px lower.
		assertTrue(header.y() > list.getY() + 30 && header.y() < list.getY() + 40, header.y() + " under a list from " + list.getY());
	}

	@Test
	void sectionSettingsAreSavedOnClose() {
		Host.press(GLFW.GLFW_KEY_F12);
		MenuJob.click(MenuJob.button("Client, Player & World"));
		assertInstanceOf(ClientPlayerWorldScreen.class, Host.mc.screen);
		// The last argument counts widgets from the right of the row; this click turns FPS off and
		// the next turns CPU Usage on.
		MenuJob.click(MenuJob.row("Performance", "FPS", 0));
		MenuJob.click(MenuJob.row("Performance", "CPU Usage", 0));
		// Escape goes back to the main menu and saves on the way.
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertInstanceOf(MainMenuScreen.class, Host.mc.screen);
		JsonObject performance = SettingsJob.saved().getAsJsonObject("clientPlayerWorld").getAsJsonObject("performance");
		assertEquals("false true", performance.get("fps") + " " + performance.get("cpu"));

		MenuJob.click(MenuJob.optionsIcon());
		MenuJob.click(MenuJob.button("Settings"));
		assertInstanceOf(CustomizeSectionsScreen.class, Host.mc.screen);
	}

	@Test
	void titleScreenButtonFollowsTheMiscSettingSavedOnEscape() {
		// With no level and no player the title screen is shown as before a world is joined.
		Host.mc.level = null;
		Host.mc.player = null;
		Host.mc.setScreen(new TitleScreen());
		// The mod's button is the last widget, placed 23 px to the right of Accessibility.
		AbstractWidget button = MenuJob.widgets().get(MenuJob.widgets().size() - 1);
		assertEquals(MenuJob.button("options.accessibility").getX() + 23, button.getX());
		MenuJob.click(button);
		assertInstanceOf(MainMenuScreen.class, Host.mc.screen);

		MenuJob.click(MenuJob.button("Misc Features"));
		assertInstanceOf(MiscFeaturesScreen.class, Host.mc.screen);
		// Cycles the location to the next choice, Language, and the next click turns the button
		// off; Escape from the misc screen saves both.
		MenuJob.click(MenuJob.button("(ButtonWidgetSmall: Location: Next to Accessibility)"));
		MenuJob.click(MenuJob.button("Title Screen Button"));
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertEquals("\"screen.hud_location.language\" false", SettingsJob.settings().get("miscFeatureTitleScreenButtonLocation")
				+ " " + SettingsJob.settings().get("miscFeatureTitleScreenButton"));
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertInstanceOf(TitleScreen.class, Host.mc.screen);
		// Without the mod's button the title screen has 7 widgets, so index 7 below is the button
		// again.
		assertEquals(7, MenuJob.widgets().size());

		// Turned back on in memory only; a new title screen places the button 23 px left of
		// Language.
		Config.miscFeatureTitleScreenButton = true;
		Host.mc.setScreen(new TitleScreen());
		assertEquals(MenuJob.button("options.language").getX() - 23, MenuJob.widgets().get(7).getX());
	}

	@Test
	void hudEditorMovesCyclesFlipsAndSaves() {
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_CONTROL | GLFW.GLFW_MOD_SHIFT); // Control wins
		assertInstanceOf(HudPositionScreen.class, Host.mc.screen);
		EditorJob.drag(100, 100, 130, 115);
		assertEquals(List.of(81, 178), List.of(Data.cfg.client.x, Data.cfg.client.y));
		// With the client section selected in the editor, Tab cycles its style and a right click
		// toggles its borders.
		Host.press(GLFW.GLFW_KEY_TAB);
		assertEquals("individual", Data.cfg.client.style);
		EditorJob.mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
		assertFalse(Data.cfg.client.borders);
		// R puts x and y back to -1, which means the default place.
		Host.press(GLFW.GLFW_KEY_R);
		assertEquals(List.of(-1, -1), List.of(Data.cfg.client.x, Data.cfg.client.y));
		EditorJob.drag(200, 50, 210, 50); // starts again from the default place
		assertEquals(List.of(34, 116), List.of(Data.cfg.client.x, Data.cfg.client.y));

		// The wheel wraps both ways: back from the first section is the last (status effects).
		Host.mc.mouseHandler.onScroll(200, 120, 0, -1);
		EditorJob.mouse(GLFW.GLFW_MOUSE_BUTTON_RIGHT);
		assertFalse(Data.cfg.vanilla.effects.duration);
		// From the last section, two steps forward reach the warning section, whose screen a
		// middle click opens.
		Host.mc.mouseHandler.onScroll(200, 120, 0, 1);
		Host.mc.mouseHandler.onScroll(200, 120, 0, 1);
		EditorJob.mouse(GLFW.GLFW_MOUSE_BUTTON_MIDDLE);
		assertInstanceOf(PlayerWarningAreaScreen.class, Host.mc.screen);
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		for (int i = 0; i < 2; i++) Host.mc.mouseHandler.onScroll(200, 120, 0, 1); // the oxygen bar: Tab cycles the player's bar, not the pointed entity's
		Host.press(GLFW.GLFW_KEY_TAB);
		assertEquals(List.of("rounded", "rectangular"), List.of(Data.cfg.warning.oxygenBar.style, Data.cfg.entity.statsBars.style));
		for (int i = 0; i < 3; i++) Host.mc.mouseHandler.onScroll(200, 120, 0, -1); // back on the first section for the next opening
		// Closing the editor saves, and the written values match the last drag and toggles.
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertNull(Host.mc.screen);
		JsonObject client = SettingsJob.saved().getAsJsonObject("clientPlayerWorld");
		assertEquals("34 116 \"individual\" false", client.get("x") + " " + client.get("y") + " " + client.get("style") + " " + client.get("borders"));
	}

	@Test
	void customizeFieldsAndColorPicker() {
		// Shift+F12 opens the customize screen directly.
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_SHIFT);
		assertInstanceOf(CustomizeSectionsScreen.class, Host.mc.screen);
		type("Oxygen Bar", "Width", 0, "90");
		type("Oxygen Bar", "Base Color", 1, "ff8800");
		// Not hex: the field turns red (0xFFFF0000) and the shadow colour keeps its earlier value.
		EditBox shadow = type("Oxygen Bar", "Shadow Color", 1, "GGHHII");
		MenuJob.click(MenuJob.row("Crosshair", "Size", 0));
		Host.press(GLFW.GLFW_KEY_END);
		MenuJob.type("x"); // "15x" is no number: the size is kept
		assertEquals(0xFFFF0000, shadow.getTextColor());
		assertEquals("90 #ff8800 #004678 15", Data.cfg.warning.oxygenBar.width + " " + Data.cfg.warning.oxygenBar.baseColor + " "
				+ Data.cfg.warning.oxygenBar.shadowColor + " " + Data.cfg.vanilla.crosshair.size);

		// A colour row opens the picker; Done returns to the customize screen and Escape there
		// saves, the preset written in upper case.
		MenuJob.click(MenuJob.row("Crosshair", "Base Color", 0));
		assertInstanceOf(ColorPickerScreen.class, Host.mc.screen);
		MenuJob.click(MenuJob.button("(ColorButtonWidget: #FF8800)")); // a preset
		MenuJob.click(MenuJob.button("gui.done"));
		assertInstanceOf(CustomizeSectionsScreen.class, Host.mc.screen);
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		JsonObject saved = SettingsJob.saved();
		assertEquals("90 \"#FF8800\"", saved.getAsJsonObject("playerWarningArea").getAsJsonObject("oxygenBar").get("width") + " "
				+ saved.getAsJsonObject("vanillaHudChanges").getAsJsonObject("crosshairCustomization").get("color"));
	}

	@Test
	void leafChanceFieldChecksADigitWhereTheCursorPutsIt() {
		// The first edit box on this screen is the leaf chance field.
		Host.mc.setScreen(new ParticlesBehaviorScreen(null));
		EditBox chance = (EditBox) Host.mc.screen.children().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow();
		MenuJob.click(chance);
		// Home puts the cursor before the first digit, so the typed 5 would land in front.
		Host.press(GLFW.GLFW_KEY_HOME);
		MenuJob.type("5"); // "50.0" is above 1
		assertEquals("0.0", chance.getValue());
	}

	/**
	 * Empties the box found by header, row and position from the right, then types text into it;
	 * returns the box so callers can check it.
	 */
	private static EditBox type(String header, String row, int fromRight, String text) {
		EditBox box = (EditBox) MenuJob.row(header, row, fromRight);
		MenuJob.clear(box);
		MenuJob.type(text);
		return box;
	}
}

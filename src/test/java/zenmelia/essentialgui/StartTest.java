/*
 * Checks the mod's launch: the keys, resource pack and Mod Menu screen it registers, and how
 * Data.load reads, rewrites or replaces config/essentialgui.json on disk. The config tests edit
 * that file, call Data.load and compare the file with a freshly built ConfigData through Gson.
 */
package zenmelia.essentialgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import example.Host;
import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.main.MainMenuScreen;
import zenmelia.essentialgui.mixin.AccessorGui;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The start job: what the launch registers, and how the config file is loaded. */
class StartTest {
	private static final Path CONFIG = Path.of("config/essentialgui.json");
	private static final Gson GSON = new Gson();

	@BeforeEach
	void reset() {
		Host.reset();
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	private static String defaults() {
		return GSON.toJson(new ConfigData());
	}

	/**
	 * Parses and then re-serialises the file, so a pretty-printed file and the compact defaults()
	 * string compare equal when their values match.
	 */
	private static String fileAsLoaded() throws Exception {
		return GSON.toJson(GSON.fromJson(Files.readString(CONFIG), ConfigData.class));
	}

	@Test
	void launchRegistersKeysPackAndModMenuScreen() throws Exception {
		// Data.load at the launch: with no file it writes the defaults.
		Files.delete(CONFIG);
		// The delete above throws if no file exists, so one must be there first; Data.load must
		// then write the defaults.
		Data.load();
		assertEquals(defaults(), fileAsLoaded());

		// substring(17) drops the 17-character prefix "key.essentialgui.", so the mapping
		// "key.essentialgui.main_menu" with its key code gives "main_menu=301".
		List<String> keys = Arrays.stream(Host.mc.options.keyMappings)
				.filter(mapping -> mapping.getName().startsWith("key.essentialgui."))
				.map(mapping -> mapping.getName().substring(17) + "=" + mapping.getKeyCode()).toList();
		// This is list equality, so the order of registration matters as well as each default key
		// code.
		assertEquals(List.of("main_menu=301", "debug_entities=299", "toggle_lighting=298", "increase_gamma=334",
				"decrease_gamma=333", "zoom_in=90", "contextual_menu=342", "toggle_night_vision=297",
				"toggle_block_light_overlay=296"), keys);

		assertEquals(List.of("essentialgui"), ResourceLoader.getBuiltinPacks().stream().map(pack -> pack.id().getPath()).toList());

		List<ModMenuApi> apis = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class);
		Screen screen = apis.get(0).getModConfigScreenFactory().create(null);
		assertInstanceOf(MainMenuScreen.class, screen);
		assertEquals("EssentialGUI", screen.getTitle().getString());
	}

	@Test
	void changedValueIsReadBack() throws Exception {
		// The file must exist and hold a clientPlayerWorld object, or getAsJsonObject yields null;
		// that JSON key is read into Data.cfg.client.
		JsonObject json = JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
		json.getAsJsonObject("clientPlayerWorld").addProperty("enabled", false);
		Files.writeString(CONFIG, json.toString());
		Data.load();
		assertFalse(Data.cfg.client.enabled);
	}

	@Test
	void invalidFileIsReplacedWithDefaults() throws Exception {
		// A syntax error and a number where an object belongs must both leave the defaults in the
		// file and in Data.cfg.
		for (String invalid : List.of("{\"clientPlayerWorld\": {\"enabled\": fals", "{\"clientPlayerWorld\": 5}")) {
			Files.writeString(CONFIG, invalid);
			Data.load();
			assertEquals(defaults(), fileAsLoaded(), invalid);
			assertTrue(Data.cfg.client.enabled);
		}
	}

	@Test
	void mixinAccessorReadsTheGuiField() {
		Host.player.sendOverlayMessage(Component.literal("hello"));
		Host.tick(1);
		// The cast needs the AccessorGui mixin applied to Gui; 59 after one tick shows it reads
		// the live countdown.
		assertEquals(59, ((AccessorGui) Host.mc.gui).getOverlayMessageTime());
	}
}

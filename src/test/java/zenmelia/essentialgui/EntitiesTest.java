/*
 * Drives the loaded-entities screens through Host: F10 opens and closes them, EntitiesJob.nextPage
 * moves between pages, and each check reads the texts drawn in one rendered frame. Every test
 * starts from Host.reset(), whose level gives the baseline counts of one animal and one passive,
 * two in total. Category totals are read as "label: n" texts. Per-type rows are read as a
 * translation key followed directly by its count.
 */
package zenmelia.essentialgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Objects;

import example.EntitiesJob;
import example.Host;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.misc.LoadedEntitiesScreen;
import zenmelia.essentialgui.gui.screen.misc.LoadedEntitiesScreen2;
import zenmelia.essentialgui.gui.screen.misc.LoadedEntitiesScreen3;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.squid.Squid;
import net.minecraft.world.entity.vehicle.boat.Boat;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The entities job: F10 and the loaded-entities screen's counts. */
class EntitiesTest {
	@BeforeEach
	void reset() {
		Host.reset();
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	/**
	 * Takes the registry entry when there is one. Otherwise it builds a bare EntityType named by
	 * the full id, so tests can place entities of types the registry lacks.
	 */
	private static EntityType<?> type(String path) {
		Identifier id = Identifier.withDefaultNamespace(path);
		return BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElseGet(() -> new EntityType<>(id.toString()));
	}

	/** The texts of the open screen's frame. */
	private static List<String> texts() {
		// Stream order is draw order, so a row's count text stays right after its name; drawn
		// entries without text are dropped.
		return Host.frame().drawn.stream().map(GuiGraphicsExtractor.Drawn::text).filter(Objects::nonNull).toList();
	}

	@Test
	void f10CountsTheLevelsEntities() {
		Host.press(GLFW.GLFW_KEY_F10);
		assertInstanceOf(LoadedEntitiesScreen.class, Host.mc.screen);
		List<String> texts = texts();
		// The baseline level alone: one animal that is also passive, no aquatic entity, two
		// entities in all.
		assertTrue(texts.containsAll(List.of("Animals: 1", "Aquatic: 0", "Passive: 1", "Total: 2")), texts.toString());

		Host.press(GLFW.GLFW_KEY_F10);
		assertNull(Host.mc.screen);
		// A fresh level, again holding the two baseline entities, before the five new ones are
		// added.
		Host.world();
		for (int i = 0; i < 3; i++) Host.level.entities.add(new Cow(EntityType.COW, Host.level));
		Host.level.entities.add(new Cow(type("mooshroom"), Host.level));
		Host.level.entities.add(new Squid(type("glow_squid"), Host.level));
		Host.press(GLFW.GLFW_KEY_F10);
		texts = texts();
		// 2 baseline entities plus 3 cows, a mooshroom and a glow squid gives 7. The squid is the
		// one aquatic entity, and the animals are 1 + 3 + 1 = 5.
		assertTrue(texts.containsAll(List.of("Animals: 5", "Aquatic: 1", "Total: 7")), texts.toString());
		// A cow and a mooshroom share a class and are counted apart, by type
		int cow = texts.indexOf("entity.minecraft.cow");
		// 4 is the three added cows plus the baseline cow.
		assertEquals("4", texts.get(cow + 1));
		assertEquals(List.of("entity.minecraft.mooshroom", "1"), texts.subList(texts.indexOf("entity.minecraft.mooshroom"), texts.indexOf("entity.minecraft.mooshroom") + 2));
	}

	@Test
	void laterPagesCountEachTypeAndCloseWithF10() {
		// Two oak boats and one spruce boat, on top of the baseline level.
		for (String boat : new String[] {"oak_boat", "oak_boat", "spruce_boat"}) Host.level.entities.add(new Boat(type(boat), Host.level));
		Host.press(GLFW.GLFW_KEY_F10);
		// Moves from the first page to the second. F10 then closes that later page too.
		EntitiesJob.nextPage();
		assertInstanceOf(LoadedEntitiesScreen2.class, Host.mc.screen);
		Host.press(GLFW.GLFW_KEY_F10);
		assertNull(Host.mc.screen);

		// Boats of every wood pass one check, yet each wood keeps its own count
		Host.mc.setScreen(new LoadedEntitiesScreen3(null));
		List<String> texts = texts();
		assertTrue(texts.contains("Vehicles: 3"), texts.toString());
		int oak = texts.indexOf("entity.minecraft.oak_boat"), spruce = texts.indexOf("entity.minecraft.spruce_boat");
		// Counts are matched by position, each count right after its key: oak 2, spruce 1.
		assertEquals(List.of("entity.minecraft.oak_boat", "2", "entity.minecraft.spruce_boat", "1"), List.of(texts.get(oak), texts.get(oak + 1), texts.get(spruce), texts.get(spruce + 1)));
	}

	@Test
	void sortingButtonSwitchesToMostLoadedAndSavesIt() {
		// Two pigs against the single baseline cow, so the two sort styles give different orders.
		Host.level.entities.add(new Pig(type("pig"), Host.level));
		Host.level.entities.add(new Pig(type("pig"), Host.level));
		Host.press(GLFW.GLFW_KEY_F10);
		List<String> texts = texts();
		// Before the switch, the cow row comes first even though pigs outnumber it.
		assertTrue(texts.indexOf("entity.minecraft.cow") < texts.indexOf("entity.minecraft.pig"), texts.toString());

		// Takes the first ButtonWidgetSmall among the children as the sort button. Press and
		// release are both sent two pixels inside its corner, as a real click would be.
		AbstractWidget sort = (AbstractWidget) Host.mc.screen.children().stream().filter(c -> c instanceof ButtonWidgetSmall).findFirst().orElseThrow();
		Host.mc.mouseHandler.onButton(sort.getX() + 2, sort.getY() + 2, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS);
		Host.mc.mouseHandler.onButton(sort.getX() + 2, sort.getY() + 2, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_RELEASE);
		assertEquals("screen.loaded_entities.sorting_style.top_entities", Data.cfg.misc.debugEntities.sortStyle);
		// The choice is written to the config file right away, stored under its translation key,
		// not when the screen closes.
		assertTrue(Host.configFile().contains("\"sortStyle\": \"screen.loaded_entities.sorting_style.top_entities\""));
		texts = texts();
		// Most-loaded order now puts the two pigs ahead of the one cow.
		assertTrue(texts.indexOf("entity.minecraft.pig") < texts.indexOf("entity.minecraft.cow"), texts.toString());
	}

	@Test
	void f10DoesNothingWhileSwitchedOff() {
		// With the feature off, F10 leaves no screen open.
		Data.cfg.misc.debugEntities.enabled = false;
		Host.press(GLFW.GLFW_KEY_F10);
		assertNull(Host.mc.screen);
		Host.reset();
		Host.tick(1); // the click left waiting opens the screen once the setting is back
		// Clears the screen that tick opened, so the next test starts without one.
		Host.mc.setScreen(null);
	}
}

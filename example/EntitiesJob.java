/*
 * Builds three levels, opens the loaded-entities screen on each with F10 and prints its text rows.
 * Level 1 is just what Host.world puts in the level. Levels 2 and 3 each start from a fresh world
 * and add entities straight to Host.level.entities. On level 2 it clicks the first small button
 * and prints sortStyle from Data.cfg and from the saved file, then pages on with the right arrow.
 * show groups the text drawn below the title into rows by their y coordinate.
 */
package example;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRightArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.animal.squid.Squid;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.decoration.painting.Painting;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;
import net.minecraft.world.entity.vehicle.minecart.Minecart;

import org.lwjgl.glfw.GLFW;

/** The entities job: F10 opens the loaded-entities screen, which counts the level's entities by kind. */
public final class EntitiesJob {
	private EntitiesJob() {
	}

	static void run() {
		Host.world();
		System.out.println("Level 1 (the player, a zombie, a cow), F10:");
		Host.press(GLFW.GLFW_KEY_F10);
		show();
		System.out.println("F10 again:");
		Host.press(GLFW.GLFW_KEY_F10);
		System.out.println("  " + MenuJob.title());

		// Rebuilding the world clears the level, so level 2 starts again from the player, the
		// zombie and the cow.
		Host.world();
		for (int i = 0; i < 3; i++) add(new Cow(EntityType.COW, Host.level));
		// A Cow entity is given the mooshroom type, so the type passed in decides how it is named,
		// not the class.
		add(new Cow(type("mooshroom"), Host.level));
		for (int i = 0; i < 2; i++) add(new Pig(type("pig"), Host.level));
		add(new Squid(EntityType.SQUID, Host.level));
		add(new Squid(type("glow_squid"), Host.level));
		add(new Villager(type("villager"), Host.level));
		add(new Zombie(EntityType.ZOMBIE, Host.level));
		System.out.println("Level 2 (the same three, 3 more cows, a mooshroom, 2 pigs, a squid, a glow squid, a villager, a zombie), F10:");
		Host.press(GLFW.GLFW_KEY_F10);
		show();
		System.out.println("Sorting button (sortStyle was \"" + Data.cfg.misc.debugEntities.sortStyle + "\"):");
		// orElseThrow fails with NoSuchElementException if the screen shows no ButtonWidgetSmall.
		MenuJob.click(MenuJob.widgets().stream().filter(w -> w instanceof ButtonWidgetSmall).findFirst().orElseThrow());
		System.out.println("  sortStyle = \"" + Data.cfg.misc.debugEntities.sortStyle + "\", in the file: "
				+ Host.configFile().lines().filter(l -> l.contains("\"sortStyle\"")).findFirst().orElseThrow().trim());
		show();
		System.out.println("Next page:");
		nextPage();
		show();
		System.out.println("F10 on the second page:");
		Host.press(GLFW.GLFW_KEY_F10);
		System.out.println("  " + MenuJob.title());

		Host.world();
		// Names may repeat: oak_boat is looked up twice and gives two boats.
		for (String boat : new String[] {"oak_boat", "oak_boat", "spruce_boat"}) add(new Boat(type(boat), Host.level));
		for (int i = 0; i < 2; i++) add(new ChestBoat(type("birch_chest_boat"), Host.level));
		add(new Minecart(type("minecart"), Host.level));
		for (String frame : new String[] {"item_frame", "item_frame", "glow_item_frame"}) add(new ItemFrame(type(frame), Host.level));
		add(new Painting(type("painting"), Host.level));
		System.out.println("Level 3 (the same three, 2 oak boats, a spruce boat, 2 birch chest boats, a minecart, 2 item frames, a glow item frame, a painting),");
		System.out.println("F10 and the next page twice:");
		Host.press(GLFW.GLFW_KEY_F10);
		nextPage();
		nextPage();
		show();
		Host.mc.setScreen(null);
	}

	/** Clicks the screen's right arrow (the next page). */
	public static void nextPage() {
		// The first right-arrow button is clicked; orElseThrow fails if the screen has none.
		MenuJob.click(MenuJob.widgets().stream().filter(w -> w instanceof ButtonWidgetRightArrow).findFirst().orElseThrow());
	}

	private static EntityType<?> type(String path) {
		Identifier id = Identifier.withDefaultNamespace(path);
		// An id missing from the registry gets a new, unregistered EntityType built from its full
		// id string. A second call with the same path builds another one, not the same object.
		return BuiltInRegistries.ENTITY_TYPE.getOptional(id).orElseGet(() -> new EntityType<>(id.toString()));
	}

	private static void add(Entity entity) {
		// The entity goes straight into the level's list, and nothing else is done to spawn it.
		Host.level.entities.add(entity);
	}

	/** The screen's title, then the texts of its frame below the title bar (the columns), one row a line. */
	private static void show() {
		GuiGraphicsExtractor graphics = Host.frame();
		System.out.println("  " + MenuJob.title());
		int from = 0;
		for (int i = 0; i < graphics.drawn.size(); i++) {
			// The last draw whose text equals the title marks the start, so from points past it.
			// If the title is never drawn, from stays 0.
			if (Host.mc.screen.getTitle().getString().equals(graphics.drawn.get(i).text())) from = i + 1;
		}
		StringBuilder row = new StringBuilder();
		// Draws are grouped into rows by y: texts at the same y are joined with " | ", and a
		// change of y prints the row so far. For example, "Cow" and "4" at y 40, then "Pig" at y
		// 50, print "Cow | 4" and then "Pig".
		int y = Integer.MIN_VALUE;
		for (GuiGraphicsExtractor.Drawn drawn : graphics.drawn.subList(from, graphics.drawn.size())) {
			// Draws without text, such as fills and sprites, are skipped and do not break a row.
			if (drawn.text() == null) continue;
			if (drawn.y() != y && row.length() > 0) {
				System.out.println("    " + row);
				row.setLength(0);
			}
			y = drawn.y();
			row.append(row.length() > 0 ? " | " : "").append(drawn.text());
		}
		// The last row has no later y change to print it, so it is printed here.
		if (row.length() > 0) System.out.println("    " + row);
	}
}

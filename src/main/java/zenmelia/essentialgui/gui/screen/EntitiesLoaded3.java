/*
 * Lists the non-living entities in the client world, split into three columns: miscellaneous,
 * hanging and vehicles. Each render pass first clears the three maps, then walks the world's
 * entities and counts each recognised kind under its display name. After that it sums each map for
 * the column titles and the grand total, and draws each column sorted by the style stored in
 * Config. The sort button flips that style, saves the config and reopens the screen so its label
 * changes. The back arrow opens EntitiesLoaded2.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1531;
import net.minecraft.class_1532;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_1536;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1679;
import net.minecraft.class_1685;
import net.minecraft.class_1690;
import net.minecraft.class_1694;
import net.minecraft.class_1695;
import net.minecraft.class_1696;
import net.minecraft.class_1697;
import net.minecraft.class_1700;
import net.minecraft.class_1701;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3855;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_7264;
import net.minecraft.class_8113;

public class EntitiesLoaded3 extends class_437 {

	/**
	 * These maps are fields, but each render pass clears them before counting, so only names met
	 * in the current pass remain.
	 */
	private HashMap<String, Integer> misc = new HashMap<>();
	/**
	 * Holds the hanging group: each key is an entity type's display name and each value is that
	 * kind's count from the latest render pass.
	 */
	private HashMap<String, Integer> hanging = new HashMap<>();
	/**
	 * Holds the vehicle group, keyed and counted the same way as the other two maps.
	 */
	private HashMap<String, Integer> vehicles = new HashMap<>();

	public EntitiesLoaded3(class_437 screen) {
		super(class_2561.method_43471("screen.entities_loaded.non_living.title"));

	}

	@Override
	public void method_25426() {
		// The back arrow opens EntitiesLoaded2 and passes this screen to it.
		this.method_37063(
				new ButtonWidgetSmall(1, 6, class_2561.method_43470("\u2190"), button -> this.field_22787.method_1507(new EntitiesLoaded2(this))));
		/* Sorting Style */
		this.method_37063(new ButtonWidgetSmall(field_22789 - 21, 6, class_1802.field_8788.method_7854(),
				class_2561.method_43471("screen.entities_loaded.sorting_style").method_10852(class_2561
						.method_43471(Config.entitiesLoadedSortingStyle).method_27692(class_124.field_1060)), button -> {
							// If the style contains "alphabetically" it switches to top entities;
							// any other value, including one that is not recognised, switches to
							// alphabetical.
							if (Config.entitiesLoadedSortingStyle.contains("alphabetically"))
								Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.top_entities";
							else
								Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.alphabetically";
							// A failed save only prints the stack trace, so the new style still
							// holds in memory for this session.
							try {
								Config.saveConfig();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}
							// Reopening this screen rebuilds the buttons, so the sort button's
							// label shows the style just chosen.
							field_22787.method_1507(this);
						}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		method_25420(matrices);
		Draw.drawCustomRectangle(matrices, -1, 4, field_22789 + 1, 23);
		method_27534(matrices, this.field_22793, this.field_22785, field_22789 / 2, 12, 0xFFFFFF);

		// One local counter per entity kind, reset to zero every frame, so each count reflects
		// only the current pass.
		int armorStand = 0;
		int arrow = 0;
		int blockDisplay = 0;
		int droppedItem = 0;
		int fireball = 0;
		int fishingBobber = 0;
		int itemDisplay = 0;
		int spectralArrow = 0;
		int textDisplay = 0;
		int trident = 0;
		int xpOrb = 0;

		int itemFrame = 0;
		int leadKnot = 0;
		int painting = 0;

		int boat = 0;
		int boatChest = 0;
		int minecartCommandBlock = 0;
		int minecart = 0;
		int minecartChest = 0;
		int minecartFurnace = 0;
		int minecartHopper = 0;
		int minecartTNT = 0;

		misc.clear();
		hanging.clear();
		vehicles.clear();

		// Entities that match none of the checks below are not counted anywhere.
		for (class_1297 entity : field_22787.field_1687.method_18112()) {
			String name = entity.method_5864().method_5897().getString();

			// Each check is a separate if, so an entity matching several types raises each
			// matching counter. Each put stores the running count: three item frames store 1, 2,
			// then 3, ending at 3. If two kinds share a display name in one map, the later put
			// wins for that name.
			if (entity instanceof class_3855) {
				misc.put(name, ++fireball);
			}
			if (entity instanceof class_1531) {
				misc.put(name, ++armorStand);
			}
			if (entity instanceof class_1667) {
				misc.put(name, ++arrow);
			}
			if (entity instanceof class_8113.class_8115) {
				misc.put(name, ++blockDisplay);
			}
			if (entity instanceof class_1690) {
				// The chest check sits inside the boat check, so a matching entity counts only as
				// a chest boat and never also as a plain boat.
				if (entity instanceof class_7264) {
					vehicles.put(name, ++boatChest);
				} else {
					vehicles.put(name, ++boat);
				}
			}
			if (entity instanceof class_1694) {
				vehicles.put(name, ++minecartChest);
			}
			if (entity instanceof class_1697) {
				vehicles.put(name, ++minecartCommandBlock);
			}
			if (entity instanceof class_1303) {
				misc.put(name, ++xpOrb);
			}
			if (entity instanceof class_1536) {
				misc.put(name, ++fishingBobber);
			}
			if (entity instanceof class_1696) {
				vehicles.put(name, ++minecartFurnace);
			}
			if (entity instanceof class_1700) {
				vehicles.put(name, ++minecartHopper);
			}
			if (entity instanceof class_8113.class_8122) {
				misc.put(name, ++itemDisplay);
			}
			if (entity instanceof class_1542) {
				misc.put(name, ++droppedItem);
			}
			if (entity instanceof class_1533) {
				hanging.put(name, ++itemFrame);
			}
			if (entity instanceof class_1532) {
				hanging.put(name, ++leadKnot);
			}
			if (entity instanceof class_1695) {
				vehicles.put(name, ++minecart);
			}
			if (entity instanceof class_1534) {
				hanging.put(name, ++painting);
			}
			if (entity instanceof class_1679) {
				misc.put(name, ++spectralArrow);
			}
			if (entity instanceof class_8113.class_8123) {
				misc.put(name, ++textDisplay);
			}
			if (entity instanceof class_1701) {
				vehicles.put(name, ++minecartTNT);
			}
			if (entity instanceof class_1685) {
				misc.put(name, ++trident);
			}
		}

		// Columns are 150 wide and start 154 apart. For example, a width of 640 puts misc at 92,
		// hanging at 246, vehicles at 400, and the total box at 554.
		int miscX = field_22789 / 2 - 228;
		int miscY = 46;
		int hangingX = miscX + 154;
		int hangingY = miscY;
		int vehiclesX = hangingX + 154;
		int vehiclesY = miscY;
		int columnWidth = 150;
		// Each column background reaches to 45 pixels above the bottom of the screen.
		int columnHeight = field_22790 - 45;

		String miscTitle = class_2561.method_43469("screen.entities_loaded.misc", getTotalMisc())
				.getString();
		String hangingTitle = class_2561
				.method_43469("screen.entities_loaded.hanging", getTotalHanging()).getString();
		String vehiclesTitle = class_2561
				.method_43469("screen.entities_loaded.vehicles", getTotalVehicles())
				.getString();
		// Sums the three maps, so an entity counted in two maps adds to the total twice.
		int totalEntities = getTotalMisc() + getTotalHanging() + getTotalVehicles();
		String total = class_2561.method_43469("screen.entities_loaded.total", totalEntities).getString();

		/* Miscellaneous */
		drawColumn(matrices, miscX, miscY, columnWidth, columnHeight, miscTitle, misc);

		/* Hangings */
		drawColumn(matrices, hangingX, hangingY, columnWidth, columnHeight, hangingTitle, hanging);

		/* Vehicles */
		drawColumn(matrices, vehiclesX, vehiclesY, columnWidth, columnHeight, vehiclesTitle, vehicles);

		/* Total Entities Loaded */
		Draw.drawBoxTextCenter(matrices, vehiclesX + 154, miscY - 14, 83, total, true);

		// The base render runs after the columns are drawn.
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	/* Utils: Calculate the specific group total entities */
	private int getTotalMisc() {
		// Sum of the stored counts from the latest render pass.
		int total = 0;
		for (int value : misc.values()) {
			total += value;
		}
		return total;
	}

	/**
	 * Adds up the hanging map's values the same way as the misc total; an empty map gives 0.
	 */
	private int getTotalHanging() {
		int total = 0;
		for (int value : hanging.values()) {
			total += value;
		}
		return total;
	}

	/**
	 * Adds up the vehicle map's values; an empty map gives 0.
	 */
	private int getTotalVehicles() {
		int total = 0;
		for (int value : vehicles.values()) {
			total += value;
		}
		return total;
	}

	/**
	 * Draws the title box 14 pixels above y and a background padded by 3 pixels. It then copies
	 * the map entries into a list so they can be sorted without changing the map.
	 */
	private void drawColumn(class_4587 matrices, int x, int y, int columnWidth, int columnHeight, String title,
			HashMap<String, Integer> hashMap) {
		/* Group/Column Title */
		Draw.drawBoxTextCenter(matrices, x, y - 14, columnWidth - 2, title, true);

		/* Group/Column Background */
		Draw.drawCustomRectangle(matrices, x - 3, y - 3, columnWidth + 2, columnHeight,
				Draw.black.getRGB());

		/* Sort Entities */
		List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());
		// Alphabetical order uses String.compareTo, so it is ascending and case-sensitive.
		if (Config.entitiesLoadedSortingStyle.contains("alphabetically")) {
			Collections.sort(entities, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));
		} else {
			// Sorts counts in descending order. Collections.sort is stable, so equal counts keep
			// the map's iteration order.
			Collections.sort(entities, (o1, o2) -> (o2.getValue()).compareTo(o1.getValue()));
		}

		/* Draw Entities */
		if (entities.size() == 0) {
			// An empty column shows the "none" label, centred on the first row.
			class_2561 none = class_2561.method_43471("screen.entities_loaded.none");
			method_27534(matrices, field_22787.field_1772, none, x + columnWidth / 2 - 2, y, -1);
		}

		for (int i = 0; i < entities.size(); i++) {
			Map.Entry<String, Integer> entry = entities.get(i);
			String name = entry.getKey();
			int value = entry.getValue();

			int valueWidth = field_22787.field_1772.method_1727(String.valueOf(value));
			// Right-aligns the count against the column edge: for x 92 and width 150, a value
			// whose text is w pixels wide starts at 240 - w.
			int valueX = x + columnWidth - 2 - valueWidth;
			// Ten or more is shown in dark red, 1 to 9 in dark green, and anything else in dark
			// gray.
			int color = value >= 10 ? Draw.DARK_RED.getRGB()
					: (value < 10 && value > 0) ? Draw.DARK_GREEN.getRGB() : Draw.DARK_GRAY.getRGB();

			// Rows are 9 pixels apart, starting at y.
			method_25303(matrices, field_22787.field_1772, name, x, y + (9 * i), Draw.GRAY.getRGB());
			method_25303(matrices, field_22787.field_1772, String.valueOf(value), valueX, y + (9 * i), color);
		}
	}
}

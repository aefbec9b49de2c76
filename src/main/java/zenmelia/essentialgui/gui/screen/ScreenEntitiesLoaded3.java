/*
 * Counts the client world's non-living entities on every frame and draws them as three boxed
 * columns: other entities, hanging entities and vehicles. Each column lists one row per kind with
 * a right-aligned count, turning dark red at 10 or more, and ends with a red rule and a column
 * total. Init adds a return button and a "<<" button that opens ScreenEntitiesLoaded2. The screen
 * keeps no state between frames, since every count and position is recomputed inside the render
 * method.
 */
package zenmelia.essentialgui.gui.screen;

import com.google.common.collect.Lists;

import java.util.List;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1303;
import net.minecraft.class_1531;
import net.minecraft.class_1532;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_1685;
import net.minecraft.class_1690;
import net.minecraft.class_1694;
import net.minecraft.class_1695;
import net.minecraft.class_1696;
import net.minecraft.class_1700;
import net.minecraft.class_1701;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ScreenEntitiesLoaded3 extends class_437 {

	/**
	 * The screen argument is not stored; only the translated title reaches the superclass.
	 */
	public ScreenEntitiesLoaded3(class_437 screen) {
		super(new class_2588("screen.entities_loaded.non_living.title"));
	}

	@Override
	public void method_25426() {
		// The child list is emptied first so that running init again does not stack a second copy
		// of each button.
		method_25396().clear();
		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 25, 200, 20,
				new class_2588("screen.return"), button -> {
					field_22787.method_1507((class_437) null);
				}));

		// The "<<" button is 20 wide at width/2 - 121, so it ends at width/2 - 101, one pixel left
		// of the 200-wide return button that starts at width/2 - 100.
		method_37063(new class_4185(this.field_22789 / 2 - 121, this.field_22790 - 25, 20, 20,
				new class_2585("<<"), button -> {
					field_22787.method_1507(new ScreenEntitiesLoaded2(this));
				}));
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {

		method_25433(matrices, 1);

		// The columns start 105 apart, with a 100-wide body each; with a width of 480 they sit at
		// x = 80, 185 and 290.
		int entitiesX = this.field_22789 / 2 - 160;
		int entitiesY = 50;
		int hangingX = entitiesX + 105;
		int hangingY = entitiesY;
		int vehicleX = hangingX + 105;
		int vehicleY = hangingY;

		// counters for each entity type
		int armorStandCount = 0;
		int arrowCount = 0;
		int droppedItemCount = 0;
		int tridentCount = 0;
		int xpOrbCount = 0;
		int itemFrameCount = 0;
		int leadKnotCount = 0;
		int paintingCount = 0;
		int boatCount = 0;
		int minecartCount = 0;
		int minecartChestCount = 0;
		int minecartFurnaceCount = 0;
		int minecartHopperCount = 0;
		int minecartTNTCount = 0;

		// Each check is a separate if rather than an else-if, so an entity that is an instance of
		// more than one listed type adds to every matching counter.
		for (class_1297 entity : field_22787.field_1687.method_18112()) {
			if (entity instanceof class_1531) {
				armorStandCount++;
			}
			if (entity instanceof class_1667) {
				arrowCount++;
			}
			if (entity instanceof class_1542) {
				droppedItemCount++;
			}
			if (entity instanceof class_1685) {
				tridentCount++;
			}
			if (entity instanceof class_1303) {
				xpOrbCount++;
			}
			if (entity instanceof class_1533) {
				itemFrameCount++;
			}
			if (entity instanceof class_1532) {
				leadKnotCount++;
			}
			if (entity instanceof class_1534) {
				paintingCount++;
			}
			if (entity instanceof class_1690) {
				boatCount++;
			}
			if (entity instanceof class_1695) {
				minecartCount++;
			}
			if (entity instanceof class_1694) {
				minecartChestCount++;
			}
			if (entity instanceof class_1696) {
				minecartFurnaceCount++;
			}
			if (entity instanceof class_1700) {
				minecartHopperCount++;
			}
			if (entity instanceof class_1701) {
				minecartTNTCount++;
			}
		}

		// totals, one for each column
		int entitiesTotal = armorStandCount + arrowCount + droppedItemCount + tridentCount + xpOrbCount;
		int hangingEntitiesTotal = itemFrameCount + leadKnotCount + paintingCount;
		int vehicleEntitiesTotal = boatCount + minecartCount + minecartChestCount + minecartFurnaceCount
				+ minecartHopperCount + minecartTNTCount;

		// titles, set to formatted strings
		String entitiesTitle = new class_2588("screen.entities_loaded.other").method_27692(class_124.field_1065)
				.getString();
		String hangingEntitiesTitle = new class_2588("screen.entities_loaded.hanging")
				.method_27692(class_124.field_1065).getString();
		String vehicleEntitiesTitle = new class_2588("screen.entities_loaded.vehicles")
				.method_27692(class_124.field_1065).getString();

		// Sets each box to 102 wide (from x - 3) and makes each red rule end at x + 97, just
		// inside the box.
		int columnWidth = 100;

		// The translated label is wrapped in §c and §r colour codes and followed by the world
		// value, then measured so the box can be centred at y = 4.
		String debugInfo = "§c" + (new class_2588("screen.entities_loaded.entities")).getString() + "§r "
				+ field_22787.field_1687.method_18120();
		int debugWidth = field_22787.field_1772.method_1727(debugInfo);

		// general debug info
		Draw.drawBoxText((this.field_22789 - debugWidth) / 2, 4, debugWidth, debugInfo, Draw.black.getRGB());

		// 1st column
		Draw.drawStringWithShadow(entitiesTitle, entitiesX - 2, entitiesY - 12, Draw.GOLD.getRGB());
		// The 175-tall box starts at y - 3 = 47, so it covers the rows, the rule at y + 160 = 210
		// and the total drawn at y + 163 = 213.
		Draw.drawCustomRectangle(entitiesX - 3, entitiesY - 3, columnWidth + 2, 175, Draw.black.getRGB());

		Draw.drawHorizontalLine(entitiesX - 1, entitiesX + columnWidth - 3, entitiesY + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("§cTotal", entitiesX - 1, entitiesY + 163, Draw.GRAY.getRGB());
		// Totals are right-aligned to x + 98; a total of "12" that measures 12 pixels is drawn at
		// x + 86.
		Draw.drawStringWithShadow("§c" + entitiesTotal,
				entitiesX + 98 - field_22793.method_1727("" + entitiesTotal), entitiesY + 163, Draw.GRAY.getRGB());

		List<String> entitiesList = Lists.newArrayList("Armor Stands", "Arrows", "Dropped Items", "Tridents",
				"XP Orbs");
		for (int entitiesName = 0; entitiesName < entitiesList.size(); entitiesName++) {
			String entities = entitiesList.get(entitiesName);
			// Rows are 10 pixels apart from y - 1, so the five names here sit at y = 49, 59, 69,
			// 79 and 89.
			int entitiesListY = entitiesY - 1 + 10 * entitiesName;
			Draw.drawStringWithShadow(entities, entitiesX - 1, entitiesListY, Draw.GRAY.getRGB());
		}

		// This list must stay in the same order as the name list above, because both loops use the
		// index as the row.
		List<Integer> entitiesCountList = Lists.newArrayList(armorStandCount, arrowCount, droppedItemCount,
				tridentCount, xpOrbCount);
		for (int entitiesCount = 0; entitiesCount < entitiesCountList.size(); entitiesCount++) {
			String entitiesCountString = String.valueOf(entitiesCountList.get(entitiesCount));
			int entitiesCountX = entitiesX + 98 - field_22793.method_1727(entitiesCountString);
			int entitiesCountY = entitiesY - 1 + 10 * entitiesCount;
			// Any count of 10 or more is drawn in dark red, and anything lower in gray; the total
			// line does not use this threshold.
			int entitiesCountColor = entitiesCountList.get(entitiesCount) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(entitiesCountString, entitiesCountX, entitiesCountY, entitiesCountColor);
		}

		// 2nd column
		Draw.drawStringWithShadow(hangingEntitiesTitle, hangingX - 2, hangingY - 12, Draw.GOLD.getRGB());
		Draw.drawCustomRectangle(hangingX - 3, hangingY - 3, columnWidth + 2, 175, Draw.black.getRGB());

		Draw.drawHorizontalLine(hangingX - 1, hangingX + columnWidth - 3, hangingY + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("§cTotal", hangingX - 1, hangingY + 163, Draw.GRAY.getRGB());
		Draw.drawStringWithShadow("§c" + hangingEntitiesTotal,
				hangingX + 98 - field_22793.method_1727("" + hangingEntitiesTotal), hangingY + 163,
				Draw.GRAY.getRGB());

		List<String> hangingList = Lists.newArrayList("Item Frames", "Lead Knots", "Paintings");
		for (int hangingName = 0; hangingName < hangingList.size(); hangingName++) {
			String hanging = hangingList.get(hangingName);
			int hangingListY = hangingY - 1 + 10 * hangingName;
			Draw.drawStringWithShadow(hanging, hangingX - 1, hangingListY, Draw.GRAY.getRGB());
		}

		// The order matches hangingList, so index 0 is item frames, 1 lead knots and 2 paintings.
		List<Integer> hangingCountList = Lists.newArrayList(itemFrameCount, leadKnotCount, paintingCount);
		for (int hangingCount = 0; hangingCount < hangingCountList.size(); hangingCount++) {
			String hangingCountString = String.valueOf(hangingCountList.get(hangingCount));
			int hangingCountX = hangingX + 98 - field_22793.method_1727(hangingCountString);
			int hangingCountY = hangingY - 1 + 10 * hangingCount;
			int hangingCountColor = hangingCountList.get(hangingCount) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(hangingCountString, hangingCountX, hangingCountY, hangingCountColor);
		}

		// 3rd column
		Draw.drawStringWithShadow(vehicleEntitiesTitle, vehicleX - 2, vehicleY - 12, Draw.GOLD.getRGB());
		Draw.drawCustomRectangle(vehicleX - 3, vehicleY - 3, columnWidth + 2, 175, Draw.black.getRGB());

		Draw.drawHorizontalLine(vehicleX - 1, vehicleX + columnWidth - 3, vehicleY + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("§cTotal", vehicleX - 1, vehicleY + 163, Draw.GRAY.getRGB());
		Draw.drawStringWithShadow("§c" + vehicleEntitiesTotal,
				vehicleX + 98 - field_22793.method_1727("" + vehicleEntitiesTotal), vehicleY + 163,
				Draw.GRAY.getRGB());

		List<String> vehicleList = Lists.newArrayList("Boats", "Minecarts", "Minec. Chest", "Minec. Furnace",
				"Minec. Hopper", "Minec. TNT");
		for (int vehicleName = 0; vehicleName < vehicleList.size(); vehicleName++) {
			String vehicle = vehicleList.get(vehicleName);
			int vehicleListY = vehicleY - 1 + 10 * vehicleName;
			Draw.drawStringWithShadow(vehicle, vehicleX - 1, vehicleListY, Draw.GRAY.getRGB());
		}

		// The six counts line up by index with the six vehicle names, so reordering one list
		// without the other mislabels the rows.
		List<Integer> vehicleCountList = Lists.newArrayList(boatCount, minecartCount, minecartChestCount,
				minecartFurnaceCount, minecartHopperCount, minecartTNTCount);
		for (int vehicleCount = 0; vehicleCount < vehicleCountList.size(); vehicleCount++) {
			String vehicleCountString = String.valueOf(vehicleCountList.get(vehicleCount));
			int vehicleCountX = vehicleX + 98 - field_22793.method_1727(vehicleCountString);
			int vehicleCountY = vehicleY - 1 + 10 * vehicleCount;
			int vehicleCountColor = vehicleCountList.get(vehicleCount) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(vehicleCountString, vehicleCountX, vehicleCountY, vehicleCountColor);
		}

		// The y term reduces to (48 - 4) / 2 - 4 = 18 whatever the height, so the underlined title
		// sits at a fixed y of 18, drawn in white (16777215).
		method_25300(matrices, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2,
				((this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4), 16777215);
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean method_25421() {
		return false;
	}
}

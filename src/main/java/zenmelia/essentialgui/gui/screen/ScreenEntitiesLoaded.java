/*
 * Shows a screen that counts the entities loaded in the client's current world by type and draws
 * the totals in four boxed columns, each with a gold heading, one row per type and a red-ruled
 * total. Setup adds a return button and a ">>" button that opens ScreenEntitiesLoaded2. Every
 * render walks the whole entity collection again, so the figures are rebuilt from scratch each
 * frame and are never stored between frames. Each column is built from two parallel lists, one of
 * labels and one of counts, which are matched by position.
 */
package zenmelia.essentialgui.gui.screen;

import com.google.common.collect.Lists;

import java.util.List;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1420;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1431;
import net.minecraft.class_1433;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1454;
import net.minecraft.class_1456;
import net.minecraft.class_1462;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1473;
import net.minecraft.class_1474;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1495;
import net.minecraft.class_1496;
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1501;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_3701;
import net.minecraft.class_3989;
import net.minecraft.class_4019;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4466;
import net.minecraft.class_4587;
import net.minecraft.class_4985;
import net.minecraft.class_5762;
import net.minecraft.class_5776;
import net.minecraft.class_6053;

public class ScreenEntitiesLoaded extends class_437 {

	/**
	 * The parent argument is not stored or passed on; only the translated title reaches the
	 * superclass.
	 */
	public ScreenEntitiesLoaded(class_437 parent) {
		super(new class_2588("screen.entities_loaded.passive.title"));
	}

	@Override
	public void method_25426() {
		// Clearing first means that if setup runs again, the two buttons replace the old ones
		// instead of being added a second time.
		this.method_25396().clear();
		
		// The 200-pixel return button is centred: with a width of 400 it spans x 100 to 300, 25
		// pixels above the bottom edge. Pressing it passes null to method_1507.
		method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 25, 200, 20, new class_2588("screen.return"), (button) -> {
			this.field_22787.method_1507((class_437)null);
		}));
		
		// Placed at width/2 + 101, this 20-pixel button starts one pixel right of the return
		// button's right edge (301 to 321 for a width of 400). It passes this screen to the next
		// one.
		method_37063(new class_4185(this.field_22789 / 2 + 101, this.field_22790 - 25, 20, 20, new class_2585(">>"), (button) -> {
			this.field_22787.method_1507(new ScreenEntitiesLoaded2(this));
		}));
	}

	@Override
	@SuppressWarnings("resource")
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn before anything else so every panel and label paints over it.
		this.method_25433(matrices, 1);
		
		// All counters start at zero on every frame because they are locals, so an empty world
		// shows 0 in every row.
		int beeCount = 0, catCount = 0, chickenCount = 0, cowCount = 0, cowMooshroomCount = 0, donkeyCount = 0, foxCount = 0, goatCount = 0, horseCount = 0, llamaCount = 0, llamaTraderCount = 0, muleCount = 0, ocelotCount = 0, pandaCount = 0, parrotCount = 0, pigCount = 0, rabbitCount = 0, sheepCount = 0, turtleCount = 0, wolfCount = 0;
		int codCount = 0, dolphinCount = 0, pufferCount = 0, salmonCount = 0, squidCount = 0, squidGlowCount = 0, tropicalCount = 0;
		int polarBearCount = 0;
		int axolotlCount = 0, batCount = 0, ironGolemCount = 0, playerCount = 0, snowGolemCount = 0, striderCount = 0, villagerCount = 0, wanderingCount = 0;
		// Each entity is tested against every type in turn, not with else-if, so an entity whose
		// class matches more than one check is counted in each of them.
		for (class_1297 entity : this.field_22787.field_1687.method_18112()) {
			if (entity instanceof class_4466) { beeCount++; }
			if (entity instanceof class_1451) { catCount++; }
			if (entity instanceof class_1428) { chickenCount++; }
			// Entities passing this check are split by exact type: only the type equal to
			// field_6085 adds to cowCount, and any other type of that class adds to
			// cowMooshroomCount.
			if (entity instanceof class_1430) { if (entity.method_5864() == class_1299.field_6085) { cowCount++; } else { cowMooshroomCount++; } }
			if (entity instanceof class_1495) { donkeyCount++; }
			if (entity instanceof class_4019) { foxCount++; }
			if (entity instanceof class_6053) { goatCount++; }
			if (entity instanceof class_1498) { horseCount++; }
			// Same exact-type split as above: field_6074 goes to llamaCount and every other
			// matching type to llamaTraderCount.
			if (entity instanceof class_1501) { if (entity.method_5864() == class_1299.field_6074) { llamaCount++; } else { llamaTraderCount++; } }
			if (entity instanceof class_1500) { muleCount++; }
			if (entity instanceof class_3701) { ocelotCount++; }
			if (entity instanceof class_1440) { pandaCount++; }
			if (entity instanceof class_1453) { parrotCount++; }
			if (entity instanceof class_1452) { pigCount++; }
			// This count is tested in the first block but is summed and listed in the second
			// column.
			if (entity instanceof class_1456) { polarBearCount++; }
			if (entity instanceof class_1463) { rabbitCount++; }
			if (entity instanceof class_1472) { sheepCount++; }
			if (entity instanceof class_1481) { turtleCount++; }
			if (entity instanceof class_1493) { wolfCount++; }
			
			if (entity instanceof class_1431) { codCount++; }
			if (entity instanceof class_1433) { dolphinCount++; }
			if (entity instanceof class_1454) { pufferCount++; }
			if (entity instanceof class_1462) { salmonCount++; }
			// class_5776 instances are excluded here so that they are counted only by the next
			// check, keeping the two rows from overlapping.
			if (entity instanceof class_1477 && !(entity instanceof class_5776)) { squidCount++; }
			if (entity instanceof class_5776) { squidGlowCount++; }
			if (entity instanceof class_1474) { tropicalCount++; }
			
			if (entity instanceof class_5762) { axolotlCount++; }
			if (entity instanceof class_1420) { batCount++; }
			if (entity instanceof class_1439) { ironGolemCount++; }
			if (entity instanceof class_1657) { playerCount++; }
			if (entity instanceof class_1473) { snowGolemCount++; }
			if (entity instanceof class_4985) { striderCount++; }
			if (entity instanceof class_1646) { villagerCount++; }
			if (entity instanceof class_3989) { wanderingCount++; }
		}
		
		// Each total is the sum of the counts listed in its own column, so it always equals the
		// sum of the rows shown above its red line.
		int animalsTotal1 = beeCount + catCount + chickenCount + cowCount + cowMooshroomCount + donkeyCount + foxCount + goatCount + horseCount + llamaCount + llamaTraderCount + muleCount + ocelotCount + pandaCount + parrotCount + pigCount; 
		int animalsTotal2 = polarBearCount + rabbitCount + sheepCount + turtleCount + wolfCount;
		int aquaticTotal = codCount + dolphinCount + pufferCount + salmonCount + squidCount + squidGlowCount + tropicalCount;
		int otherPassiveTotal = axolotlCount + batCount + ironGolemCount + playerCount + snowGolemCount + striderCount + villagerCount + wanderingCount;
				
		// The two animal headings share one translation key and are told apart only by the
		// appended " (1)" and " (2)" suffixes.
		String animalsTitle = new class_2588("screen.entities_loaded.animals").method_27692(class_124.field_1065).method_27693(" (1)").getString();
		String animals2Title = new class_2588("screen.entities_loaded.animals").method_27692(class_124.field_1065).method_27693(" (2)").getString();
		String aquaticTitle = new class_2588("screen.entities_loaded.aquatic").method_27692(class_124.field_1065).getString();
		String otherPassiveTitle = new class_2588("screen.entities_loaded.passive").method_27692(class_124.field_1065).getString();
		
		// Four 100-pixel columns with 5-pixel gaps sit at width/2 - 205, -100, +5 and +110. For a
		// width of 480 their x positions are 35, 140, 245 and 350.
		int title1XOffset = this.field_22789 / 2 - 205; // Left edge of the four centred columns
		int title1YOffset = 50;
		int title2XOffset = title1XOffset + 105; // Title1X + 100px width + 5px space = 105px
		// Both of these equal title1YOffset and are used interchangeably for row, rule and total
		// positions, so changing one alone would misalign a column.
		int list2YOffset = title1YOffset;
		int title3XOffset = title2XOffset + 105; // Title2X + 100px width + 5px space = 105px
		int list3YOffset = title1YOffset;
		int title4XOffset = title3XOffset + 105; // Title3X + 100px width + 5px space = 105px
		int xSizeList = 100; // Column width
		
		// The header is the translated label followed by the number returned by method_18120. The
		// formatting prefix and reset apply colour to the label only.
		String counters = "\u00A7c" + new class_2588("screen.entities_loaded.entities").getString() + "\u00A7r " + this.field_22787.field_1687.method_18120();
		
		int countersWidth = this.field_22787.field_1772.method_1727(counters);
		// The box is as wide as the measured header text and is centred by halving the leftover
		// width, 4 pixels from the top.
		Draw.drawBoxText((this.field_22789 - countersWidth) / 2, 4, countersWidth, counters, Draw.black.getRGB());
		
		//::::::::: First Title and list - Animals :::::::::
		Draw.drawStringWithShadow(animalsTitle, title1XOffset - 2, title1YOffset - 12, Draw.GOLD.getRGB());
		// Each panel starts 3 pixels up and left of its column and is 175 tall, running from y 47
		// to 222. That covers the 16 rows of the first column (last row at 49 + 150 = 199), the
		// rule at 210 and the total at 213.
		Draw.drawCustomRectangle(title1XOffset - 3, title1YOffset - 3, xSizeList + 2, 175, Draw.black.getRGB());
		Draw.drawHorizontalLine(title1XOffset - 1, title1XOffset - 3 + xSizeList, list3YOffset + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("\u00A7cTotal", title1XOffset -1, list3YOffset + 163, Draw.GRAY.getRGB());
		// Right alignment: the text's measured width is subtracted from x + 98, so the number's
		// right edge sits 2 pixels inside the 100-pixel column whatever its digit count.
		Draw.drawStringWithShadow("\u00A7c" + animalsTotal1, title1XOffset + 98 - this.field_22793.method_1727("" + animalsTotal1), list3YOffset + 163, Draw.GRAY.getRGB());
		
		List<String> animals1List = Lists.newArrayList("Bees", "Cats", "Chickens", "Cows", "Cows Mooshroom", "Donkeys", "Foxes", "Goats", "Horses", "Llamas", "Llamas Trader",  "Mules", "Ocelots", "Pandas", "Parrots", "Pigs");
		for (int animalName1 = 0; animalName1 < animals1List.size(); animalName1++) {
			String animals1 = animals1List.get(animalName1);
			// Rows are 10 pixels apart starting at y 49, so index 3 lands at y 79.
			int animal1Y = title1YOffset - 1 + 10 * animalName1;
			Draw.drawStringWithShadow(animals1, title1XOffset - 1, animal1Y, Draw.GRAY.getRGB());
		}
		
		// This list must keep the same order and length as animals1List, because label and count
		// share an index. Any type added or removed has to change both lists and the total.
		List<Integer> animalCount1List = Lists.newArrayList(beeCount, catCount, chickenCount, cowCount, cowMooshroomCount, donkeyCount, foxCount, goatCount, horseCount, llamaCount, llamaTraderCount, muleCount, ocelotCount, pandaCount, parrotCount, pigCount);
		for (int animalCount1 = 0; animalCount1 < animalCount1List.size(); animalCount1++) {
			String animalCount1String = String.valueOf(animalCount1List.get(animalCount1));
			int animalCount1X = title1XOffset + 98 - this.field_22793.method_1727(animalCount1String);
			int animalCount1Y = title1YOffset - 1 + 10 * animalCount1;
			// Counts of 10 or more are drawn in dark red; for example 9 stays grey and 10 turns
			// red.
			int animalCount1Color = animalCount1List.get(animalCount1) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(animalCount1String, animalCount1X, animalCount1Y, animalCount1Color);
		}
		
		//::::::::: Second Title and list - Animals 2 :::::::::
		Draw.drawStringWithShadow(animals2Title, title2XOffset - 2, title1YOffset - 12, Draw.GOLD.getRGB());
		Draw.drawCustomRectangle(title2XOffset - 3, title1YOffset - 3, xSizeList + 2, 175, Draw.black.getRGB());
		Draw.drawHorizontalLine(title2XOffset - 1, title2XOffset - 3 + xSizeList, list3YOffset + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("\u00A7cTotal", title2XOffset -1, list3YOffset + 163, Draw.GRAY.getRGB());
		Draw.drawStringWithShadow("\u00A7c" + animalsTotal2, title2XOffset + 98 - this.field_22793.method_1727("" + animalsTotal2), list3YOffset + 163, Draw.GRAY.getRGB());
		
		// Five rows here, so this column's panel has empty space above the rule, which stays fixed
		// at y 210 for all four columns.
		List<String> animals2List = Lists.newArrayList("Polar Bears", "Rabbits", "Sheeps", "Turtles", "Wolves" );
		for (int animalName2 = 0; animalName2 < animals2List.size(); animalName2++) {
			String animals2 = animals2List.get(animalName2);
			int animal2Y = title1YOffset - 1 + 10 * animalName2;
			Draw.drawStringWithShadow(animals2, title2XOffset - 1, animal2Y, Draw.GRAY.getRGB());
		}
		
		List<Integer> animalCount2List = Lists.newArrayList(polarBearCount, rabbitCount, sheepCount, turtleCount, wolfCount);
		for (int animalCount2 = 0; animalCount2 < animalCount2List.size(); animalCount2++) {
			String animalCount2String = String.valueOf(animalCount2List.get(animalCount2));
			int animalCount2X = title2XOffset + 98 - this.field_22793.method_1727(animalCount2String);
			int animalCount2Y = title1YOffset - 1 + 10 * animalCount2;
			int animalCount2Color = animalCount2List.get(animalCount2) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(animalCount2String, animalCount2X, animalCount2Y, animalCount2Color);
		}
		
		//::::::::: Third Title and list - Aquatic :::::::::
		Draw.drawStringWithShadow(aquaticTitle, title3XOffset - 2, list2YOffset - 12, Draw.GOLD.getRGB());
		Draw.drawCustomRectangle(title3XOffset - 3, list2YOffset - 3, xSizeList + 2, 175, Draw.black.getRGB());
		Draw.drawHorizontalLine(title3XOffset - 1, title3XOffset - 3 + xSizeList, list3YOffset + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("\u00A7cTotal", title3XOffset -1, list3YOffset + 163, Draw.GRAY.getRGB());
		Draw.drawStringWithShadow("\u00A7c" + aquaticTotal, title3XOffset + 98 - this.field_22793.method_1727("" + aquaticTotal), list3YOffset + 163, Draw.GRAY.getRGB());
		
		// Labels line up with aquaticCountList below by position; reordering one list alone would
		// attach counts to the wrong names.
		List<String> aquaticList = Lists.newArrayList("Cods", "Dolphins", "Pufferfishes", "Salmons", "Squids", "Squids Glow", "Tropical Fishes");
		for (int aquaticName = 0; aquaticName < aquaticList.size(); aquaticName++) {
			String aquatic = aquaticList.get(aquaticName);
			int aquaticListY = list2YOffset - 1 + 10 * aquaticName;
			Draw.drawStringWithShadow(aquatic, title3XOffset - 1, aquaticListY, Draw.GRAY.getRGB());
		}
		
		List<Integer> aquaticCountList = Lists.newArrayList(codCount, dolphinCount, pufferCount, salmonCount, squidCount, squidGlowCount, tropicalCount);
		for (int aquaticCount = 0; aquaticCount < aquaticCountList.size(); aquaticCount++) {
			String aquaticCountString = String.valueOf(aquaticCountList.get(aquaticCount));
			int aquaticCountX = title3XOffset + 98 - this.field_22793.method_1727(aquaticCountString);
			int aquaticCountY = list2YOffset - 1 + 10 * aquaticCount;
			int aquaticCountColor = aquaticCountList.get(aquaticCount) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(aquaticCountString, aquaticCountX, aquaticCountY, aquaticCountColor);
		}
		
		//::::::::: Fourth Title and list - Other Passive :::::::::
		Draw.drawStringWithShadow(otherPassiveTitle, title4XOffset - 2, list3YOffset - 12, Draw.GOLD.getRGB());
		Draw.drawCustomRectangle(title4XOffset - 3, list3YOffset - 3, xSizeList + 2, 175, Draw.black.getRGB());
		Draw.drawHorizontalLine(title4XOffset - 1, title4XOffset - 3 + xSizeList, list3YOffset + 160, Draw.RED.getRGB());
		Draw.drawStringWithShadow("\u00A7cTotal", title4XOffset -1, list3YOffset + 163, Draw.GRAY.getRGB());
		Draw.drawStringWithShadow("\u00A7c" + otherPassiveTotal, title4XOffset + 98 - this.field_22793.method_1727("" + otherPassiveTotal), list3YOffset + 163, Draw.GRAY.getRGB());
		
		// The last label is abbreviated, presumably to fit the 100-pixel column next to its
		// right-aligned count.
		List<String> passiveList = Lists.newArrayList("Axolotls", "Bats", "Iron Golems", "Players", "Snow Golems", "Striders", "Villagers", "Wandering Trad.");
		for (int passiveName = 0; passiveName < passiveList.size(); passiveName++) {
			String passive = passiveList.get(passiveName);
			int passiveListY = list2YOffset - 1 + 10 * passiveName;
			Draw.drawStringWithShadow(passive, title4XOffset - 1, passiveListY, Draw.GRAY.getRGB());
		}
		
		// Same order as passiveList; both are indexed by the same loop counter.
		List<Integer> passiveCountList = Lists.newArrayList(axolotlCount, batCount, ironGolemCount, playerCount, snowGolemCount, striderCount, villagerCount, wanderingCount);
		for (int passiveCount = 0; passiveCount < passiveCountList.size(); passiveCount++) {
			String passiveCountString = String.valueOf(passiveCountList.get(passiveCount));
			int passiveCountX = title4XOffset + 98 - this.field_22793.method_1727(passiveCountString);
			int passiveCountY = list3YOffset - 1 + 10 * passiveCount;
			int passiveCountColor = passiveCountList.get(passiveCount) >= 10 ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
			Draw.drawStringWithShadow(passiveCountString, passiveCountX, passiveCountY, passiveCountColor);
		}
		
		// Underlined title
		this.method_25300(matrices, this.field_22793, "\u00A7n" + this.field_22785.getString(), this.field_22789 / 2, (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
		
		// Called last, after all the panels, so whatever the superclass draws appears on top of
		// them.
		super.method_25394(matrices, mouseX, mouseY, partialTicks);
	}
	
	/**
	 * Overrides the superclass method to report false on every call.
	 */
	@Override
	public boolean method_25421() {
		return false;
	}
}

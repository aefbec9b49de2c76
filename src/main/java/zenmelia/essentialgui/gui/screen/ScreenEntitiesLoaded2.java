/*
 * Counts the loaded entities of thirty-two specific classes and types, and draws them as two boxed
 * columns of sixteen name/count rows, each with a total. The counts come from one pass over the
 * world's entity list on every render call. Nothing is cached between frames. The setup method
 * builds three buttons: one clears the screen, and the "<<" and ">>" buttons swap to the
 * neighbouring ScreenEntitiesLoaded and ScreenEntitiesLoaded3 screens. The name lists and count
 * lists must keep the same order, because rows are paired only by index.
 */
package zenmelia.essentialgui.gui.screen;

import com.google.common.collect.Lists;

import java.util.List;

import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1551;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1571;
import net.minecraft.class_1576;
import net.minecraft.class_1577;
import net.minecraft.class_1584;
import net.minecraft.class_1593;
import net.minecraft.class_1604;
import net.minecraft.class_1606;
import net.minecraft.class_1613;
import net.minecraft.class_1614;
import net.minecraft.class_1621;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_2585;
import net.minecraft.class_2588;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_5136;
import net.minecraft.class_5419;

/**
 * Holds no fields of its own, so every number on the screen is derived again inside method_25394
 * from the current world state.
 */
public class ScreenEntitiesLoaded2 extends class_437
{

    /**
     * The title is built as the translated mobs-title key, then " (", then the translated mobs
     * key, then ")". The parent argument is not passed on to the superclass.
     */
    public ScreenEntitiesLoaded2(class_437 parent)
    {
        super(new class_2588("screen.entities_loaded.mobs.title").method_27693(" (").method_10852(new class_2588("screen.entities_loaded.mobs").method_27693(")")));
    }

    @Override
    public void method_25426()
    {
        // Emptying the list before adding buttons means each call starts from an empty list.
        this.method_25396().clear();
        // A 200-pixel-wide button centred horizontally, 25 pixels above the bottom edge; passing
        // null to method_1507 leaves this screen without opening another.
        this.method_37063(new class_4185(this.field_22789 / 2 - 100, this.field_22790 - 25, 200, 20, new class_2588("screen.return"), (button) -> {
            this.field_22787.method_1507((class_437) null);
        }));

        // Placed at width/2 - 121 with width 20, so it ends at width/2 - 101, one pixel left of
        // the centre button that starts at width/2 - 100.
        this.method_37063(new class_4185(this.field_22789 / 2 - 121, this.field_22790 - 25, 20, 20, new class_2585("<<"), (button) -> {
        	this.field_22787.method_1507(new ScreenEntitiesLoaded(this));
        }));

        // Starts at width/2 + 101, one pixel right of the centre button's right edge at width/2 +
        // 100.
        this.method_37063(new class_4185(this.field_22789 / 2 + 101, this.field_22790 - 25, 20, 20, new class_2585(">>"), (button) -> {
        	this.field_22787.method_1507(new ScreenEntitiesLoaded3(this));
        }));
    }

    @Override
    public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
    {
        this.method_25433(matrixStack, 1);
        // Column one starts 112 pixels left of centre and column two 115 pixels right of it. With
        // a width of 400, mobsX is 88 and mobs2X is 203, so the two 112-wide boxes span 85 to 197
        // and 200 to 312.
        final int mobsX = this.field_22789 / 2 - 112;
        final int mobsY = 50;
        final int mobs2X = mobsX + 115;
        final int mobs2Y = mobsY;

        // @formatter:off
        int blazeCount        		= 0;
        int creeperCount      		= 0;
        int drownedCount      		= 0;
        int endermanCount     		= 0;
        int endermiteCount    		= 0;
        int evokerCount       		= 0;
        int ghastCount        		= 0;
        int guardianCount     		= 0;
        int guardianElderCount 		= 0;
        int hoglinCount       		= 0;
        int huskCount         		= 0;
        int magmaCubeCount    		= 0;
        int phantomCount      		= 0;
        int piglinCount      		= 0;
        int piglinBruteCount      	= 0;
        int pillagerCount     		= 0;
        int ravagerCount      		= 0;
        int shulkerCount      		= 0;
        int silverfishCount   		= 0;
        int skeletonCount     		= 0;
        int slimeCount        		= 0;
        int spiderCount       		= 0;
        int spiderCaveCount   		= 0;
        int strayCount        		= 0;
        int vexCount          		= 0;
        int vindicatorCount   		= 0;
        int witchCount        		= 0;
        int witherSkeletonCount		= 0;
        int zoglinCount       		= 0;
        int zombieCount       		= 0;
        int zombieVillagerCount		= 0;
        int zombifiedPiglinCount	= 0;
        
        // The loop runs on every frame, so on a large world its cost grows with the number of
        // loaded entities each time the screen is drawn.
        for (class_1297 entity : field_22787.field_1687.method_18112())
        {
            // Each test is a separate if rather than an else-if, so an entity that is an instance
            // of more than one tested class adds to every matching counter.
            if (entity instanceof class_1545)
            {
            	blazeCount++;
            }
            
            if (entity instanceof class_1548)
            {
            	creeperCount++;
            }

            if (entity instanceof class_1551)
            {
            	drownedCount++;
            }

            if (entity instanceof class_1560)
            {
            	endermanCount++;
            }

            if (entity instanceof class_1559)
            {
            	endermiteCount++;
            }

            if (entity instanceof class_1564)
            {
            	evokerCount++;
            }

            if (entity instanceof class_1571)
            {
            	ghastCount++;
            }

            // Both counters come from one class test, split by exact entity type. Only type
            // field_6118 counts as a guardian, and any other type of that class counts as elder.
            if (entity instanceof class_1577)
            {
            	if (entity.method_5864() == class_1299.field_6118)
            	{
            		guardianCount++;
            	}
            	else
            	{
            		guardianElderCount++;
            	}
            }

            if (entity instanceof class_4760)
            {
            	hoglinCount++;
            }

            if (entity instanceof class_1576)
            {
            	huskCount++;
            }
           
            if (entity instanceof class_1593)
            {
            	phantomCount++;
            }

            if (entity instanceof class_4836)
            {
                piglinCount++;
            }
            
            if (entity instanceof class_5419)
            {
                piglinBruteCount++;
            }

            if (entity instanceof class_1604)
            {
            	pillagerCount++;
            }

            if (entity instanceof class_1584)
            {
            	ravagerCount++;
            }

            if (entity instanceof class_1606)
            {
            	shulkerCount++;
            }

            if (entity instanceof class_1614)
            {
            	silverfishCount++;
            }

            if (entity instanceof class_1613)
            {
            	skeletonCount++;
            }
            
            // The same class covers both rows. Type field_6069 goes to slimeCount and every other
            // type of class_1621 goes to magmaCubeCount.
            if (entity instanceof class_1621)
            {
            	if (entity.method_5864() == class_1299.field_6069)
            	{
            		slimeCount++;
            	}
            	else
            	{
            		magmaCubeCount++;
            	}
            }

            // Type field_6079 counts as a spider, and any other type of class_1628 counts as a
            // cave spider.
            if (entity instanceof class_1628)
            {
            	if (entity.method_5864() == class_1299.field_6079)
            	{
            		spiderCount++;
            	}
            	else
            	{
            		spiderCaveCount++;
            	}
            }

            if (entity instanceof class_1627)
            {
            	strayCount++;
            }

            if (entity instanceof class_1634)
            {
            	vexCount++;
            }

            if (entity instanceof class_1632)
            {
            	vindicatorCount++;
            }
            
            if (entity instanceof class_1640)
            {
            	witchCount++;
            }
            
            if (entity instanceof class_1639)
            {
            	witherSkeletonCount++;
            }
            
            if (entity instanceof class_5136)
            {
            	zoglinCount++;
            }
            
            // Only the three listed types are counted. A class_1642 instance whose type matches
            // none of them adds to no counter and so to neither total.
            if (entity instanceof class_1642)
            {
            	if (entity.method_5864() == class_1299.field_6051)
            	{
            		zombieCount++;
            	}
            	else if (entity.method_5864() == class_1299.field_6054)
            	{
            		zombieVillagerCount++;
            	}
            	else if (entity.method_5864() == class_1299.field_6050)
            	{
            		zombifiedPiglinCount++;
            	}
            }
        }

        // Each total sums exactly the sixteen counters shown in its column, in list order. If a
        // counter moves between columns, update the total, the name list and the count list
        // together.
        final int mobs1Total = blazeCount + creeperCount + drownedCount + endermanCount + endermiteCount + evokerCount + ghastCount +
        		               guardianCount + guardianElderCount + hoglinCount + huskCount + magmaCubeCount + phantomCount + piglinCount +
        		               piglinBruteCount + pillagerCount;
        final int mobs2Total = ravagerCount + shulkerCount + silverfishCount + skeletonCount + slimeCount + spiderCount + spiderCaveCount +
        		               strayCount + vexCount + vindicatorCount + witchCount + witherSkeletonCount + zoglinCount + zombieCount +
        		               zombieVillagerCount + zombifiedPiglinCount;
        // @formatter:on

        final String mobsTitle = new class_2588("screen.entities_loaded.mobs").method_27692(class_124.field_1065).method_27693(" (1)").getString();
        // Both column titles share one translation key and differ only in the literal " (1)" or "
        // (2)" suffix.
        final String mobs2Title = new class_2588("screen.entities_loaded.mobs").method_27692(class_124.field_1065).method_27693(" (2)").getString();
        final int columnWidth = 110;
        
        // Draw top information
        String debugInfo = "§c" + new class_2588("screen.entities_loaded.entities").getString() + "§r " + this.field_22787.field_1687.method_18120();
        // The text is measured first so that x = (width - textWidth) / 2 centres the box at the
        // top. The "§c" and "§r" codes are part of the measured string.
        int debugWidth = this.field_22787.field_1772.method_1727(debugInfo);
        Draw.drawBoxText((this.field_22789 - debugWidth) / 2, 4, debugWidth, debugInfo, Draw.black.getRGB());

        // Draw mobs 1 column
        Draw.drawStringWithShadow(mobsTitle, mobsX - 2, mobsY - 12, Draw.GOLD.getRGB());
        // The box is 112 pixels wide and 175 tall, starting 3 pixels above and left of the first
        // row. It covers rows from y = 49 to 199, the divider at y = 210 and the total at y = 213.
        Draw.drawCustomRectangle(mobsX - 3, mobsY - 3, columnWidth + 2, 175, Draw.black.getRGB());
        Draw.drawHorizontalLine(mobsX - 1, mobsX + columnWidth - 3, mobsY + 160, Draw.RED.getRGB());
        Draw.drawStringWithShadow("§cTotal", mobsX - 1, mobsY + 163, Draw.GRAY.getRGB());
        // Right-aligned by subtracting the rendered width from mobsX + 108. For example, a total
        // of 12 ends at the same x as a single-digit count.
        Draw.drawStringWithShadow("§c" + mobs1Total, (mobsX + 108) - this.field_22793.method_1727("" + mobs1Total), mobs2Y + 163, Draw.GRAY.getRGB());
        // Entry i must name the counter at index i of mobs1Count1List. Both lists hold sixteen
        // entries, and the rows are paired only by that index.
        List<String> mobs1List = Lists.newArrayList("Blazes",
                "Creepers",
                "Drowneds",
                "Endermen",
                "Endermites",
                "Evokers",
                "Ghasts",
                "Guardians",
                "Guardians Elder",
                "Hoglins",
                "Husks",
                "Magma Cubes",
                "Phantoms",
                "Piglins",
                "Piglins Brute",
                "Pillagers"
                );

        for (int mobsName1 = 0; mobsName1 < mobs1List.size(); mobsName1++)
        {
            String mobs1 = mobs1List.get(mobsName1);
            // Rows are 10 pixels apart from y = mobsY - 1, so index 15 lands at y = 199, just
            // above the divider at mobsY + 160 = 210.
            int mobsList1Y = (mobsY - 1) + 10 * mobsName1;
            Draw.drawStringWithShadow(mobs1, mobsX - 1, mobsList1Y, Draw.GRAY.getRGB());
        }

        List<Integer> mobsCount1List = Lists.newArrayList(blazeCount, creeperCount, drownedCount, endermanCount, endermiteCount,
                evokerCount, ghastCount, guardianCount, guardianElderCount, hoglinCount, huskCount, magmaCubeCount,
                phantomCount, piglinCount, piglinBruteCount, pillagerCount);

        for (int mobsCount1 = 0; mobsCount1 < mobsCount1List.size(); mobsCount1++)
        {
            String mobsCount1String = String.valueOf(mobsCount1List.get(mobsCount1));
            int mobsCount1X  = (mobsX + 108) - this.field_22793.method_1727(mobsCount1String);
            int mobsCount1Y = (mobsY - 1) + 10 * mobsCount1;
            // Counts of 10 or more are drawn in DARK_RED and smaller ones in GRAY, so 9 stays gray
            // and 10 turns red.
            int mobsCountColor = (mobsCount1List.get(mobsCount1) >= 10) ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
            Draw.drawStringWithShadow(mobsCount1String, mobsCount1X, mobsCount1Y, mobsCountColor);
        }

        // Draw mobs 2 column
        Draw.drawStringWithShadow(mobs2Title, mobs2X - 2, mobs2Y - 12, Draw.GOLD.getRGB());
        // Same geometry as column one, shifted right by 115 pixels, which leaves a 3-pixel gap
        // between the two boxes.
        Draw.drawCustomRectangle(mobs2X - 3, mobs2Y - 3, columnWidth + 2, 175, Draw.black.getRGB());
        Draw.drawHorizontalLine(mobs2X - 1, mobs2X + columnWidth - 3, mobs2Y + 160, Draw.RED.getRGB());
        Draw.drawStringWithShadow("§cTotal", mobs2X - 1, mobs2Y + 163, Draw.GRAY.getRGB());
        Draw.drawStringWithShadow("§c" + mobs2Total, (mobs2X + 108) - this.field_22793.method_1727("" + mobs2Total), mobs2Y + 163, Draw.GRAY.getRGB());
        List<String> mobs2List = Lists.newArrayList("Ravagers",
                "Shulkers",
                "Silver Fishes",
                "Skeletons",
                "Slimes",
                "Spiders",
                "Spiders Cave",
                "Strays",
                "Vexes",
                "Vindicators",
                "Witches",
                "Wither Skeletons",
                "Zoglins",
                "Zombies",
                "Zombies Villager",
                "Zombified Piglins"
                );

        for (int mobsName2 = 0; mobsName2 < mobs2List.size(); mobsName2++)
        {
            String mobs2 = mobs2List.get(mobsName2);
            int mobsList2Y = (mobs2Y - 1) + 10 * mobsName2;
            Draw.drawStringWithShadow(mobs2, mobs2X - 1, mobsList2Y, Draw.GRAY.getRGB());
        }

        // Must follow the exact order of mobs2List, for the same index-pairing reason as column
        // one.
        List<Integer> mobsCount2List = Lists.newArrayList(ravagerCount, shulkerCount, silverfishCount, skeletonCount, slimeCount,
                spiderCount, spiderCaveCount, strayCount, vexCount, vindicatorCount, witchCount, witherSkeletonCount,
                zoglinCount, zombieCount, zombieVillagerCount, zombifiedPiglinCount);

        for (int mobsCount2 = 0; mobsCount2 < mobsCount2List.size(); mobsCount2++)
        {
            String mobsCount2String = String.valueOf(mobsCount2List.get(mobsCount2));
            int mobsCount2X = (mobs2X + 108) - this.field_22793.method_1727(mobsCount2String);
            int mobsCount2Y = (mobs2Y - 1) + 10 * mobsCount2;
            int mobsCount2Color = (mobsCount2List.get(mobsCount2) >= 10) ? Draw.DARK_RED.getRGB() : Draw.GRAY.getRGB();
            Draw.drawStringWithShadow(mobsCount2String, mobsCount2X, mobsCount2Y, mobsCount2Color);
        }

        // The height cancels out of the y expression: (h - (h + 4 - 48)) / 2 - 4 = 44 / 2 - 4 =
        // 18. The underlined title therefore always sits at y = 18, whatever the window height.
        method_25300(matrixStack, this.field_22793, "§n" + this.field_22785.getString(), this.field_22789 / 2,
        (this.field_22790 - (this.field_22790 + 4 - 48)) / 2 - 4, 0xFFFFFF);
        // The superclass call comes after all custom drawing, so anything it draws, such as the
        // buttons, lands on top of the columns.
        super.method_25394(matrixStack, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean method_25421()
    {
        // Returns a constant; no screen or world state is consulted.
        return false;
    }
}

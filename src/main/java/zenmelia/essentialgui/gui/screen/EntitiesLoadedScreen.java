/*
 * Counts the entities returned by field_1687.method_18112 on every frame and sorts them into
 * animals, aquatic and passive maps, keyed by display name. It then draws each map as a column
 * with its own total, plus a grand total box. method_25394 does the counting and layout, then
 * passes each map to drawColumn, which orders the rows by the shared
 * Config.entitiesLoadedSortingStyle. method_25426 adds a button that flips and saves that style,
 * and an arrow button that opens EntitiesLoadedScreen2. The three maps are the only state kept
 * between frames, and the total helpers read them, so those helpers are only meaningful after the
 * counting loop has run.
 */
package zenmelia.essentialgui.gui.screen;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import zenmelia.essentialgui.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRightArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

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
import net.minecraft.class_1498;
import net.minecraft.class_1500;
import net.minecraft.class_1501;
import net.minecraft.class_1506;
import net.minecraft.class_1507;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3701;
import net.minecraft.class_3989;
import net.minecraft.class_4019;
import net.minecraft.class_437;
import net.minecraft.class_4466;
import net.minecraft.class_4985;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7110;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_8153;

public class EntitiesLoadedScreen extends class_437 {
    /**
     * These maps are fields and are cleared at the start of each frame, then refilled with the
     * count of every type found.
     */
    private HashMap<String, Integer> animals = new HashMap<>();
    private HashMap<String, Integer> aquatic = new HashMap<>();
    private HashMap<String, Integer> passive = new HashMap<>();

    public EntitiesLoadedScreen(class_437 screen) {
        super(class_2561.method_43471("screen.entities_loaded.passive.title"));
    }

    @Override
    public void method_25426() {
        // Adds a small button 21 px in from the right edge at y 6. Its label joins the
        // sorting-style heading with the current style key, translated and coloured, and that text
        // is built once from Config when this method runs.
        method_37063(new ButtonWidgetSmall(this.field_22789 - 21, 6, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.entities_loaded.sorting_style").method_10852(class_2561.method_43471(Config.entitiesLoadedSortingStyle).method_27692(class_124.field_1060)), button -> {
            // Any value containing "alphabetically" switches to the top_entities key, and every
            // other value switches to alphabetical. So a stored value matching neither key becomes
            // alphabetical on the first click.
            if (Config.entitiesLoadedSortingStyle.contains("alphabetically"))
                Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.top_entities";
            else
                Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.alphabetically";
            // A failed save is only printed: the new style stays in Config for the rest of the
            // session, and the call to method_1507 below still runs.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Passes this same instance, not a new screen, to method_1507 once the style has
            // changed and the save has been tried.
            field_22787.method_1507(this);
        }));
        // Sits 21 px left of the sorting button and opens EntitiesLoadedScreen2 with this screen
        // as its argument.
        method_37063(new ButtonWidgetRightArrow(this.field_22789 - 42, 6, button -> field_22787.method_1507(new EntitiesLoadedScreen2(this))));
    }

    @Override
    public void method_25394(class_332 matrices, int mouseX, int mouseY, float partialTicks) {
        // Drawing order matters: background first, then the title bar, the columns and the total
        // box. super.method_25394 comes last, so whatever it draws lands on top of the boxes.
        method_25420(matrices);

        /* Drawing menu title */
        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);
        matrices.method_27534(field_22793, field_22785, this.field_22789 / 2, 12, 0xFFFFFF);

        // One local counter per type, reset to zero every frame. Each counter is pre-incremented
        // and written under the entity's name, so the map keeps the last and highest value: three
        // matching entities give puts of 1, 2 and 3, leaving 3.
        int bee = 0, camel = 0, cat = 0, chicken = 0, cow = 0, donkey = 0, fox = 0, frog = 0, goat = 0, horse = 0, llama = 0,
                mooshroom = 0, mule = 0, ocelot = 0, panda = 0, parrot = 0, pig = 0, polarBear = 0, rabbit = 0, sheep = 0,
                traderLlama = 0, wolf = 0, axolotl = 0, cod = 0, dolphin = 0, glowSquid = 0, pufferfish = 0, salmon = 0,
                squid = 0, tadpole = 0, tropicalFish = 0, turtle = 0, allay = 0, bat = 0, ironGolem = 0, player = 0,
                skeletonHorse = 0, sniffer = 0, snowGolem = 0, strider = 0, villager = 0, wanderingTrader = 0, zombieHorse = 0;
        animals.clear();
        aquatic.clear();
        passive.clear();

        // Walks every entity that method_18112 yields from field_1687, once per rendered frame, so
        // the work grows with the number of entities listed.
        for (class_1297 entity : field_22787.field_1687.method_18112()) {
            // The key comes from method_5864's name rather than from the entity itself, so all
            // entities sharing one method_5864 value land in one row.
            String name = entity.method_5864().method_5897().getString();

            //Passive:
            if (entity instanceof class_7298)                                           passive.put(name, ++allay);
            if (entity instanceof class_1420)                                           passive.put(name, ++bat);
            if (entity instanceof class_1439)                                           passive.put(name, ++ironGolem);
            if (entity instanceof class_1657)                                           passive.put(name, ++player);
            if (entity instanceof class_1506)                                           passive.put(name, ++skeletonHorse);
            if (entity instanceof class_8153)                                           passive.put(name, ++sniffer);
            if (entity instanceof class_1473)                                           passive.put(name, ++snowGolem);
            if (entity instanceof class_4985)                                           passive.put(name, ++strider);
            if (entity instanceof class_1646)                                           passive.put(name, ++villager);
            if (entity instanceof class_3989)                                           passive.put(name, ++wanderingTrader);
            if (entity instanceof class_1507)                                           passive.put(name, ++zombieHorse);

            //Animals:
            if (entity instanceof class_4466)                                           animals.put(name, ++bee);
            if (entity instanceof class_7689)                                           animals.put(name, ++camel);
            if (entity instanceof class_1451)                                           animals.put(name, ++cat);
            if (entity instanceof class_1428)                                           animals.put(name, ++chicken);
            // class_1430 instances are split by comparing method_5864 with class_1299.field_6085.
            // An exact match goes to the cow counter and anything else to mooshroom, so each gets
            // its own counter and row.
            if (entity instanceof class_1430) {
                if (entity.method_5864() == class_1299.field_6085)                      animals.put(name, ++cow);
                else                                                                    animals.put(name, ++mooshroom);
            }
            if (entity instanceof class_1495)                                           animals.put(name, ++donkey);
            if (entity instanceof class_4019)                                           animals.put(name, ++fox);
            if (entity instanceof class_7102)                                           animals.put(name, ++frog);
            if (entity instanceof class_6053)                                           animals.put(name, ++goat);
            if (entity instanceof class_1498)                                           animals.put(name, ++horse);
            // Same split as above: only method_5864 equal to class_1299.field_6074 counts as
            // llama, and every other class_1501 counts as traderLlama.
            if (entity instanceof class_1501) {
                if (entity.method_5864() == class_1299.field_6074)                      animals.put(name, ++llama);
                else                                                                    animals.put(name, ++traderLlama);
            }
            if (entity instanceof class_1500)                                           animals.put(name, ++mule);
            if (entity instanceof class_3701)                                           animals.put(name, ++ocelot);
            if (entity instanceof class_1440)                                           animals.put(name, ++panda);
            if (entity instanceof class_1453)                                           animals.put(name, ++parrot);
            if (entity instanceof class_1452)                                           animals.put(name, ++pig);
            if (entity instanceof class_1456)                                           animals.put(name, ++polarBear);
            if (entity instanceof class_1463)                                           animals.put(name, ++rabbit);
            if (entity instanceof class_1472)                                           animals.put(name, ++sheep);
            if (entity instanceof class_1493)                                           animals.put(name, ++wolf);

            //Aquatic:
            if (entity instanceof class_5762)                                           aquatic.put(name, ++axolotl);
            if (entity instanceof class_1431)                                           aquatic.put(name, ++cod);
            if (entity instanceof class_1433)                                           aquatic.put(name, ++dolphin);
            // Only method_5864 equal to class_1299.field_6114 counts as squid, and every other
            // class_1477 counts as glowSquid.
            if (entity instanceof class_1477) {
                        if (entity.method_5864() == class_1299.field_6114)              aquatic.put(name, ++squid);
                        else                                                            aquatic.put(name, ++glowSquid);
            }
            if (entity instanceof class_1454)                                           aquatic.put(name, ++pufferfish);
            if (entity instanceof class_1462)                                           aquatic.put(name, ++salmon);
            if (entity instanceof class_7110)                                           aquatic.put(name, ++tadpole);
            if (entity instanceof class_1474)                                           aquatic.put(name, ++tropicalFish);
            if (entity instanceof class_1481)                                           aquatic.put(name, ++turtle);
        }

        /* Drawing text boxes */
        int animalsX = this.field_22789 / 2 - 228, animalsY = 46;
        int aquaticX = animalsX + 154, aquaticY = animalsY;
        int passiveX = aquaticX + 154, passiveY = animalsY;
        // The column background height tracks the screen height: a 480 px tall screen gives 435.
        int columnWidth = 150, columnHeight = this.field_22790 - 45;

        //Column titles and total count
        String animalsTitle = class_2561.method_43469("screen.entities_loaded.animals", getTotalAnimals()).getString();
        String aquaticTitle = class_2561.method_43469("screen.entities_loaded.aquatic", getTotalAquatic()).getString();
        String passiveTitle = class_2561.method_43469("screen.entities_loaded.passive", getTotalPassive()).getString();
        // The grand total is the sum of the three map totals, so it counts only the types found
        // this frame.
        int totalEntities = getTotalAnimals() + getTotalAquatic() + getTotalPassive();
        String total = class_2561.method_43469("screen.entities_loaded.total", totalEntities).getString();

        drawColumn(matrices, animalsX, animalsY, columnWidth, columnHeight, animalsTitle, animals);
        drawColumn(matrices, aquaticX, aquaticY, columnWidth, columnHeight, aquaticTitle, aquatic);
        drawColumn(matrices, passiveX, passiveY, columnWidth, columnHeight, passiveTitle, passive);

        //Total:
        Draw.drawBoxTextCenter(matrices, passiveX + 154, animalsY - 14, 83, total, true);

        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Sums the animals map values and returns 0 when the map is empty; the aquatic and passive
     * helpers below do the same for their maps.
     */
    private int getTotalAnimals() {
        int total = 0;
        for (int value : animals.values())
            total += value;
        return total;
    }

    private int getTotalAquatic() {
        int total = 0;
        for (int value : aquatic.values())
            total += value;
        return total;
    }

    private int getTotalPassive() {
        int total = 0;
        for (int value : passive.values())
            total += value;
        return total;
    }

    /**
     * Draws the title box 14 px above the rows and a black background, then lists one row per map
     * entry in the order chosen by the current sorting style.
     */
    private void drawColumn(class_332 matrices, int x, int y, int columnWidth, int columnHeight, String title, HashMap<String, Integer> hashMap) {
        Draw.drawBoxTextCenter(matrices, x, y - 14, columnWidth - 2, title, true);
        Draw.drawCustomRectangle(matrices, x - 3, y - 3, columnWidth + 2, columnHeight, Draw.black.getRGB());
        // Copies the entries into a list because a HashMap keeps no order to sort. Since
        // Collections.sort is stable, entries with equal counts keep the map's iteration order.
        List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());
        // Alphabetical order uses String.compareTo, which compares UTF-16 code units, so
        // upper-case names sort before lower-case ones. Any other style sorts by count, largest
        // first.
        if (Config.entitiesLoadedSortingStyle.contains("alphabetically"))
            Collections.sort(entities, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        else
            Collections.sort(entities, (o1, o2) -> o2.getValue().compareTo(o1.getValue()));
        // With no entries, the translated none text is centred at x + 73 for a 150 px column, and
        // the loop below draws nothing.
        if (entities.size() == 0) {
            class_2561 none = class_2561.method_43471("screen.entities_loaded.none");
            matrices.method_27534(field_22787.field_1772, none, x + (columnWidth / 2 - 2), y, -1);
        }
        for (int i = 0; i < entities.size(); i++) {
            Map.Entry<String, Integer> entry = entities.get(i);
            String name = entry.getKey();
            int value = entry.getValue();
            // Right-aligns the count: with x at 92 and a count 12 px wide, it is drawn at 92 + 150
            // - 2 - 12 = 228.
            int valueWidth = field_22787.field_1772.method_1727(String.valueOf(value));
            int valueX = x + columnWidth - 2 - valueWidth;
            // Counts of 10 or more show dark red, 1 to 9 dark green, and anything else dark gray.
            int color = value >= 10 ? Draw.DARK_RED.getRGB() : (value < 10 && (value > 0)) ? Draw.DARK_GREEN.getRGB() : Draw.DARK_GRAY.getRGB();
            // Rows are 9 px apart, starting at the column's top y, with names left-aligned in
            // gray.
            matrices.method_25303(field_22787.field_1772, name, x, y + (9 * i), Draw.GRAY.getRGB());
            matrices.method_25303(field_22787.field_1772, String.valueOf(value), valueX, y + (9 * i), color);
        }
    }
}

/*
 * Counts the entities loaded in the client world on every frame and shows their display names in
 * three columns (animals, aquatic, passive), each name with its count, plus a combined total. The
 * render method walks every loaded entity, bumps a local counter for its kind and stores the
 * running count under the entity type's display name in one of three maps. drawColumn then copies
 * a map's entries, sorts them by the configured style and prints one row per entry. The init
 * method adds a button that flips and saves the shared sorting style in Config, which drawColumn
 * reads on every draw, and a second button that moves to EntitiesLoaded2.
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
import net.minecraft.class_3701;
import net.minecraft.class_3989;
import net.minecraft.class_4019;
import net.minecraft.class_437;
import net.minecraft.class_4466;
import net.minecraft.class_4587;
import net.minecraft.class_4985;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7110;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_8153;

/**
 * Screen whose only state is the three count maps; everything else is recomputed on each render
 * call.
 */
public class EntitiesLoaded extends class_437 {
    /**
     * Display name of an entity type mapped to how many of that type were seen in the current
     * frame; filled by the render method and read by the total getters and drawColumn.
     */
    private HashMap<String, Integer> animals = new HashMap<>();
    private HashMap<String, Integer> aquatic = new HashMap<>();
    private HashMap<String, Integer> passive = new HashMap<>();

    /**
     * The screen argument is not kept; the title comes from a translation key.
     */
    public EntitiesLoaded(class_437 screen) {
        super(class_2561.method_43471("screen.entities_loaded.passive.title"));
    }

    @Override
    public void method_25426() {
        // The button label is built once here from the current style key, so it shows the style in
        // effect when the buttons were created.
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 42, 6, class_1802.field_8788.method_7854(), class_2561.method_43471("screen.entities_loaded.sorting_style").method_10852(class_2561.method_43471(Config.entitiesLoadedSortingStyle).method_27692(class_124.field_1060)), button -> {
            // Any value containing "alphabetically" becomes the top-entities key, and any other
            // value, including an unexpected one, becomes the alphabetical key.
            if (Config.entitiesLoadedSortingStyle.contains("alphabetically")) {
                Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.top_entities";
            } else {
                Config.entitiesLoadedSortingStyle = "screen.entities_loaded.sorting_style.alphabetically";
            }

            // A failed save is only printed; the new style stays in Config for this session either
            // way.
            try {
                Config.saveConfig();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Setting this same screen again runs init again, so the sorting button is recreated
            // with the new label.
            field_22787.method_1507(this);
        }));
        // Opens EntitiesLoaded2, passing this screen in.
        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 21, 6, class_2561.method_43470("→"), button -> this.field_22787.method_1507(new EntitiesLoaded2(this))));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float partialTicks) {
        // The background goes first so the header, columns and buttons draw over it.
        this.method_25420(matrices);

        Draw.drawCustomRectangle(matrices, -1, 4, this.field_22789 + 1, 23);

        this.method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFF);

        // One counter per entity kind, reset to zero on each frame; each is incremented before
        // being stored, so after the loop a name's map value is the full count of its kind.
        int bee = 0, camel = 0, cat = 0, chicken = 0, cow = 0, donkey = 0, fox = 0, frog = 0, goat = 0, horse = 0, llama = 0, mooshroom = 0, mule = 0, ocelot = 0, panda = 0, parrot = 0, pig = 0, polarBear = 0, rabbit = 0, sheep = 0, traderLlama = 0, wolf = 0;
        int axolotl = 0, cod = 0, dolphin = 0, glowSquid = 0, pufferfish = 0, salmon = 0, squid = 0, tadpole = 0, tropicalFish = 0, turtle = 0;
        int allay = 0, bat = 0, ironGolem = 0, player = 0, skeletonHorse = 0, sniffer = 0, snowGolem = 0, strider = 0, villager = 0, wanderingTrader = 0, zombieHorse = 0;

        // Counts are rebuilt every frame, so drop entries of entities no longer loaded
        this.animals.clear();
        this.aquatic.clear();
        this.passive.clear();

        // The checks are independent ifs rather than else-ifs, so an entity matching several
        // classes would be counted under each of them.
        for (class_1297 entity : this.field_22787.field_1687.method_18112()) {
            // Keys use the entity type's display name, so the map key and the text shown in the
            // column are the same string.
            String name = entity.method_5864().method_5897().getString();

            // Each kind's count goes into the map of the column it is listed in.
            if (entity instanceof class_7298)
                this.passive.put(name, ++allay);

            if (entity instanceof class_5762)
                this.aquatic.put(name, ++axolotl);

            if (entity instanceof class_1420)
                this.passive.put(name, ++bat);

            if (entity instanceof class_4466)
                this.animals.put(name, ++bee);

            if (entity instanceof class_7689)
                this.animals.put(name, ++camel);

            if (entity instanceof class_1451)
                this.animals.put(name, ++cat);

            if (entity instanceof class_1428)
                this.animals.put(name, ++chicken);

            if (entity instanceof class_1431)
                this.aquatic.put(name, ++cod);

            // One class test covers two types here; the exact type comparison sends the matching
            // type to the cow counter and any other type of that class to the mooshroom counter.
            if (entity instanceof class_1430) {
                if (entity.method_5864() == class_1299.field_6085)
                    this.animals.put(name, ++cow);
                else
                    this.animals.put(name, ++mooshroom);
            }

            if (entity instanceof class_1433)
                this.aquatic.put(name, ++dolphin);

            if (entity instanceof class_1495)
                this.animals.put(name, ++donkey);

            if (entity instanceof class_4019)
                this.animals.put(name, ++fox);

            if (entity instanceof class_7102)
                this.animals.put(name, ++frog);

            if (entity instanceof class_6053)
                this.animals.put(name, ++goat);

            if (entity instanceof class_1498)
                this.animals.put(name, ++horse);

            if (entity instanceof class_1439)
                this.passive.put(name, ++ironGolem);

            // Same split as above: the exact type match counts as llama, anything else of this
            // class as trader llama.
            if (entity instanceof class_1501) {
                if (entity.method_5864() == class_1299.field_6074)
                    this.animals.put(name, ++llama);
                else
                    this.animals.put(name, ++traderLlama);
            }

            if (entity instanceof class_1500)
                this.animals.put(name, ++mule);

            if (entity instanceof class_3701)
                this.animals.put(name, ++ocelot);

            if (entity instanceof class_1440)
                this.animals.put(name, ++panda);

            if (entity instanceof class_1453)
                this.animals.put(name, ++parrot);

            if (entity instanceof class_1452)
                this.animals.put(name, ++pig);

            if (entity instanceof class_1657)
                this.passive.put(name, ++player);

            if (entity instanceof class_1456)
                this.animals.put(name, ++polarBear);

            if (entity instanceof class_1454)
                this.aquatic.put(name, ++pufferfish);

            if (entity instanceof class_1463)
                this.animals.put(name, ++rabbit);

            if (entity instanceof class_1462)
                this.aquatic.put(name, ++salmon);

            if (entity instanceof class_1472)
                this.animals.put(name, ++sheep);

            if (entity instanceof class_1506)
                this.passive.put(name, ++skeletonHorse);

            if (entity instanceof class_8153)
                this.passive.put(name, ++sniffer);

            if (entity instanceof class_1473)
                this.passive.put(name, ++snowGolem);

            if (entity instanceof class_4985)
                this.passive.put(name, ++strider);

            // Same split again: the exact type match counts as squid, anything else of this class
            // as glow squid.
            if (entity instanceof class_1477) {
                if (entity.method_5864() == class_1299.field_6114)
                    this.aquatic.put(name, ++squid);
                else
                    this.aquatic.put(name, ++glowSquid);
            }

            if (entity instanceof class_7110)
                this.aquatic.put(name, ++tadpole);

            if (entity instanceof class_1474)
                this.aquatic.put(name, ++tropicalFish);

            if (entity instanceof class_1481)
                this.aquatic.put(name, ++turtle);

            if (entity instanceof class_1646)
                this.passive.put(name, ++villager);

            if (entity instanceof class_3989)
                this.passive.put(name, ++wanderingTrader);

            if (entity instanceof class_1493)
                this.animals.put(name, ++wolf);

            if (entity instanceof class_1507)
                this.passive.put(name, ++zombieHorse);
        }

        // Three 150-wide columns with 4-pixel gaps span 458 pixels, starting 228 left of centre;
        // with a width of 480 the columns start at 12, 166 and 320, and the total box at 474.
        int animalsX = this.field_22789 / 2 - 228;
        int animalsY = 46;
        int aquaticX = animalsX + 150 + 4;
        int aquaticY = animalsY;
        int passiveX = aquaticX + 150 + 4;
        int passiveY = animalsY;
        int columnWidth = 150;
        // The column backgrounds end 45 pixels short of the screen height.
        int columnHeight = this.field_22790 - 45;
        String animalsTitle = class_2561.method_43469("screen.entities_loaded.animals", getTotalAnimals()).getString();
        String aquaticTitle = class_2561.method_43469("screen.entities_loaded.aquatic", getTotalAquatic()).getString();
        String passiveTitle = class_2561.method_43469("screen.entities_loaded.passive", getTotalPassive()).getString();
        // The totals are taken after the maps are filled, so titles and the total reflect this
        // frame's counts.
        int totalEntities = getTotalAnimals() + getTotalAquatic() + getTotalPassive();
        String total = class_2561.method_43469("screen.entities_loaded.total", totalEntities).getString();

        /** This method draws all the columns (animals, aquatic, passive) */
        drawColumn(matrices, animalsX, animalsY, columnWidth, columnHeight, animalsTitle, this.animals);
        drawColumn(matrices, aquaticX, aquaticY, columnWidth, columnHeight, aquaticTitle, this.aquatic);
        drawColumn(matrices, passiveX, passiveY, columnWidth, columnHeight, passiveTitle, this.passive);

        /** This method draws the total entities loaded */
        Draw.drawBoxTextCenter(matrices, passiveX + columnWidth + 4, animalsY - 14, columnWidth - 67, total, true);

        // Calling the superclass last draws the buttons above the columns.
        super.method_25394(matrices, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean method_25421() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }

    /**
     * Sums the counts in the animals map; an empty map gives 0.
     */
    private int getTotalAnimals() {
        int total = 0;

        for (int value : this.animals.values())
            total += value;

        return total;
    }

    /**
     * Sums the counts in the aquatic map; an empty map gives 0.
     */
    private int getTotalAquatic() {
        int total = 0;

        for (int value : this.aquatic.values())
            total += value;

        return total;
    }

    /**
     * Sums the counts in the passive map; an empty map gives 0.
     */
    private int getTotalPassive() {
        int total = 0;

        for (int value : this.passive.values())
            total += value;

        return total;
    }

    /**
     * Draws a titled box 14 pixels above the column, a black background, then one row per map
     * entry, or a centred "none" message when the map is empty.
     */
    private void drawColumn(class_4587 matrices, int x, int y, int columnWidth, int columnHeight, String title, HashMap<String, Integer> hashMap) {
        Draw.drawBoxTextCenter(matrices, x, y - 14, columnWidth - 2, title, true);

        /** This method draws the black background rectangle */
        Draw.drawCustomRectangle(matrices, x - 3, y - 3, columnWidth + 2, columnHeight, Draw.black.getRGB());

        // Entries are copied into a list so they can be sorted; the map itself is left in its own
        // order.
        List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());

        /** This method sorts entities alphabetically or by count, highest first */
        if (Config.entitiesLoadedSortingStyle.contains("alphabetically"))
            Collections.sort(entities, (o1, o2) -> o1.getKey().compareTo(o2.getKey()));
        else
            Collections.sort(entities, (o1, o2) -> o2.getValue().compareTo(o1.getValue()));

        // With no entries the row loop below does nothing, so this message is the only content of
        // the column.
        if (entities.size() == 0) {
            class_2561 none = class_2561.method_43471("screen.entities_loaded.none");
            this.method_27534(matrices, this.field_22787.field_1772, none, x + columnWidth / 2 - 2, y, -1);
        }

        // Rows sit 9 pixels apart starting at y, in the sorted order.
        for (int i = 0; i < entities.size(); i++) {
            Map.Entry<String, Integer> entry = entities.get(i);
            String name = entry.getKey();
            int value = entry.getValue();
            int valueWidth = this.field_22787.field_1772.method_1727(String.valueOf(value));
            // Right-aligns the count 2 pixels inside the column edge: in a 150-wide column at x
            // 12, a count of 15 that is 12 pixels wide starts at 12 + 150 - 2 - 12 = 148.
            int valueX = x + columnWidth - 2 - valueWidth;
            // Counts of 10 or more are dark red, 1 to 9 dark green, and anything else dark gray.
            int color = value >= 10 ? Draw.DARK_RED.getRGB() : value < 10 && value > 0 ? Draw.DARK_GREEN.getRGB() : Draw.DARK_GRAY.getRGB();

            this.method_25303(matrices, this.field_22787.field_1772, name, x, y + 9 * i, Draw.GRAY.getRGB());
            this.method_25303(matrices, this.field_22787.field_1772, String.valueOf(value), valueX, y + 9 * i, color);
        }
    }
}

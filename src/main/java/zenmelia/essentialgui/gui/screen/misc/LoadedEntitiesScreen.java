/*
 * Counts the entities returned by field_22787.field_1687.method_18112() on every draw and shows
 * them in three columns (animals, aquatic, passive), each with per-kind counts and a column total,
 * plus a grand total. method_25420 rebuilds the three name-to-count maps from scratch, sums them
 * with the getTotal helpers and hands each map to drawColumn, which sorts and prints it. The sort
 * order lives in Data.cfg.misc.debugEntities.sortStyle: the sort button flips and saves it, and
 * drawColumn reads it on every frame. The arrow button opens LoadedEntitiesScreen2, and the
 * debugEntitiesLoaded key mapping closes this screen.
 */
package zenmelia.essentialgui.gui.screen.misc;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.KeyMappings;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRightArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Strings;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.client.input.KeyEvent;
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
import net.minecraft.class_2561;
import net.minecraft.class_2960;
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
import net.minecraft.class_9069;

public class LoadedEntitiesScreen extends class_437 {

    /**
     * Each map is keyed by an entity type's display name and holds how many entities of that type
     * were seen this frame. They are fields so the getTotal helpers and drawColumn read the same
     * data that method_25420 just built.
     */
    private HashMap<String, Integer> animals = new HashMap<>();
    private HashMap<String, Integer> aquatic = new HashMap<>();
    private HashMap<String, Integer> passive = new HashMap<>();
    /**
     * Icon for the sort button, resolved under Strings.BUTTONS_PATH.
     */
    private class_2960 SORT_TEXTURE = class_2960.method_60654(Strings.BUTTONS_PATH + "sort.png");;

    public LoadedEntitiesScreen(class_437 screen) {
        super(class_2561.method_43471("screen.loaded_entities.passive.title"));
    }

    @Override
    public void method_25426() {
        // The sort button sits 22 px from the right edge. Its label is built once, when the
        // widgets are created: the sorting-style key followed by the current sortStyle, which is
        // itself a translation key, styled with class_124.field_1060.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, 6, SORT_TEXTURE, class_2561.method_43471("screen.loaded_entities.sorting_style").method_10852(class_2561.method_43471(Data.cfg.misc.debugEntities.sortStyle).method_27692(class_124.field_1060)), (onPress) -> {
            // Any value that does not contain "alphabetically", including the top_entities key,
            // switches to alphabetical, so an unexpected stored value falls back to that order on
            // the first press.
            if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically"))
                Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.top_entities";
            else
                Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.alphabetically";
            // Persists the new style so it is kept after the screen closes.
            Data.save();
            // Passes this same instance back so the widgets are built again and the label picks up
            // the new sortStyle.
            field_22787.method_1507(this);
        }));
        // The arrow button sits 21 px left of the sort button and passes this screen on to
        // LoadedEntitiesScreen2.
        method_37063(new ButtonWidgetRightArrow(field_22789 - 43, 6, (onPress) -> {
            field_22787.method_1507(new LoadedEntitiesScreen2(this));
        }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float tickDelta) {
        super.method_25420(context, mouseX, mouseY, tickDelta);
        // Header strip from x = -1 to one pixel past the right edge and 23 px tall, with the title
        // centred on it at y = 12.
        Draw.drawCustomRectangle(context, -1, 4, field_22789 + 1, 23);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 12, 0xFFFFFFFF);

        //GET ENTITIES
        int armadillo = 0, bee = 0, camel = 0, cat = 0, chicken = 0, cow = 0, donkey = 0, fox = 0, frog = 0, goat = 0, horse = 0, llama = 0, mooshroom = 0,
                mule = 0, ocelot = 0, panda = 0, parrot = 0, pig = 0, polarBear = 0, rabbit = 0, sheep = 0, traderLlama = 0, wolf = 0;
        // One counter per kind. They are locals, so every frame starts again from zero.
        int axolotl = 0, cod = 0, dolphin = 0, glowSquid = 0, pufferfish = 0, salmon = 0, squid = 0, tadpole = 0, tropicalFish = 0, turtle = 0;
        int allay = 0, bat = 0, ironGolem = 0, player = 0, skeletonHorse = 0, sniffer = 0, snowGolem = 0, strider = 0, villager = 0, wanderingTrader = 0, zombieHorse = 0;

        // Counts are rebuilt every frame, so drop entities that are no longer loaded
        animals.clear();
        aquatic.clear();
        passive.clear();

        // Each counter is bumped before it is stored, so a map value always equals how many
        // entities of that kind have been seen so far. For example, three cows give cow = 1, 2, 3,
        // and the map ends with the cow's name mapped to 3.
        for (class_1297 entity : field_22787.field_1687.method_18112()) {
            // The key comes from the entity's type, not from the individual entity, so every
            // entity of one type lands under the same key.
            String name = entity.method_5864().method_5897().getString();

            //PASSIVE
            if (entity instanceof class_7298) passive.put(name, ++allay);
            if (entity instanceof class_1420) passive.put(name, ++bat);
            if (entity instanceof class_1439) passive.put(name, ++ironGolem);
            if (entity instanceof class_1657) passive.put(name, ++player);
            if (entity instanceof class_1506) passive.put(name, ++skeletonHorse);
            if (entity instanceof class_8153) passive.put(name, ++sniffer);
            if (entity instanceof class_1473) passive.put(name, ++snowGolem);
            if (entity instanceof class_4985) passive.put(name, ++strider);
            if (entity instanceof class_1646) passive.put(name, ++villager);
            if (entity instanceof class_3989) passive.put(name, ++wanderingTrader);
            if (entity instanceof class_1507) passive.put(name, ++zombieHorse);

            //AQUATIC
            if (entity instanceof class_5762) aquatic.put(name, ++axolotl);
            if (entity instanceof class_1431) aquatic.put(name, ++cod);
            if (entity instanceof class_1433) aquatic.put(name, ++dolphin);
            // One instanceof covers both squid kinds. The type comparison splits them, and because
            // the two types have different names, each gets its own key and counter. The
            // cow/mooshroom and llama/traderLlama checks below work the same way.
            if (entity instanceof class_1477) {
                if (entity.method_5864() == class_1299.field_6114)
                    aquatic.put(name, ++squid);
                else
                    aquatic.put(name, ++glowSquid);
            }
            if (entity instanceof class_1454) aquatic.put(name, ++pufferfish);
            if (entity instanceof class_1462) aquatic.put(name, ++salmon);
            if (entity instanceof class_7110) aquatic.put(name, ++tadpole);
            if (entity instanceof class_1474) aquatic.put(name, ++tropicalFish);
            if (entity instanceof class_1481) aquatic.put(name, ++turtle);

            //ANIMALS
            if (entity instanceof class_9069) animals.put(name, ++armadillo);
            if (entity instanceof class_4466) animals.put(name, ++bee);
            if (entity instanceof class_7689) animals.put(name, ++camel);
            if (entity instanceof class_1451) animals.put(name, ++cat);
            if (entity instanceof class_1428) animals.put(name, ++chicken);
            if (entity instanceof class_1430) {
                if (entity.method_5864() == class_1299.field_6085)
                    animals.put(name, ++cow);
                else
                    animals.put(name, ++mooshroom);
            }
            if (entity instanceof class_1495) animals.put(name, ++donkey);
            if (entity instanceof class_4019) animals.put(name, ++fox);
            if (entity instanceof class_7102) animals.put(name, ++frog);
            if (entity instanceof class_6053) animals.put(name, ++goat);
            if (entity instanceof class_1498) animals.put(name, ++horse);
            if (entity instanceof class_1501) {
                if (entity.method_5864() == class_1299.field_6074)
                    animals.put(name, ++llama);
                else
                    animals.put(name, ++traderLlama);
            }
            if (entity instanceof class_1500) animals.put(name, ++mule);
            if (entity instanceof class_3701) animals.put(name, ++ocelot);
            if (entity instanceof class_1440) animals.put(name, ++panda);
            if (entity instanceof class_1453) animals.put(name, ++parrot);
            if (entity instanceof class_1452) animals.put(name, ++pig);
            if (entity instanceof class_1456) animals.put(name, ++polarBear);
            if (entity instanceof class_1463) animals.put(name, ++rabbit);
            if (entity instanceof class_1472) animals.put(name, ++sheep);
            if (entity instanceof class_1493) animals.put(name, ++wolf);
        }

        // Three 150 px columns, 154 px apart, which leaves a 4 px gap between them. For a width of
        // 480, animalsX = 240 - 228 = 12, aquaticX = 166 and passiveX = 320.
        int animalsX = (field_22789 / 2) - 228;
        int animalsY = 46;
        int aquaticX = animalsX + 154;
        int aquaticY = animalsY;
        int passiveX = aquaticX + 154;
        int passiveY = animalsY;
        int columnWidth = 150;
        // Column backgrounds start at y = 43 and stretch to field_22790 - 45 in height.
        int columnHeight = field_22790 - 45;

        // Each column title embeds its own total through a translation argument.
        String animalsTitle = class_2561.method_43469("screen.loaded_entities.animals", new Object[]{getTotalAnimals()}).getString();
        String aquaticTitle = class_2561.method_43469("screen.loaded_entities.aquatic", new Object[]{getTotalAquatic()}).getString();
        String passiveTitle = class_2561.method_43469("screen.loaded_entities.passive", new Object[]{getTotalPassive()}).getString();
        // The grand total is the sum of the three column totals.
        int totalEntities = getTotalAnimals() + getTotalAquatic() + getTotalPassive();
        String total = class_2561.method_43469("screen.loaded_entities.total", new Object[]{totalEntities}).getString();

        drawColumn(context, animalsX, animalsY, columnWidth, columnHeight, animalsTitle, animals);
        drawColumn(context, aquaticX, aquaticY, columnWidth, columnHeight, aquaticTitle, aquatic);
        drawColumn(context, passiveX, passiveY, columnWidth, columnHeight, passiveTitle, passive);
        // The total box sits one column step to the right of the passive column (x = 474 in the
        // 480-wide example) and is 83 px wide.
        Draw.drawBoxTextCenter(context, passiveX + 154, animalsY - 14, 83, total, true);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(KeyEvent event) {
        // Keys the parent handles are consumed first. Only unhandled keys are compared with the
        // toggle mapping.
        if (super.method_25404(event)) return true;
        // The key bound to debugEntitiesLoaded, which may have been rebound, also closes the
        // screen through method_25419.
        if (event.key() == KeyBindingHelper.getBoundKeyOf(KeyMappings.debugEntitiesLoaded).method_1444()) {
            method_25419();
            return true;
        }
        return false;
    }

    /**
     * Sums the per-kind counts in the map, which gives the number of entities in this column. An
     * empty map sums to 0. getTotalAquatic and getTotalPassive work the same way on their own
     * maps.
     */
    private int getTotalAnimals() {
        int total = 0;
        for (int value : animals.values()) {
            total += value;
        }
        return total;
    }

    private int getTotalAquatic() {
        int total = 0;
        for (int value : aquatic.values()) {
            total += value;
        }
        return total;
    }

    private int getTotalPassive() {
        int total = 0;
        for (int value : passive.values()) {
            total += value;
        }
        return total;
    }

    private void drawColumn(class_332 context, int x, int y, int columnWidth, int columnHeight, String title, HashMap<String, Integer> hashMap) {
        Draw.drawBoxTextCenter(context, x, y - 14, columnWidth - 2, title, true);
        Draw.drawCustomRectangle(context, x - 3, y - 3, columnWidth + 2, columnHeight, Draw.BLACK_BACKGROUND);

        // Copies the entries into a list because a HashMap has no order to sort.
        List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());

        // Alphabetical order compares the names. Any other style sorts by count, largest first, by
        // swapping the operands.
        if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically"))
            Collections.sort(entities, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));
        else
            Collections.sort(entities, (o1, o2) -> (o2.getValue()).compareTo(o1.getValue()));

        // An empty column shows a single centred placeholder instead of rows.
        if (entities.size() == 0) {
            class_2561 none = class_2561.method_43471("screen.loaded_entities.none");
            context.method_27534(field_22793, none, x + (columnWidth / 2) - 2, y, -1);
        }

        for (int i = 0; i < entities.size(); i++) {
            Map.Entry<String, Integer> entry = entities.get(i);
            String name = entry.getKey();
            int value = entry.getValue();
            // Counts are right-aligned to 2 px inside the column's edge. With x = 12 and a count
            // whose text is 12 px wide, valueX = 12 + 150 - 2 - 12 = 148.
            int valueWidth = field_22793.method_1727(String.valueOf(value));
            int valueX = x + columnWidth - 2 - valueWidth;
            // Counts of 10 or more are drawn in DARK_RED, 1 to 9 in DARK_GREEN, and anything else
            // in DARK_GRAY.
            int color = value >= 10 ? Draw.DARK_RED : value < 10 && value > 0 ? Draw.DARK_GREEN : Draw.DARK_GRAY;
            // Rows are 9 px apart, starting at the column's y.
            context.method_25303(field_22793, name, x, y + (9 * i), Draw.GRAY);
            context.method_25303(field_22793, String.valueOf(value), valueX, y + (9 * i), color);
        }
    }
}

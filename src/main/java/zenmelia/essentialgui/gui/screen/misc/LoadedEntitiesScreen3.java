/*
 * Counts the entities returned by field_22787.field_1687.method_18112() and shows them in three
 * columns: misc, hanging and vehicles. Each call of method_25420 clears and refills the three
 * name-keyed maps, and those maps are the only state shared with the total getters and drawColumn.
 * A sort button switches Data.cfg.misc.debugEntities.sortStyle between alphabetical and by-count.
 * It then saves and re-sets this screen, and drawColumn reads that style on every draw. The left
 * arrow moves to LoadedEntitiesScreen2.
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
import zenmelia.essentialgui.gui.widgets.ButtonWidgetLeftArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;
import zenmelia.essentialgui.util.Strings;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.client.input.KeyEvent;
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
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3855;
import net.minecraft.class_437;
import net.minecraft.class_8113;

public class LoadedEntitiesScreen3 extends class_437 {
    /**
     * Display name to count for each group. Only method_25420 fills them; the getters and
     * drawColumn read them afterwards, so they hold the counts from the latest draw.
     */
    private HashMap<String, Integer> misc = new HashMap<>();
    private HashMap<String, Integer> hanging = new HashMap<>();
    private HashMap<String, Integer> vehicles = new HashMap<>();

    private class_2960 SORT_TEXTURE = class_2960.method_60654(Strings.BUTTONS_PATH + "sort.png");

    /**
     * The screen argument is not kept; the back arrow always builds a new LoadedEntitiesScreen2
     * instead.
     */
    public LoadedEntitiesScreen3(class_437 screen) {
        super(class_2561.method_43471("screen.loaded_entities.non_living.title"));
    }

    @Override
    public void method_25426() {
        // Both buttons sit at y 6, inside the header band drawn from y 4. The back arrow is 43 px
        // from the right edge and the sort button 22 px from it.
        method_37063(new ButtonWidgetLeftArrow(field_22789 - 43, 6, onPress -> field_22787.method_1507(new LoadedEntitiesScreen2(this))));
        // The label is built once, here, from the current style key, translated and coloured with
        // class_124.field_1060.
        method_37063(new ButtonWidgetSmall(field_22789 - 22, 6, SORT_TEXTURE,
                class_2561.method_43471("screen.loaded_entities.sorting_style").method_10852((class_2561.method_43471(Data.cfg.misc.debugEntities.sortStyle)).method_27692(class_124.field_1060)),
                onPress -> {
                    // Any value containing "alphabetically" becomes the top-entities key, and
                    // anything else, including an unknown value, becomes the alphabetical key.
                    if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically")) Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.top_entities";
                    else Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.alphabetically";
                    // Data.save persists the new style. Re-setting this same screen is what
                    // refreshes the sort label, because that label text is fixed when the widget
                    // is built.
                    Data.save();
                    field_22787.method_1507(this); }));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        // Header band runs from x -1 to one pixel past the right edge, so no border shows at the
        // sides. The title is centred in it at y 12.
        Draw.drawCustomRectangle(context, -1, 4, field_22789 + 1, 23);
        context.method_27534(field_22793, this.field_22785, field_22789 / 2, 12, 0xFFFFFFFF);

        // Locals reset to zero on every call, so counts never carry over between draws.
        int armorStand = 0, arrow = 0, blockDisplay = 0, droppedItem = 0, fishingBobber = 0,
                itemDisplay = 0, spectralArrow = 0, textDisplay = 0, trident = 0, xpOrb = 0, // Misc
                leadKnot = 0, painting = 0, // Hanging
                minecartCommandBlock = 0, minecart = 0, minecartChest = 0, minecartFurnace = 0, minecartHopper = 0, minecartTNT = 0; // Vehicles

        this.misc.clear();
        this.hanging.clear();
        this.vehicles.clear();
        for (class_1297 entity : field_22787.field_1687.method_18112()) {
            // Keys are display names, so each name ends up holding its counter's value at the last
            // matching entity. For example, three entities counted as armorStand leave their name
            // mapped to 3. The checks that several types pass (fireballs, boats of every wood and
            // chest boats, item and glow item frames) count by name instead, so each type keeps its
            // own count. The maps are cleared first, so entities no longer loaded drop out.
            String name = entity.method_5864().method_5897().getString();
            if (entity instanceof class_3855) this.misc.merge(name, 1, Integer::sum);
            if (entity instanceof class_1531) this.misc.put(name, ++armorStand);
            if (entity instanceof class_1667) this.misc.put(name, ++arrow);
            if (entity instanceof class_8113.class_8115) this.misc.put(name, ++blockDisplay);
            if (entity instanceof class_1690) this.vehicles.merge(name, 1, Integer::sum);
            if (entity instanceof class_1694) this.vehicles.put(name, ++minecartChest);
            if (entity instanceof class_1697) this.vehicles.put(name, ++minecartCommandBlock);
            if (entity instanceof class_1303) this.misc.put(name, ++xpOrb);
            if (entity instanceof class_1536) this.misc.put(name, ++fishingBobber);
            if (entity instanceof class_1696) this.vehicles.put(name, ++minecartFurnace);
            if (entity instanceof class_1700) this.vehicles.put(name, ++minecartHopper);
            if (entity instanceof class_8113.class_8122) this.misc.put(name, ++itemDisplay);
            if (entity instanceof class_1542) this.misc.put(name, ++droppedItem);
            if (entity instanceof class_1533) this.hanging.merge(name, 1, Integer::sum);
            if (entity instanceof class_1532) this.hanging.put(name, ++leadKnot);
            if (entity instanceof class_1695) this.vehicles.put(name, ++minecart);
            if (entity instanceof class_1534) this.hanging.put(name, ++painting);
            if (entity instanceof class_1679) this.misc.put(name, ++spectralArrow);
            if (entity instanceof class_8113.class_8123) this.misc.put(name, ++textDisplay);
            if (entity instanceof class_1701) this.vehicles.put(name, ++minecartTNT);
            if (entity instanceof class_1685) this.misc.put(name, ++trident);
        }

        // Columns are 150 wide and 154 apart, starting 228 left of centre. For a width of 480:
        // misc at 12, hanging at 166, vehicles at 320, and the total box at 474. columnHeight is
        // height minus 45, so a column background starting at y 43 stops 2 px above the bottom.
        int miscX = field_22789 / 2 - 228, miscY = 46; // Misc
        int hangingX = miscX + 154, hangingY = miscY; // Hanging
        int vehiclesX = hangingX + 154, vehiclesY = miscY; // Vehicles
        int columnWidth = 150, columnHeight = field_22790 - 45;

        // Each title is a translation with its group's total as the single argument.
        String miscTitle = class_2561.method_43469("screen.loaded_entities.misc", new Object[] {getTotalMisc()}).getString();
        String hangingTitle = class_2561.method_43469("screen.loaded_entities.hanging", new Object[] {getTotalHanging()}).getString();
        String vehiclesTitle = class_2561.method_43469("screen.loaded_entities.vehicles", new Object[] {getTotalVehicles()}).getString();
        // The getters are summed a second time here rather than reusing the values passed into the
        // titles.
        int totalEntities = getTotalMisc() + getTotalHanging() + getTotalVehicles();
        String total = class_2561.method_43469("screen.loaded_entities.total", new Object[] {totalEntities}).getString();

        drawColumn(context, miscX, miscY, columnWidth, columnHeight, miscTitle, this.misc); // Misc
        drawColumn(context, hangingX, hangingY, columnWidth, columnHeight, hangingTitle, this.hanging); // Hanging
        drawColumn(context, vehiclesX, vehiclesY, columnWidth, columnHeight, vehiclesTitle, this.vehicles); // Vehicles

        // The total box continues the 154 px step past the vehicles column and sits level with the
        // column titles, 14 above miscY.
        Draw.drawBoxTextCenter(context, vehiclesX + 154, miscY - 14, 83, total, true);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(KeyEvent event) {
        // The parent handler goes first. Only if it declines is the key compared with the key
        // bound to debugEntitiesLoaded; a match calls method_25419 and consumes the event.
        if (super.method_25404(event)) {
            return true;
        } else if (event.key() == KeyBindingHelper.getBoundKeyOf(KeyMappings.debugEntitiesLoaded).method_1444()) {
            this.method_25419();
            return true;
        }
        return false;
    }

    /**
     * Sums every count in the map; an empty map gives 0.
     */
    private int getTotalMisc() {
        int total = 0;
        for (int value : this.misc.values()) total += value;
        return total;
    }

    private int getTotalHanging() {
        int total = 0;
        for (int value : this.hanging.values()) total += value;
        return total;
    }

    private int getTotalVehicles() {
        int total = 0;
        for (int value : this.vehicles.values()) total += value;
        return total;
    }

    /**
     * Draws one column: its title box, a dark background, then one row per map entry, name on the
     * left and count right-aligned.
     */
    private void drawColumn(class_332 context, int x, int y, int columnWidth, int columnHeight, String title, HashMap<String, Integer> hashMap) {
        Draw.drawBoxTextCenter(context, x, y - 14, columnWidth - 2, title, true);
        Draw.drawCustomRectangle(context, x - 3, y - 3, columnWidth + 2, columnHeight, Draw.BLACK_BACKGROUND);
        // The entries are copied into a list because a HashMap has no order to sort.
        List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());
        // Alphabetical order uses String.compareTo, which is case-sensitive, so uppercase names
        // sort before lowercase. Otherwise counts sort high to low; Collections.sort is stable, so
        // equal counts keep HashMap iteration order.
        if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically")) Collections.sort(entities, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));
        else Collections.sort(entities, (o1, o2) -> (o2.getValue()).compareTo(o1.getValue()));
        // With no entries, the translated "none" text is centred where the first row would be.
        if (entities.size() == 0) {
            class_2561 none = class_2561.method_43471("screen.loaded_entities.none");
            context.method_27534(field_22793, none, x + columnWidth / 2 - 2, y, 0xFFFFFFFF);
        }
        for (int i = 0; i < entities.size(); i++) {
            Map.Entry<String, Integer> entry = entities.get(i);
            String name = entry.getKey();
            int value = entry.getValue();

            int valueWidth = field_22793.method_1727(String.valueOf(value));
            // Right-aligns the count 2 px inside the column. For example, x 12 and a count "3"
            // that is 5 px wide give 12 + 150 - 2 - 5 = 155.
            int valueX = x + columnWidth - 2 - valueWidth;

            // 10 or more is dark red, 1 to 9 dark green, and 0 or less dark gray.
            int color = (value >= 10) ? Draw.DARK_RED : ((value < 10) && (value > 0)) ? Draw.DARK_GREEN : Draw.DARK_GRAY;
            // Rows are 9 px apart, starting at the column's y.
            context.method_25303(field_22793, name, x, y + 9 * i, Draw.GRAY);
            context.method_25303(field_22793, String.valueOf(value), valueX, y + 9 * i, color);
        }
    }
}

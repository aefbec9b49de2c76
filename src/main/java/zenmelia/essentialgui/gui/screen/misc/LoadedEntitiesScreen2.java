/*
 * Counts the loaded entities of a fixed set of types and shows them in three columns: hostiles,
 * neutral mobs and bosses. Each call to method_25420 clears the three maps, walks the entities
 * from field_22787.field_1687.method_18112(), fills the maps with a count per display name, then
 * draws each map with drawColumn and a grand total box. The arrow buttons open the neighbouring
 * pages, LoadedEntitiesScreen and LoadedEntitiesScreen3, and the middle button toggles the sort
 * style shared through Data.cfg.misc.debugEntities.sortStyle. Nothing is cached between frames;
 * the maps exist only so that drawColumn and the total methods can read what the loop built.
 */
package zenmelia.essentialgui.gui.screen.misc;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.KeyMappings;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetLeftArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetRightArrow;
import zenmelia.essentialgui.gui.widgets.ButtonWidgetSmall;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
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
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_5136;
import net.minecraft.class_5419;
import net.minecraft.class_7260;

public class LoadedEntitiesScreen2 extends class_437 {

    /**
     * Display name to count for one column. Only names with at least one match in the current
     * frame are present, so every stored value is 1 or more.
     */
    private HashMap<String, Integer> hostiles = new HashMap<>();
    private HashMap<String, Integer> neutral = new HashMap<>();
    private HashMap<String, Integer> bosses = new HashMap<>();

    public LoadedEntitiesScreen2(class_437 screen) {
        super(class_2561.method_43471("screen.entities_loaded.mobs.title"));
    }

    @Override
    public void method_25426() {
        // Left arrow, placed 63 px from the right edge; the right arrow sits at 42 px and the sort
        // button at 21 px, so the three form a row in the top-right corner.
        this.method_37063(new ButtonWidgetLeftArrow(this.field_22789 - 63, 6, button -> this.field_22787.method_1507(new LoadedEntitiesScreen(this))));

        this.method_37063(new ButtonWidgetSmall(this.field_22789 - 21, 6, class_1802.field_8788.method_7854(),
                class_2561.method_43471("screen.loaded_entities.sorting_style").method_10852(class_2561.method_43471(Data.cfg.misc.debugEntities.sortStyle).method_27692(class_124.field_1060)),
                button -> {
                    // Any style that does not contain "alphabetically" is treated as the
                    // top-entities style, so an unknown value switches to alphabetical on the
                    // first press.
                    if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically"))
                        Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.top_entities";
                    else
                        Data.cfg.misc.debugEntities.sortStyle = "screen.loaded_entities.sorting_style.alphabetically";

                    // If saving fails, Data.save reports it and the toggled style stays in effect
                    // in memory.
                    Data.save();
                    // Reopening this screen rebuilds the buttons, so the label, which reads
                    // Data.cfg.misc.debugEntities.sortStyle above, shows the new style.
                    this.field_22787.method_1507(this);
                }));

        this.method_37063(new ButtonWidgetRightArrow(this.field_22789 - 42, 6, button -> this.field_22787.method_1507(new LoadedEntitiesScreen3(this))));
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float partialTicks) {
        super.method_25420(context, mouseX, mouseY, partialTicks);
        // Header strip 23 px high across the full width; the title is then drawn centred at y 12
        // inside it.
        Draw.drawCustomRectangle(context, -1, 4, this.field_22789 + 1, 23);

        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);

        // Counts are rebuilt every frame, so entities that are gone drop out
        hostiles.clear();
        neutral.clear();
        bosses.clear();

        // One counter per tracked kind, local to this frame. Each is bumped before it is stored,
        // so the map always holds the running total for that name.
        int blaze = 0;
        int creeper = 0;
        int drowned = 0;
        int elderGuardian = 0;
        int endermite = 0;
        int evoker = 0;
        int ghast = 0;
        int guardian = 0;
        int hoglin = 0;
        int husk = 0;
        int magmaCube = 0;
        int phantom = 0;
        int piglinBrute = 0;
        int pillager = 0;
        int ravager = 0;
        int shulker = 0;
        int silverfish = 0;
        int skeleton = 0;
        int slime = 0;
        int stray = 0;
        int vex = 0;
        int vindicator = 0;
        int witch = 0;
        int witherSkeleton = 0;
        int zoglin = 0;
        int zombie = 0;
        int zombieVillager = 0;

        int caveSpider = 0;
        int enderman = 0;
        int piglin = 0;
        int spider = 0;
        int zombifiedPiglin = 0;

        int enderDragon = 0;
        int warden = 0;
        int wither = 0;

        // With e.g. three entities of the type checked on the first line, the counter goes 1, 2, 3
        // and each put overwrites the name's value, leaving 3.
        for (class_1297 entity : this.field_22787.field_1687.method_18112()) {
            // The type's description text is the map key, so all entities of one type share one
            // row whatever their custom names.
            String name = entity.method_5864().method_5897().getString();

            if (entity instanceof class_1545) hostiles.put(name, ++blaze);
            if (entity instanceof class_1548) hostiles.put(name, ++creeper);
            if (entity instanceof class_1551) hostiles.put(name, ++drowned);
            if (entity instanceof class_1510) bosses.put(name, ++enderDragon);
            if (entity instanceof class_1560) neutral.put(name, ++enderman);
            if (entity instanceof class_1559) hostiles.put(name, ++endermite);
            if (entity instanceof class_1564) hostiles.put(name, ++evoker);
            if (entity instanceof class_1571) hostiles.put(name, ++ghast);
            // Two types pass this one instanceof test; comparing the exact entity type splits them
            // between two counters and two rows.
            if (entity instanceof class_1577) {
                if (entity.method_5864() == class_1299.field_6118)
                    hostiles.put(name, ++guardian);
                else
                    hostiles.put(name, ++elderGuardian);
            }
            if (entity instanceof class_4760) hostiles.put(name, ++hoglin);
            if (entity instanceof class_1576) hostiles.put(name, ++husk);
            if (entity instanceof class_1593) hostiles.put(name, ++phantom);
            if (entity instanceof class_4836) neutral.put(name, ++piglin);
            if (entity instanceof class_5419) hostiles.put(name, ++piglinBrute);
            if (entity instanceof class_1604) hostiles.put(name, ++pillager);
            if (entity instanceof class_1584) hostiles.put(name, ++ravager);
            if (entity instanceof class_1606) hostiles.put(name, ++shulker);
            if (entity instanceof class_1614) hostiles.put(name, ++silverfish);
            if (entity instanceof class_1613) hostiles.put(name, ++skeleton);
            // As above, one instanceof test covers two types, and the exact type picks the
            // counter.
            if (entity instanceof class_1621) {
                if (entity.method_5864() == class_1299.field_6069)
                    hostiles.put(name, ++slime);
                else
                    hostiles.put(name, ++magmaCube);
            }
            if (entity instanceof class_1628) {
                if (entity.method_5864() == class_1299.field_6079)
                    neutral.put(name, ++spider);
                else
                    neutral.put(name, ++caveSpider);
            }
            if (entity instanceof class_1627) hostiles.put(name, ++stray);
            if (entity instanceof class_1634) hostiles.put(name, ++vex);
            if (entity instanceof class_1632) hostiles.put(name, ++vindicator);
            if (entity instanceof class_7260) bosses.put(name, ++warden);
            if (entity instanceof class_1640) hostiles.put(name, ++witch);
            if (entity instanceof class_1528) bosses.put(name, ++wither);
            if (entity instanceof class_1639) hostiles.put(name, ++witherSkeleton);
            if (entity instanceof class_5136) hostiles.put(name, ++zoglin);
            // Three exact types are told apart here; an entity that passes the instanceof test but
            // matches none of them is not counted.
            if (entity instanceof class_1642) {
                if (entity.method_5864() == class_1299.field_6051)
                    hostiles.put(name, ++zombie);
                else if (entity.method_5864() == class_1299.field_6054)
                    hostiles.put(name, ++zombieVillager);
                else if (entity.method_5864() == class_1299.field_6050)
                    neutral.put(name, ++zombifiedPiglin);
            }
        }

        // Columns are 150 px wide and 154 px apart, starting 228 px left of the centre. With a
        // width of 640 they start at x 92, 246 and 400, and the total box goes at 554.
        int hostilesX = this.field_22789 / 2 - 228;
        int hostilesY = 46;
        int neutralX = hostilesX + 154;
        int neutralY = hostilesY;
        int bossesX = neutralX + 154;
        int bossesY = hostilesY;
        int columnWidth = 150;
        // Each column's background reaches 45 px less than the screen height, measured from 3 px
        // above y 46.
        int columnHeight = this.field_22790 - 45;

        // The titles are translated with the column total as their argument, so each heading shows
        // its own count.
        String hostilesTitle = class_2561.method_43469("screen.entities_loaded.hostiles", getTotalHostiles()).getString();
        String neutralTitle = class_2561.method_43469("screen.entities_loaded.neutral", getTotalNeutral()).getString();
        String bossesTitle = class_2561.method_43469("screen.entities_loaded.bosses", getTotalBosses()).getString();
        // The totals are summed again from the maps rather than from the counters, so the grand
        // total is always the sum of the three column headings.
        int totalEntities = getTotalHostiles() + getTotalNeutral() + getTotalBosses();
        String total = class_2561.method_43469("screen.entities_loaded.total", totalEntities).getString();

        drawColumn(context, hostilesX, hostilesY, columnWidth, columnHeight, hostilesTitle, hostiles);
        drawColumn(context, neutralX, neutralY, columnWidth, columnHeight, neutralTitle, neutral);
        drawColumn(context, bossesX, bossesY, columnWidth, columnHeight, bossesTitle, bosses);
        Draw.drawBoxTextCenter(context, bossesX + 154, hostilesY - 14, 83, total, true);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(KeyEvent event) {
        // As on the other two pages, the debugEntitiesLoaded key closes the screen once super has
        // passed on the key.
        if (super.method_25404(event)) return true;
        if (event.key() == KeyBindingHelper.getBoundKeyOf(KeyMappings.debugEntitiesLoaded).method_1444()) {
            this.method_25419();
            return true;
        }
        return false;
    }

    /**
     * Adds up every value in hostiles; an empty map gives 0. The two methods below do the same for
     * neutral and bosses.
     */
    private int getTotalHostiles() {
        int total = 0;

        for (int i : hostiles.values()) {
            total += i;
        }
        return total;
    }

    private int getTotalNeutral() {
        int total = 0;

        for (int i : neutral.values()) {
            total += i;
        }
        return total;
    }

    private int getTotalBosses() {
        int total = 0;

        for (int i : bosses.values()) {
            total += i;
        }
        return total;
    }

    /**
     * Draws a title box 14 px above y, a dark background, then one row per map entry with the name
     * on the left and the count right-aligned 2 px inside the column's right edge.
     */
    private void drawColumn(class_332 context, int x, int y, int columnWidth, int columnHeight, String title, HashMap<String, Integer> hashMap) {
        Draw.drawBoxTextCenter(context, x, y - 14, columnWidth - 2, title, true);
        Draw.drawCustomRectangle(context, x - 3, y - 3, columnWidth + 2, columnHeight, Draw.BLACK_BACKGROUND);

        // The map's entries are copied into a list because a HashMap has no order of its own and
        // only a list can be sorted.
        List<Map.Entry<String, Integer>> entities = new LinkedList<>(hashMap.entrySet());

        // Alphabetical order uses String.compareTo, which compares characters by code, so capitals
        // sort before lower case. The other style sorts by count, highest first.
        if (Data.cfg.misc.debugEntities.sortStyle.contains("alphabetically"))
            Collections.sort(entities, (o1, o2) -> (o1.getKey()).compareTo(o2.getKey()));

        else Collections.sort(entities, (o1, o2) -> (o2.getValue()).compareTo(o1.getValue()));

        // An empty column shows a centred "none" line in place of rows.
        if (entities.size() == 0) {
            class_2561 none = class_2561.method_43471("screen.entities_loaded.none");
            context.method_27534(this.field_22787.field_1772, none, x + columnWidth / 2 - 2, y, -1);

        }

        // Rows are 9 px apart from y, so the i-th entry is drawn at y + 9 * i.
        for (int i = 0; i < entities.size(); i++) {
            Map.Entry<String, Integer> entry = entities.get(i);
            String name = entry.getKey();
            int value = entry.getValue();
            int valueWidth = this.field_22787.field_1772.method_1727(String.valueOf(value));
            // valueX puts the count's right edge 2 px inside the column, e.g. a count 12 px wide
            // in a column at x 92 starts at 92 + 150 - 2 - 12 = 228.
            int valueX = x + columnWidth - 2 - valueWidth;

            int color;

            // Red is 10 or over, green is 1 to 9, grey is 0
            if (value >= 10)
                color = Draw.DARK_RED;
            else if (value < 10 && value > 0)
                color = Draw.DARK_GREEN;
            else
                color = Draw.DARK_GRAY;

            context.method_25303(this.field_22787.field_1772, name, x, y + 9 * i, Draw.GRAY);
            context.method_25303(this.field_22787.field_1772, String.valueOf(value), valueX, y + 9 * i, color);
        }
    }
}

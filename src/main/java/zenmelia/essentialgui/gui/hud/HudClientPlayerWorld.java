/*
 * Builds heads-up text lines about client performance, player position and world state, and draws
 * them as soon as an instance is constructed. The constructor captures the entity from
 * mc.method_1560(), a block position from its coordinates, and the chunk at that position; the
 * biome, light and tile-entity lines read these fields. drawClientPlayerWorld picks a layout from
 * the configured HUD style. It either draws one box per line, one box with separators, three
 * stacked boxes by category, or a single centred summary line. Each category getter checks its
 * master toggle and per-item toggles in Config, so the lines are rebuilt from configuration on
 * every call.
 */
package zenmelia.essentialgui.gui.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1297;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2791;
import net.minecraft.class_310;
import net.minecraft.class_316;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_634;
import net.minecraft.class_640;

/**
 * Each instance draws once, inside its constructor, using the entity, position and chunk read at
 * that moment.
 */
public class HudClientPlayerWorld extends class_332 {

    private class_310 mc;
    private class_1297 entity;
    private class_2338 blockPos;
    private class_2791 chunk;

    public HudClientPlayerWorld(class_310 mc) {
        this.mc = mc;
        this.entity = mc.method_1560();
        // This position comes from the same entity's coordinates, so the light, biome and
        // tile-entity lookups all refer to where that entity stood at construction.
        this.blockPos = new class_2338(mc.method_1560().method_23317(), mc.method_1560().method_23318(), mc.method_1560().method_23321());
        // The chunk may be null; getBiomeName and getLightValue check for that and return an empty
        // string instead.
        this.chunk = mc.field_1687.method_22350(blockPos);

        // Drawing runs last because the string getters read entity, blockPos and chunk, which must
        // already be set.
        drawClientPlayerWorld();
    }

    private void drawClientPlayerWorld() {
        // When the biome/weather/time HUD is shown at the top left, this HUD starts 32 pixels
        // lower, so y becomes 36 instead of 4.
        boolean isBiomeWeather = Config.isBiomeTimeWeatherEnabled() && Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome-weather-time.hud_location.top_left");
        int biomeWeather = isBiomeWeather ? 32 : 0;
        int y = 4 + biomeWeather;

        if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.individual")) {
            // The rows are 14 pixels apart, so with y = 4 the third line (i = 2) is drawn at 32.
            for (int i = 0; i < getStringListIndividual().size(); i++) {
                String s = getStringListIndividual().get(i);
                int sWidth = mc.field_1772.method_1727(s);

                Draw.drawBoxText(4, 14 * i + y, sWidth, s);
            }

        } else if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.compact-block")) {
            Draw.drawBoxTextResizable(4, y, getStringListCompact());

        } else if (Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.compact-blocks")) {
            int clientPerformanceY = y;
            // Each block takes 10 pixels per line plus a 4-pixel gap, so four performance lines
            // starting at 4 put the player block at 4 + 40 + 4 = 48. An empty category adds no
            // height, and the next block reuses the same y.
            int playerPlayerY = getClientPerformanceStrings().size() > 0 ? clientPerformanceY + 10 * getClientPerformanceStrings().size() + 4 :clientPerformanceY;
            int worldInfoY = getPlayerPositionStrings().size() > 0 ? playerPlayerY + 10 * getPlayerPositionStrings().size() + 4 : playerPlayerY;

            Draw.drawBoxTextResizable(4, clientPerformanceY, getClientPerformanceStrings());
            Draw.drawBoxTextResizable(4, playerPlayerY, getPlayerPositionStrings());
            Draw.drawBoxTextResizable(4, worldInfoY, getWorldInfoStrings());

        } else {
            // Any style value not matched above falls back to the single centred line.
            drawSimpleHUD();
        }
    }

    private List<String> getStringListCompact() {
        List<String> list = new ArrayList<>();

        // Client Performance
        list.addAll(getClientPerformanceStrings());
        // A separator is added only between two non-empty groups. With performance and world lines
        // but no player lines, this separator is added and the next one is skipped.
        if (getClientPerformanceStrings().size() > 0 && (getPlayerPositionStrings().size() > 0 || getWorldInfoStrings().size() > 0)) list.add("§8--------------");

        // Player Position
        list.addAll(getPlayerPositionStrings());
        if (getWorldInfoStrings().size() > 0 && getPlayerPositionStrings().size() > 0) list.add("§8--------------");

        // World Info
        list.addAll(getWorldInfoStrings());

        return list;
    }

    /**
     * No separators are added here because each line gets its own box in the individual style.
     */
    private List<String> getStringListIndividual() {
        List<String> list = new ArrayList<>();

        list.addAll(getClientPerformanceStrings());
        list.addAll(getPlayerPositionStrings());
        list.addAll(getWorldInfoStrings());

        return list;
    }

    private List<String> getClientPerformanceStrings() {
        List<String> list = new ArrayList<>();

        if (Config.isClientPerformanceEnabled()) {
            if (Config.isClientFpsEnabled()) list.add(getClientFps());
            if (Config.isClientMemoryEnabled()) list.add(getClientMemory());
            if (Config.isClientLatencyEnabled()) list.add(getClientLatency());
            if (Config.isNetworkPacketsEnabled()) list.add(getDebugNetwork());
        }

        return list;
    }

    private List<String> getPlayerPositionStrings() {
        List<String> list = new ArrayList<>();
        // The individual style joins coordinates and rotation into one line each, since every line
        // is boxed separately. The other styles split them into one value per line.
        boolean individual = Config.getClientPlayerWorldHudStyle().equalsIgnoreCase("screen.hud_style.individual");

        if (Config.isPlayerPositionEnabled()) {
            if (Config.isPlayerCoordsEnabled()) {
                if (individual) {
                    list.add(getPlayerCoordinates());
                } else {
                    list.add(getPlayerCoordinatesX());
                    list.add(getPlayerCoordinatesY());
                    list.add(getPlayerCoordinatesZ());
                }
            }
            if (Config.isPlayerFacingEnabled()) list.add(getPlayerFacing());
            if (Config.isPlayerRotationEnabled()) {
                if (individual) {
                    list.add(getPlayerPitchYaw());
                } else {
                    list.add(getPlayerYaw());
                    list.add(getPlayerPitch());
                }
            }
            if (Config.isPlayerSpeedEnabled()) list.add(getPlayerSpeed());
        }

        return list;
    }

    private List<String> getWorldInfoStrings() {
        List<String> list = new ArrayList<>();

        if (Config.isWorldInfoEnabled()) {
            if (Config.isPlayerBiomeEnabled()) list.add(getBiomeName());
            if (Config.isDebugEntitiesEnabled()) list.add(getDebugEntities());
            if (Config.isPlayerLightEnabled()) list.add(getLightValue());
            if (Config.isWorldTimeEnabled()) list.add(getDayTime());
        }

        return list;
    }

    // Client Performance Info
    private String getClientFps() {
        boolean hasVsync = mc.field_1690.field_1884;
        int refreshRate = mc.method_22683().method_22092();
        int maxfps = mc.field_1690.field_1909;
        boolean unlimited = mc.field_1690.field_1909 == class_316.field_1935.method_18617();
        // The text from mc.field_1770 is cut at the first " fps", keeping only what comes before
        // it.
        String prefix = "§cF: §r" + mc.field_1770.replaceAll(" fps.*", "");

        // With vsync on, the refresh rate is the suffix. A limit equal to
        // class_316.field_1935.method_18617() is treated as unlimited and gets no suffix;
        // otherwise the limit is shown. For example, "60" with a limit of 120 gives "60/120fps".
        return prefix + (hasVsync ? "/" + refreshRate : unlimited ? "" : "/" + maxfps) + "fps";
    }

    private String getClientMemory() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        long totalMemory = Runtime.getRuntime().totalMemory();
        long freeMemory = Runtime.getRuntime().freeMemory();
        long usedMemory = (totalMemory - freeMemory);
        // This is the share of the maximum heap in use, computed with integer division. For
        // example, 3 GB used of 8 GB gives 37, which is green; 46 to 75 is gold and 76 or more is
        // red.
        long usedPercent = usedMemory * 100L / maxMemory;
        String color = (usedPercent >= 0 && usedPercent < 46) ? "§2" : ((usedPercent >= 46 && usedPercent < 76)) ? "§6" : "§c";

        // Bytes are divided by 1024 three times as floats to give GB with one decimal; %2d pads
        // single-digit percentages to two characters.
        return String.format(Locale.ROOT, "§cM: " + color + "%2d%%§r %.1f/%.1fGB", usedPercent, (usedMemory / 1024.0f / 1024.0f / 1024.0f), (maxMemory / 1024.0f / 1024.0f / 1024.0f));
    }

    private String getClientLatency() {
        class_634 handler = mc.field_1724.field_3944;
        class_640 playerListEntry = handler.method_2871(mc.field_1724.method_5667());
        // When the player has no list entry, the latency is shown as 0.
        int latency = playerListEntry != null ? playerListEntry.method_2959() : 0;

        // A latency of 179 ms or less is green; 180 ms and above is red.
        return "§cP: §r" + (latency <= 179 ? "§2" : "§c") + latency + "ms";
    }

    private String getDebugNetwork() {
        float upload = mc.method_1562().method_2872().method_10745();
        float download = mc.method_1562().method_2872().method_10762();

        // The upload figure is printed first with the up arrow, then the download figure with the
        // down arrow, both rounded to whole numbers.
        return String.format("§cN: §r§7%.0f §c↑§r %.0f §2↓", upload, download);
    }

    // Player Position Info
    private String getPlayerCoordinates() {
        return String.format(Locale.ROOT, "§cX§2Y§9Z: §r%d / %d / %d", mc.method_1560().method_31477(), mc.method_1560().method_31478(), mc.method_1560().method_31479());
    }

    private String getPlayerCoordinatesX() {
        return String.format(Locale.ROOT, "§cX: §r%d", mc.method_1560().method_31477());
    }

    private String getPlayerCoordinatesY() {
        return String.format(Locale.ROOT, "§2Y: §r%d", mc.method_1560().method_31478());
    }

    private String getPlayerCoordinatesZ() {
        return String.format(Locale.ROOT, "§9Z: §r%d", mc.method_1560().method_31479());
    }

    private String getPlayerFacing() {
        return String.format(Locale.ROOT, "§cF: §r%s", getPlayerRotationValue());
    }

    private String getPlayerPitchYaw() {
        float degreesPitch = class_3532.method_15393(entity.method_36455());
        // A pitch of 0.1 or more gets a down arrow and any negative pitch an up arrow; a value
        // from 0 up to but not including 0.1, such as 0.05, shows a bar.
        String pitchArrow = (degreesPitch >= 0.1 ? "§6↓" : degreesPitch < 0 ? "§6↑" : ("§6▬")) + "§r";
        float degreesYaw = class_3532.method_15393(entity.method_36454());
        String yawArrow = (degreesYaw >= 0.1 ? "§6→" : degreesYaw < 0 ? "§6←" : ("§6▬")) + "§r";

        // Yaw is printed before pitch, each followed by its direction arrow.
        return String.format(Locale.ROOT, "§cR: §r%.1f° " + yawArrow + " %.1f° " + pitchArrow, degreesYaw, degreesPitch);
    }

    private String getPlayerYaw() {
        float degreesYaw = class_3532.method_15393(entity.method_36454());
        String yawArrow = ("§8[" + (degreesYaw >= 0.1 ? "§6→" : degreesYaw < 0 ? "§6←" : ("§6▬")) + "§8]§r");

        return String.format(Locale.ROOT, "§cY: " + yawArrow + " %.1f° ", degreesYaw);
    }

    private String getPlayerPitch() {
        float degreesPitch = class_3532.method_15393(entity.method_36455());
        String pitchArrow = ("§8[" + (degreesPitch >= 0.1 ? "§6↓" : degreesPitch < 0 ? "§6↑" : ("§6▬")) + "§8]§r");

        return String.format(Locale.ROOT, "§cP: " + pitchArrow + " %.1f° ", degreesPitch);
    }

    private String getPlayerRotationValue() {
        int yaw = (int) mc.field_1724.method_36454();
        // Adding 22 shifts the value by about half of a 45-degree sector, so each compass name
        // covers the angles on both sides of its centre.
        yaw = yaw + 22;
        yaw = yaw % 360;
        // Java's % keeps the sign of the dividend, so negative results are moved into 0..359. For
        // example, yaw -100 becomes -78 and then 282, and 282 / 45 = 6, which is east.
        if (yaw < 0) yaw = yaw + 360;
        int facingValue = yaw / 45;
        // The starting value is replaced by the switch, because yaw in 0..359 divided by 45 always
        // yields 0 to 7.
        class_2561 facingPoint = new class_2588("");

        switch (facingValue) {
            case 0 -> facingPoint = new class_2588("hud.position.facing.south");
            case 1 -> facingPoint = new class_2588("hud.position.facing.south-west");
            case 2 -> facingPoint = new class_2588("hud.position.facing.west");
            case 3 -> facingPoint = new class_2588("hud.position.facing.north-west");
            case 4 -> facingPoint = new class_2588("hud.position.facing.north");
            case 5 -> facingPoint = new class_2588("hud.position.facing.north-east");
            case 6 -> facingPoint = new class_2588("hud.position.facing.east");
            case 7 -> facingPoint = new class_2588("hud.position.facing.south-east");
        }

        return facingPoint.getString();
    }

    // World Info
    private String getBiomeName() {
        if (chunk != null) {
            // The biome's registry id has ':' replaced by '.', so an id like "minecraft:plains"
            // becomes the key "biome.minecraft.plains".
            String biomePath = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10221(mc.field_1687.method_23753(blockPos)).toString().replaceAll(":", ".");
            boolean isVanillaBiome = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10221(mc.field_1687.method_23753(blockPos)).toString().contains("minecraft");

            // An id containing "minecraft" anywhere is looked up as a translation key; any other
            // id is shown raw.
            return "§cB: §r" + (isVanillaBiome ? new class_2588("biome." + biomePath).getString() : mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10221(mc.field_1687.method_23753(blockPos)).toString());
        } else {
            return "";
        }
    }

    private String getPlayerSpeed() {
        class_243 lastPos = new class_243(mc.field_1724.field_6038, mc.field_1724.field_5971, mc.field_1724.field_5989);
        class_243 pos = new class_243(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321());
        // The distance between the last and current positions is multiplied by 20 to turn per-tick
        // movement into blocks per second; moving 0.2 blocks gives 4.0.
        double speed = Math.abs(lastPos.method_1022(pos) * 20);

        return String.format(Locale.ROOT, "§cS:§r %.1f (b/s)", speed);
    }

    private String getDebugEntities() {
        // The text "E: " is removed, along with everything from the first comma on. For example,
        // "E: 5/9, x" becomes "5/9".
        String debugEntitiesString = mc.field_1769.method_3272().replaceAll("E: ", "").replaceAll(",.*", "");
        String debugEntities = String.format(Locale.ROOT, "§cE: §r" + debugEntitiesString);
        // The tile count is the size of method_12214 on the chunk looked up again at blockPos.
        String debugTileEntities = " | " + "§cT:§r " + mc.field_1687.method_8500(blockPos).method_12214().size();

        return debugEntities + debugTileEntities;
    }

    private String getLightValue() {
        // A light line is built only when the world exists and method_22340 accepts the position;
        // otherwise the line is empty.
        if (mc.field_1687 != null && mc.field_1687.method_22340(blockPos)) {
            if (chunk != null) {
                int getLightSubstracted = mc.field_1687.method_2935().method_12130().method_22363(blockPos, 0);
                int getLightSky = mc.field_1687.method_8314(class_1944.field_9284, blockPos);
                int getLightBlock = mc.field_1687.method_8314(class_1944.field_9282, blockPos);
                // Any light value of 7 or lower is shown in red; higher values get a separate
                // colour for each kind.
                String lightSubstractedPrefix = getLightSubstracted <= 7 ? "§c" : "§2";
                String lightSkyPrefix = getLightSky <= 7 ? "§c" : "§3";
                String lightBlockPrefix = getLightBlock <= 7 ? "§c" : "§6";

                // For example, this produces "L: 12 (15 | 3)", with the combined value first, then
                // sky light and block light.
                return "§cL: §r" + lightSubstractedPrefix + getLightSubstracted + "§r" + " (" + lightSkyPrefix + getLightSky + " | " + lightBlockPrefix + getLightBlock + "§r)";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * This method is static because it reads only Utils.getTime and no instance state.
     */
    private static String getDayTime() {
        return "§cT: " + Utils.getTime();
    }

    // Simple HUD
    private void drawSimpleHUD() {
        int width = mc.method_22683().method_4486();
        int height = mc.method_22683().method_4502();
        String s = String.format(Locale.ROOT, "§cX§2Y§9Z: §r%d §8| §r%d §8| §r%d", mc.method_1560().method_31477(), mc.method_1560().method_31478(), mc.method_1560().method_31479()) + "§2 · " + getPlayerRotationValue() + " · §r" + Utils.getTime();
        int sWidth = mc.field_1772.method_1727(s);

        // The line is centred horizontally and placed 85 pixels above the bottom edge. For
        // example, a width of 427 and a text width of 201 give x = 112.
        Draw.drawBoxTextCenter((width-sWidth-2)/2, height - 85, sWidth, s);
    }
}

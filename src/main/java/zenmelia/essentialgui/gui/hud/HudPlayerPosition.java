/*
 * Draws a text HUD of position and world details as boxed lines at x 4 down the left edge. The
 * constructor takes a snapshot of the entity from mc.method_1560(), its block position, the chunk
 * at that position and the world time. It then works out a stacked Y for every optional row from
 * the Config toggles and draws at once, so each instance renders a single pass. In the extended
 * style each enabled row is drawn by its own method at its precomputed Y. Any other style falls
 * back to a fixed two-row layout.
 */
package zenmelia.essentialgui.gui.hud;

import java.util.Locale;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_1297;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2791;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_634;
import net.minecraft.class_640;

public class HudPlayerPosition extends class_332 {

    private class_310 mc;

    private class_1297 entity;

    private class_2338 blockPos;

    private class_2791 chunk;

    /**
     * Row offsets; each row sits 14 pixels below the nearest enabled row above it in the order
     * used by drawPlayerPosition, or at 4 if no row above is enabled.
     */
    private int coordsY, facingY, biomeY, speedY, entitiesY, lightY, timeY, performanceY;

    /**
     * World time read once at construction, so drawDayTime shows the value from when this instance
     * was built.
     */
    private long timeOfDay;

    /**
     * Fields are filled before drawPlayerPosition runs, because every draw method reads them;
     * calling a draw method before this setup would hit null fields or zero offsets.
     */
    public HudPlayerPosition(class_310 mc) {

        this.mc = mc;

        entity = mc.method_1560();
        // This position and the chunk from it are fixed for the instance; the biome and light rows
        // use them, while the coordinate and speed rows read live entity values.
        blockPos = new class_2338(mc.method_1560().method_23317(), mc.method_1560().method_23318(), mc.method_1560().method_23321());
        chunk = mc.field_1687.method_22350(blockPos);

        // Set default visible Y position and start in the top-left corner
        coordsY = 4;

        // The offsets form a cascade; for example, with coords off and facing and biome on,
        // facingY is 4, biomeY is 18 and speedY is 32. A row's offset is still computed when its
        // own toggle is off, but only enabled rows use it.
        facingY = Config.isPlayerCoordsEnabled() ? (coordsY + 14) : 4;
        biomeY = Config.isPlayerFacingEnabled() ? (facingY + 14) : Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;
        speedY = Config.isPlayerBiomeEnabled() ? (biomeY + 14) : Config.isPlayerFacingEnabled() ? (facingY + 14) :
                Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;
        entitiesY = Config.isPlayerSpeedEnabled() ? speedY + 14 : Config.isPlayerBiomeEnabled() ? (biomeY + 14) :
                Config.isPlayerFacingEnabled() ? (facingY + 14) : Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;
        lightY = Config.isDebugEntitiesEnabled() ? entitiesY + 14 : Config.isPlayerSpeedEnabled() ? speedY + 14 :
                Config.isPlayerBiomeEnabled() ? (biomeY + 14) : Config.isPlayerFacingEnabled() ? (facingY + 14) :
                Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;
        timeY = Config.isPlayerLightEnabled() ? lightY + 14 : Config.isDebugEntitiesEnabled() ? entitiesY + 14 :
                Config.isPlayerSpeedEnabled() ? speedY + 14 : Config.isPlayerBiomeEnabled() ? (biomeY + 14) :
                Config.isPlayerFacingEnabled() ? (facingY + 14) : Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;
        performanceY = Config.isWorldTimeEnabled() ? timeY + 14 : Config.isPlayerLightEnabled() ? lightY + 14 :
                Config.isDebugEntitiesEnabled() ? entitiesY + 14 : Config.isPlayerSpeedEnabled() ? speedY + 14 :
                Config.isPlayerBiomeEnabled() ? (biomeY + 14) : Config.isPlayerFacingEnabled() ? (facingY + 14) :
                Config.isPlayerCoordsEnabled() ? coordsY + 14 : 4;

        timeOfDay = mc.field_1687.method_8532();

        drawPlayerPosition();

    }

    private void drawPlayerPosition() {

        // The style is matched case-insensitively against this exact key; any other value selects
        // the simple HUD.
        if (Config.getPlayerPositionHudStyle().equalsIgnoreCase("screen.hud_style.extended")) {

            // Print the player coordinates in a line with padding (y + 14)
            if (Config.isPlayerCoordsEnabled() ) drawPlayerCoordinates();

            if (Config.isPlayerFacingEnabled()) drawPlayerFacing();

            // Print the player's biome in a line with padding (y + 14)
            if (Config.isPlayerBiomeEnabled()) drawPlayerBiome();

            // Print the player speed in a line with padding (y + 14)
            if (Config.isPlayerSpeedEnabled()) drawPlayerSpeed();

            // Print the loaded entities in a line with padding (y + 14)
            if (Config.isDebugEntitiesEnabled()) drawDebugEntities();

            // Print the light level in a line with padding (y + 14)
            if (Config.isPlayerLightEnabled()) drawLightValue();

            // Print the day time in a line with padding (y + 14)
            if (Config.isWorldTimeEnabled()) drawDayTime();

            // Print the FPS and Latency in a line with padding (y + 14)
            if (Config.isDebugPerformanceEnabled()) drawDebugPerformance();

        } else {

            drawSimpleHUD();

        }

    }

    private void drawPlayerCoordinates() {

        // The camera entity's coordinates
        String coords = String.format(Locale.ROOT,"§cX§2Y§9Z:§r %.1f / %.0f / %.1f",
                mc.method_1560().method_23317(),
                mc.method_1560().method_23318(),
                mc.method_1560().method_23321());

        // Calculates the text width and pixels
        int coordsWidth = mc.field_1772.method_1727(coords);

        // X and Z are shown to one decimal and Y to none; the box is sized from the measured text
        // width.
        Draw.drawBoxText(4, coordsY, coordsWidth, coords);

    }

    private void drawPlayerFacing() {

        // Adding 22 shifts each 45-degree sector so that a heading is centred on it; e.g. yaw 100
        // becomes 122, and 122 / 45 = 2 gives west.
        int yaw = (int) mc.field_1724.field_6031;
        yaw += 22;
        yaw %= 360;

        // Java's % keeps the sign, so a negative yaw is moved into 0..359; e.g. -30 becomes -8 and
        // then 352, and 352 / 45 = 7 gives south-east.
        if (yaw < 0) yaw += 360;

        int facingValue = yaw / 45;
        // After the range fix facingValue is always 0..7, so the switch replaces this empty
        // placeholder on every path.
        class_2561 facingPoint = new class_2588("");

        switch (facingValue) {

            case 0: facingPoint = new class_2588("hud.position.facing.south");
                break;

            case 1: facingPoint = new class_2588("hud.position.facing.south-west");
                break;

            case 2: facingPoint = new class_2588("hud.position.facing.west");
                break;

            case 3: facingPoint = new class_2588("hud.position.facing.north-west");
                break;

            case 4: facingPoint = new class_2588("hud.position.facing.north");
                break;

            case 5: facingPoint = new class_2588("hud.position.facing.north-east");
                break;

            case 6: facingPoint = new class_2588("hud.position.facing.east");
                break;

            case 7: facingPoint = new class_2588("hud.position.facing.south-east");
                break;
        }

        float degreesPitch = class_3532.method_15393(entity.field_5965);
        float degreesYaw =  class_3532.method_15393(entity.field_6031);

        // The arrow depends on pitch: red down arrow at 0.1 or more, green up arrow below 0, and a
        // gold bar for values from 0 up to 0.1.
        String facing = String.format(Locale.ROOT, "§cF:§r %s (%.1f/%.1f) " + (degreesPitch >= 0.1 ?
                "§c⬇" : degreesPitch < 0 ? "§2⬆" : "§6▬"), facingPoint.getString(), degreesYaw, degreesPitch);

        int facingWidth = mc.field_1772.method_1727(facing);

        Draw.drawBoxText(4, facingY, facingWidth, facing);

    }

    private void drawPlayerBiome() {

        // Nothing is drawn unless the world exists, the stored position passes method_22340, Y is
        // 0..255 and a chunk was found.
        if (mc.field_1687 != null && mc.field_1687.method_22340(blockPos) && blockPos.method_10264() >= 0 && blockPos.method_10264() < 256 &&
                chunk != null) {

            // The registry id is turned into a translation key; e.g. "minecraft:plains" becomes
            // "biome.minecraft.plains".
            String biomePath = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10221(mc.field_1687.method_23753(blockPos)).toString()
                    .replaceAll(":", ".");

            String biome = "§cB: §r" + new class_2588("biome." + biomePath).getString();

            int biomeWidth = mc.field_1772.method_1727(biome);

            Draw.drawBoxText(4, biomeY, biomeWidth, biome);

        }

    }

    /**
     * Same lookup as drawPlayerBiome, but it returns the text; an empty string comes back when the
     * checks fail, leaving the simple HUD's biome field blank.
     */
    private String getPlayerBiomeName() {

        String biomePath = "";
        String biomeName = "";

        if (mc.field_1687 != null && mc.field_1687.method_22340(blockPos) && blockPos.method_10264() >= 0 && blockPos.method_10264() < 256 &&
                chunk != null) {

            biomePath = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10221(mc.field_1687.method_23753(blockPos))
                    .toString().replaceAll(":", ".");

            biomeName = new class_2588("biome." + biomePath).getString();

        }

        return biomeName;
    }

    private void drawPlayerSpeed() {

        class_243 lastPos = new class_243(mc.field_1724.field_6038, mc.field_1724.field_5971, mc.field_1724.field_5989);
        class_243 pos = new class_243(mc.field_1724.method_23317(), mc.field_1724.method_23318(), mc.field_1724.method_23321());
        // The distance between the previous and current position is multiplied by 20; e.g. 0.2
        // blocks moved gives 4.0 b/s.
        double speed = Math.abs(lastPos.method_1022(pos) * 20);

        String playerSpeed = String.format(Locale.ROOT,"§cS:§r %.1f (b/s)", speed);
        int playerSpeedWidth = mc.field_1772.method_1727(playerSpeed);

        Draw.drawBoxText(4, speedY, playerSpeedWidth, playerSpeed);

    }

    private void drawDebugEntities() {

        // Everything from the first comma onward is cut, and the "E:" label is recoloured.
        String debugEntities =  mc.field_1769.method_3272().replaceAll(",.*","").replaceAll("E:", "§cE:§r");

        // Appends the sizes of two world collections as "T: a/b".
        String debugTileEntities = " | §cT:§r " + mc.field_1687.field_9246.size() + "/" + mc.field_1687.field_9231.size();

        int debugEntitiesWidth = mc.field_1772.method_1727(debugEntities) + mc.field_1772.method_1727(debugTileEntities);

        Draw.drawBoxText(4,  entitiesY, debugEntitiesWidth, (debugEntities + debugTileEntities));

    }

    private void drawLightValue() {

        if ((mc.field_1687 != null) && mc.field_1687.method_22340(blockPos) && chunk != null) {

            // Each of the three light values is shown red when it is 7 or less and in its own
            // colour otherwise.
            int getLightSubstracted = mc.field_1687.method_2935().method_12130().method_22363(blockPos, 0);
            int getLightSky = mc.field_1687.method_8314(class_1944.field_9284, blockPos);
            int getLightBlock = mc.field_1687.method_8314(class_1944.field_9282, blockPos);
            String lightSubstractedPrefix = (getLightSubstracted <= 7) ? "§c" : "§2";
            String lightSkyPrefix = (getLightSky <= 7) ? "§c" : "§3";
            String lightBlockPrefix = (getLightBlock <= 7) ? "§c" : "§6";

            String light = "§cL:§r " + lightSubstractedPrefix + getLightSubstracted + "§r (" + lightSkyPrefix + getLightSky +
                    "§r | " + lightBlockPrefix + getLightBlock + "§r)";

            int lightWidth = mc.field_1772.method_1727(light);
            Draw.drawBoxText(4, lightY, lightWidth, light);

        }

    }

    private void drawDayTime() {

        // Time is in ticks with 24000 per day and 1000 per hour; adding 6 makes tick 0 read 06:00.
        // For example, 30500 gives day 1 and dayTime 6500, so the hour is 12 and the minutes are
        // 390 mod 60 = 30, showing 12:30 (1).
        long days = timeOfDay / 24000L;
        long dayTime = timeOfDay % 24000L;
        int hour = (int) ((dayTime / 1000L) + 6) % 24;
        int minutes = (int) (((float) dayTime / 16.666666f) % 60);

        // Hours 6 to 18 inclusive are coloured gold and the rest dark grey.
        String prefix = (hour >= 6 && hour <= 18) ? "§6" : "§8";

        // The German locale makes %,d group thousands with dots; e.g. 1234 days prints as 1.234.
        String time = String.format(Locale.GERMAN, "§cT: " + prefix + "%02d:%02d §r(%,d)", hour, minutes, days);
        int timeWidth = mc.field_1772.method_1727(time);

        Draw.drawBoxText(4, timeY, timeWidth, time);

    }

    private void drawDebugPerformance() {

        class_634 handler = mc.field_1724.field_3944;
        class_640 playerListEntry = handler.method_2871(mc.field_1724.method_5667());

        // Everything from " fps" to the end of the string is replaced by "fps", which keeps only
        // the leading number.
        String debugFPS = "§cF: §r" + mc.field_1770.replaceAll( " fps.*", "fps");
        String latency = "";

        int latencyValue = 0;

        // Latency is appended only when a list entry exists for the player's UUID and method_1496
        // is false; it is green at 90 ms or less and red above.
        if ((playerListEntry != null) && !mc.method_1496()) {

            latencyValue = playerListEntry.method_2959();
            latency = " | " + ((latencyValue <= 90) ? "§2" : "§c") + latencyValue + "ms";

        }

        int debugFPSWidth = mc.field_1772.method_1727(debugFPS) + mc.field_1772.method_1727(latency);

        Draw.drawBoxText(4, performanceY, debugFPSWidth, debugFPS + latency);

    }

    /**
     * Uses the fixed rows 4 and 18 whatever the toggles are set to; coordinates are rounded to
     * whole numbers, and the facing is the first letter of the enum name from method_5735.
     */
    private void drawSimpleHUD() {

        // The camera entity's coordinates
        String coords = String.format(Locale.ROOT,"§9P:§r %.0f / %.0f / %.0f",
                mc.method_1560().method_23317(),
                mc.method_1560().method_23318(),
                mc.method_1560().method_23321());

        // The biome and the facing that accounts to the player
        String biome = "§2B:§r " + getPlayerBiomeName() + " | §6" + entity.method_5735().name().substring(0, 1);

        // Draw the boxes with the content of the coords and biome/facing and place them in a strict Y margin
        Draw.drawBoxText(4,  4, mc.field_1772.method_1727(coords), coords);
        Draw.drawBoxText(4, 18, mc.field_1772.method_1727(biome), biome);

    }

}

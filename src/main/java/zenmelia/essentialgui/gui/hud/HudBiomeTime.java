/*
 * Draws a HUD panel with a day-time or dimension icon, a biome icon, an optional weather icon and
 * an optional clock line, all during construction. The constructor copies the current position,
 * chunk, screen width and world time into fields. When the configured location is top-center, it
 * may return early, and then nothing is drawn. Otherwise onBiomeTimeInfoEnabled works out anchor
 * coordinates from the location setting, the weather state and the player's status effects. It
 * then draws background boxes through Draw, and last binds ICONS or BIOMES right before each icon
 * group that reads from that sheet.
 */
package zenmelia.essentialgui.gui.hud;

import com.google.common.collect.Ordering;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.util.Draw;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_2588;
import net.minecraft.class_2791;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4081;

/**
 * Each construction reads the current state and draws once; no method is left to call on the
 * instance afterwards.
 */
public class HudBiomeTime extends class_332 {
    /**
     * Both sheets are read as 16x16 cells whose u, v pixel offsets step by 16; every scaled draw
     * below enlarges one cell to 25x25.
     */
    private class_2960 ICONS = new class_2960("essentialgui:textures/icons.png");
    private class_2960 BIOMES = new class_2960("essentialgui:textures/biomes.png");
    /**
     * Read throughout the constructor and the drawing method for the world, player, hit result,
     * textures and window.
     */
    private class_310 mc;
    /**
     * Built from the three coordinates of method_1560(); the chunk lookup and the biome lookup
     * both use this one position.
     */
    private class_2338 blockPos;
    private class_2791 chunk;
    private int width;
    /**
     * Copied from method_8532() at construction; only its remainder modulo 24000 feeds the clock.
     */
    private long timeOfDay;

    /**
     * The fields are filled before the skip checks because onBiomeTimeInfoEnabled reads them
     * rather than querying mc again.
     */
    public HudBiomeTime(class_310 mc) {
        this.mc = mc;
        this.blockPos = new class_2338(mc.method_1560().method_23317(), mc.method_1560().method_23318(), mc.method_1560().method_23321());
        this.chunk = mc.field_1687.method_22350(this.blockPos);
        this.width = mc.method_22683().method_4486();
        this.timeOfDay = mc.field_1687.method_8532();

        // The skip checks below apply only to the top-center location; at any other location the
        // panel is drawn unconditionally.
        if (Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome_time.hud_location.top_center")) {
            // Skips drawing when method_1496() is false and method_1434() on field_1907 is true.
            if (!mc.method_1496() && mc.field_1690.field_1907.method_1434()) return;
            // Branch for when field_1724.method_5765() is true; the passenger list of
            // method_5854() decides whether the panel is hidden.
            if (mc.field_1724.method_5765()) {
                if (mc.field_1765.method_17783() == class_239.class_240.field_1332) return;
                // The else two statements down pairs with this size check, not with the loop. So
                // with zero or one passenger, a field_1331 or field_1332 hit skips the panel, and
                // field_1332 has already returned just above.
                if (mc.field_1724.method_5854().method_5685().size() > 1)
                    for (class_1297 passengers : mc.field_1724.method_5854().method_5685()) {
                        // Returns on the first passenger that is not the same object as
                        // field_1692, so one mismatch is enough to hide the panel.
                        if (mc.field_1692 != passengers) return;
                    }
                else if (mc.field_1765.method_17783() == class_239.class_240.field_1331 || mc.field_1765.method_17783() == class_239.class_240.field_1332)
                    return;
            } else {
                // A field_1331 hit keeps the panel only when the living-entities style is the
                // simple one and HudPointedEntity reports it is not drawing a non-living entity;
                // failing either condition returns.
                if (mc.field_1765.method_17783() == class_239.class_240.field_1331) {
                    if (!Config.getLivingEntitiesHudStyle().equalsIgnoreCase("screen.hud_style.simple")) return;
                    if (HudPointedEntity.getDrawingNonLiving()) return;
                }
                // In this branch a field_1332 hit hides the panel whatever the style setting.
                if (mc.field_1765.method_17783() == class_239.class_240.field_1332) return;
            }
        }
        // Reached only when the location is not top-center or none of the checks above returned.
        onBiomeTimeInfoEnabled();
    }

    /**
     * Works out every anchor from biomeTimeX and biomeTimeY first, then draws boxes and text, then
     * icons, so each icon is drawn after the box that holds it.
     */
    private void onBiomeTimeInfoEnabled() {
        // Both method_12491() on the dimension and method_8419() on the world must be true. When
        // they are, the panel widens from 58 to 86 pixels to fit a third box, and every anchor
        // shifts.
        boolean isWeather = mc.field_1687.method_8597().method_12491() && mc.field_1687.method_8419();
        boolean hasBadStatusEffects = false;
        boolean hasGoodStatusEffects = false;
        int biomeTimeX = 0;
        int biomeTimeY = 0;
        // In the top-right layout, X is measured from the right screen edge and Y moves down past
        // the status-effect rows.
        if (Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome_time.hud_location.top_right")) {
            Collection<class_1293> collection = mc.field_1724.method_6026();
            // The sorted copy is only iterated to set the two flags, so its order does not change
            // the result. An empty collection leaves both flags false.
            Iterable<class_1293> iterable = Ordering.natural().sortedCopy(collection);
            Iterator<class_1293> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                class_1293 statusEffectInstance = iterator.next();
                class_1291 statusEffect = statusEffectInstance.method_5579();
                // Only these two categories set a flag; an effect of any other category leaves
                // both flags unchanged.
                if (statusEffect.method_18792() == class_4081.field_18271) {
                    hasGoodStatusEffects = true;
                } else if (statusEffect.method_18792() == class_4081.field_18272) {
                    hasBadStatusEffects = true;
                }
            }

            // Example with width 400: without weather, biomeTimeX is 365 and the background spans
            // 340 to 398. With weather it is 362 and spans 312 to 398, so the right edge sits at
            // width - 2 in both cases.
            biomeTimeX = isWeather ? width - 38 : width - 35;
            // Rows step by 26. Bad effects, or the field_16595 effect, put the panel at 52; only
            // good effects put it at 26; none puts it at 1. Bad takes precedence when both kinds
            // are present.
            biomeTimeY = hasBadStatusEffects || mc.field_1724.method_6059(class_1294.field_16595) ? 52 : hasGoodStatusEffects ? 26 : 1;
        } else {
            // Top-center example with width 400: without weather, biomeTimeX is 195 and the
            // background spans 170 to 228. With weather it is 206 and spans 156 to 242, so both
            // widths centre on 199.
            biomeTimeX = isWeather ? width / 2 + 6 : width / 2 - 5;
            biomeTimeY = 1;
        }

        // The inner 26x26 boxes sit 2 pixels apart. With weather and biomeTimeX 206, the day box
        // starts at 158, the biome box at 186 and the weather box at 214. Without weather and
        // biomeTimeX 195, the day box starts at 172 and the biome box at 200.
        int dayTimeX = isWeather ? biomeTimeX - 48 : biomeTimeX - 23;
        int dayTimeY = biomeTimeY + 2;
        int biomeX = isWeather ? biomeTimeX - 20 : biomeTimeX + 5;
        int biomeY = dayTimeY;
        // Only read when isWeather is true, because the weather box and its icon are drawn only
        // then.
        int weatherX = biomeTimeX + 8;
        int weatherY = biomeY;


        // Keeps the value inside one 24000-unit cycle; Java's remainder keeps the sign, so a
        // negative timeOfDay would give a negative dayTime.
        long dayTime = this.timeOfDay % 24000L;
        // Each 1000 units is one hour, offset by 6 so that 0 reads as 06. For example, 18000 gives
        // (18 + 6) % 24 = 0, and 23500 gives 29 % 24 = 5.
        int hour = (int) (dayTime / 1000L + 6L) % 24;
        // Divides by 1000/60 and wraps at 60 before truncating to int. For example, 500 gives 30,
        // and 6750 gives 405.0 % 60 = 45.
        int minutes = (int) (dayTime / 16.666666F % 60.0F);

        // Hours 6 through 18 inclusive count as day, so dayTime 12000 (hour 18) still shows the
        // sun, while 13000 (hour 19) shows a moon.
        boolean isDayTime = (hour >= 6) && (hour <= 18);

        StringBuilder time = new StringBuilder();
        // The prefix chosen here is concatenated into the format pattern on the next line, not
        // passed as an argument.
        time.append(isDayTime ? "§6" : "§8");

        // The builder is replaced rather than appended to. With weather, a further prefix and the
        // translated hud.biome_time.time text go in front, so the translation becomes part of the
        // pattern given to String.format. Locale.ROOT keeps the %02d digits plain, so hour 6 and
        // minute 5 render as 06:05.
        time = new StringBuilder(String.format(Locale.ROOT, isWeather ? ("§7" + new class_2588("hud.biome_time.time").getString() + time + "%02d:%02d") : (time + "%02d:%02d"), hour, minutes));

        // Background
        Draw.drawCustomRectangle(isWeather ? biomeTimeX - 50 : biomeTimeX - 25, biomeTimeY, isWeather ? 86 : 58, 30);

        // Day time, biome and weather boxes
        Draw.drawCustomRectangle(dayTimeX, dayTimeY, 26, 26);
        // Same size as the day box and on the same row, since biomeY equals dayTimeY.
        Draw.drawCustomRectangle(biomeX, biomeY, 26, 26);

        // The third box exists only in the weather layout, matching the wider 86-pixel background.
        if (isWeather) Draw.drawCustomRectangle(weatherX, weatherY, 26, 26);


        // Time text
        if (Config.isBiomeTimeWeatherHourEnabled()) {
            // Time text box
            Draw.drawCustomRectangle(isWeather ? biomeTimeX - 50 : biomeTimeX - 25, biomeTimeY + 32, isWeather ? 86 : 58, 16);

            // Time text
            Draw.drawBoxTextCenter(isWeather ? biomeTimeX - 45 : biomeTimeX - 20, biomeTimeY + 37, isWeather ? 78 : 50, time.toString());
        }


        // Day time objects
        mc.method_1531().method_22813(ICONS);
        // Resets the colour to white right after the bind so the day and moon tiles are drawn
        // untinted.
        RenderSystem.color3f(1.0F, 1.0F, 1.0F);

        // Day time
        if (mc.field_1687.method_8597().method_12491()) {
            // The sun and the eight moon tiles share row v 32, with the sun at u 0 and the moons
            // at u 16 to 128; dimensions without method_12491() use row v 128 instead.
            if (isDayTime) {
                Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 0, 32, 16, 16, 25, 25, 256, 256); // Sun
            } else {
                // The phase from method_30273 maps to u = 16 + 16 * phase, so phase 3 reads u 64.
                // Any value outside 0 to 7 hits default and leaves the day box empty.
                switch (mc.field_1687.method_30273()) {
                    case 0:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 16, 32, 16, 16, 25, 25, 256, 256); // Moon
                        // Phases 0 and 4 also draw two unscaled 16x16 tiles 19 pixels left of the
                        // day box, stacked at -2 and +13. They share the top tile at u 208 and
                        // differ only in the lower one (176 here, 192 for phase 4). In both
                        // layouts that x lies left of the background's left edge.
                        Draw.drawTexturedModalRect(dayTimeX - 19, dayTimeY - 2, 208, 32, 16, 16);
                        Draw.drawTexturedModalRect(dayTimeX - 19, dayTimeY + 13, 176, 32, 16, 16);
                        break;
                    case 1:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 32, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    case 2:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 48, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    case 3:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 64, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    case 4:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 80, 32, 16, 16, 25, 25, 256, 256); // Moon
                        Draw.drawTexturedModalRect(dayTimeX - 19, dayTimeY - 2, 208, 32, 16, 16);
                        Draw.drawTexturedModalRect(dayTimeX - 19, dayTimeY + 13, 192, 32, 16, 16);
                        break;
                    case 5:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 96, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    case 6:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 112, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    case 7:
                        Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 128, 32, 16, 16, 25, 25, 256, 256); // Moon
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Reached when method_12491() is false: method_27998() picks the tile marked Nether,
            // otherwise the End tile, with no day or night distinction.
            if (mc.field_1687.method_8597().method_27998()) {
                Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 0, 128, 16, 16, 25, 25, 256, 256); // Nether
            } else {
                Draw.drawScaledCustomSizeModalRect(dayTimeX + 1, dayTimeY + 1, 16, 128, 16, 16, 25, 25, 256, 256); // End
            }
        }


        // Biome objects
        if (mc.field_1687 != null && mc.field_1687.method_22340(this.blockPos) && this.blockPos.method_10264() >= 0 && this.blockPos.method_10264() < 256 && this.chunk != null) {
            // Runs only when the world is set, method_22340 accepts blockPos, its Y lies in 0 to
            // 255 and chunk was found; otherwise the biome box stays empty. BIOMES stays bound
            // after this block.
            mc.method_1531().method_22813(BIOMES);
            // Raw biome registry id picks the icon tile
            int ID = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10206(mc.field_1687.method_23753(this.blockPos));

            // IDs 0 to 46 map in order onto 16-cell rows, with u = 16 * (ID % 16) and v = 16 * (ID
            // / 16), so ID 20 gives u 64, v 16. The higher listed IDs fill rows 48 and 64 mostly
            // in listed order, and an ID without a case draws nothing.
            switch (ID) {
                case 0:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 0, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 1:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 16, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 2:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 32, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 3:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 4:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 64, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 5:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 80, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 6:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 96, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 7:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 112, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 8:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 9:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 144, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 10:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 160, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 11:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 176, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 12:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 192, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 13:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 14:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 224, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 15:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 240, 0, 16, 16, 25, 25, 256, 256);
                    break;
                case 16:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 0, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 17:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 16, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 18:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 32, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 19:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 20:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 64, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 21:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 80, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 22:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 96, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 23:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 112, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 24:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 25:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 144, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 26:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 160, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 27:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 176, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 28:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 192, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 29:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 30:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 224, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 31:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 240, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 32:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 0, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 33:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 16, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 34:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 32, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 35:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 36:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 64, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 37:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 80, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 38:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 96, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 39:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 112, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 40:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 41:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 144, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 42:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 160, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 43:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 176, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 44:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 192, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 45:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 46:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 224, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 47:
                    // IDs 47 and 48 draw the same tile at u 208, v 32 that ID 45 draws.
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 48:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 32, 16, 16, 25, 25, 256, 256);
                    break;
                case 49:
                    // ID 49 draws the tile used for ID 24, and ID 50 takes the last cell of row
                    // 32.
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 50:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 240, 32, 16, 16, 25, 25, 256, 256);
                    break;
                // IDs from 127 onward start a new row at v 48, skipping the unlisted values
                // between them.
                case 127:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 0, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 129:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 16, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 130:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 32, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 131:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 132:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 64, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 133:
                    // ID 133 draws the tile used for ID 19, so ID 134 continues the row at u 80.
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 16, 16, 16, 25, 25, 256, 256);
                    break;
                case 134:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 80, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 140:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 96, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 149:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 112, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 151:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 155:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 144, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 156:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 160, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 157:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 176, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 158:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 192, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 160:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 161:
                    // IDs 160 and 161 share one tile, so the row resumes at u 224 with ID 162.
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 208, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 162:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 224, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 163:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 240, 48, 16, 16, 25, 25, 256, 256);
                    break;
                case 164:
                    // Row 48 is full after ID 163, so ID 164 wraps to u 0 on row 64.
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 0, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 165:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 16, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 166:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 32, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 167:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 48, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 168:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 64, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 169:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 80, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 170:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 96, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 171:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 112, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 172:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 128, 64, 16, 16, 25, 25, 256, 256);
                    break;
                case 173:
                    Draw.drawScaledCustomSizeModalRect(biomeX + 1, biomeY + 1, 144, 64, 16, 16, 25, 25, 256, 256);
                    break;
                // Unlisted IDs fall through with no icon, leaving only the empty biome box.
                default:
                    break;
            }
        }


        // Weather objects
        if (isWeather) {
            // Rebinds ICONS because the biome section may have left BIOMES bound, and the weather
            // tiles are in ICONS.
            mc.method_1531().method_22813(ICONS);

            // method_8546() true selects the tile at u 160, otherwise the one at u 144; both sit
            // on row 32 past the last moon tile at u 128.
            if (mc.field_1687.method_8546()) {
                // Blending is switched on for this single draw only and switched off straight
                // after it, in both branches.
                RenderSystem.enableBlend();
                Draw.drawScaledCustomSizeModalRect(weatherX + 1, weatherY + 1, 160, 32, 16, 16, 25, 25, 256, 256);
                RenderSystem.disableBlend();
            } else {
                RenderSystem.enableBlend();
                Draw.drawScaledCustomSizeModalRect(weatherX + 1, weatherY + 1, 144, 32, 16, 16, 25, 25, 256, 256);
                RenderSystem.disableBlend();
            }
        }
    }
}

/*
 * Draws a three-slot panel with a time-of-day icon, a biome icon and a weather icon, plus an
 * optional small slime icon. All drawing happens during construction: the constructor captures a
 * block position, chunk and width, decides whether the top-center placement is skipped, then
 * drawBiomeTimeInfo lays out the frame and calls the icon helpers left to right. Each helper picks
 * a 16x16 cell from a 256x256 atlas and draws it stretched to 25x25. The helpers share render
 * state set through RenderSystem, so their call order matters.
 */
package zenmelia.essentialgui.gui.hud;

import com.mojang.blaze3d.systems.RenderSystem;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_239;
import net.minecraft.class_2791;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_757;

public class HudBiomeWeatherTime extends class_332 {
    /**
     * Atlas for the day-time, weather and slime icons, addressed by pixel offsets within a 256x256
     * sheet.
     */
    private class_2960 ICONS = new class_2960("essentialgui:textures/icons.png");
    /**
     * Atlas for biome icons, indexed by the switch in getBiomeIcons.
     */
    private class_2960 BIOMES = new class_2960("essentialgui:textures/biomes.png");
    /**
     * Used instead of ICONS for the day-time and weather slots when method_12491() is false.
     */
    private class_2960 BLOCKS = new class_2960("essentialgui:textures/blocks.png");
    private class_310 mc;
    /**
     * Built from method_1560()'s x, y and z; getBiomeIcons looks up the biome at this position.
     */
    private class_2338 blockPos;

    /**
     * Only checked for null: when it is null no biome icon is drawn and that slot stays empty.
     */
    private class_2791 chunk;
    /**
     * Value of method_22683().method_4486(), used to center the panel.
     */
    private int width;

    /**
     * Captures state and draws right away, so each construction draws exactly once; nothing here
     * draws later.
     */
    public HudBiomeWeatherTime(class_310 mc) {
        this.mc = mc;
        this.blockPos = new class_2338(mc.method_1560().method_23317(), mc.method_1560().method_23318(), mc.method_1560().method_23321());
        this.chunk = mc.field_1687.method_22350(blockPos);

        this.width = mc.method_22683().method_4486();

        // For the top-center placement the panel is drawn only if method_1496() is true or
        // field_1907 is not pressed, and even then not while field_1765's type is field_1331 or
        // field_1332. Any other placement always draws.
        if (Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome-weather-time.hud_location.top_center")) {
            if (mc.method_1496() || !mc.field_1690.field_1907.method_1434()) {
                if (mc.field_1765.method_17783() == class_239.class_240.field_1331 || mc.field_1765.method_17783() == class_239.class_240.field_1332) {
                    return;
                }
            } else {
                return;
            }
        }

        drawBiomeTimeInfo();
    }

    private void drawBiomeTimeInfo() {
        // Any location other than top_left, including top_center, takes the centered coordinates
        // below.
        boolean isBiomeWeatherLeft = Config.isBiomeTimeWeatherEnabled() && Config.getBiomeTimeWeatherHudLocation().equalsIgnoreCase("screen.biome-weather-time.hud_location.top_left");

        // Centered start is width/2 - 44 for an 86-pixel panel; e.g. width 320 gives x 116, so the
        // frame spans 116 to 202.
        int x = isBiomeWeatherLeft ? 1 : width / 2 - 44;
        // Shifted down past boss bars: 18 for one, 38 for two, and 1 for any other count,
        // including three or more; the left placement ignores them.
        int y = isBiomeWeatherLeft ? 1 : (Utils.bossBarsRendered() == 1 ? 18 : Utils.bossBarsRendered() == 2 ? 38 : 1);
        x += 2;
        y += 3;

        // The frame uses the unshifted corner, so it surrounds the three slots with a 2-pixel
        // border on every side (x-2 to x+84, y-3 to y+27).
        Draw.drawCustomRectangle(x-2, y-3, 86, 30);

        // Three 26x26 slots 28 pixels apart with a 2-pixel gap; with x 118 they start at 118, 146
        // and 174.
        for (int i=0; i<3; i++) {
            Draw.drawCustomRectangle(x + (28 * i), y - 1, 26, 26);
        }

        // Icons sit one pixel inside each slot. getBiomeIcons sets no shader or color and relies
        // on what getDayTimeIcons leaves behind.
        getDayTimeIcons(x + 1, y);
        getBiomeIcons(x + 29, y);
        getWeatherIcons(x + 57, y);
        if (Config.isBiomeTimeWeatherSlimesEnabled()) {
            // Slime icon only when slimes are enabled, isTimeToSleep() holds, method_12491() is
            // true and method_30273() is 0 or 4.
            if (Utils.isTimeToSleep() && mc.field_1687.method_8597().method_12491() && (mc.field_1687.method_30273() == 0 || mc.field_1687.method_30273() == 4)) {
                // The 9x9 icon at x+16, y+15 spans x+16..x+25 and y+15..y+24, inside the
                // lower-right corner of the first slot.
                getSlimeIcons(x + 16, y + 15);
            }
        }
    }

    /**
     * The default cell (0, 32) is what gets drawn when method_12491() is true but isTimeToSleep()
     * is false.
     */
    private void getDayTimeIcons(int x, int y) {
        int texPosX = 0;
        int texPosY = 32;

        // Opaque white tint and this shader stay in effect for later draws, including the biome
        // icon.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, ICONS);
        if (mc.field_1687.method_8597().method_12491()) {
            if (Utils.isTimeToSleep()) {
                // Each pass overwrites texPosX, so only the last counts: texPosX = 64 + 16 *
                // method_30273(); e.g. a value of 2 gives 96 in row 32.
                for (int i=0; i < (mc.field_1687.method_30273() + 1); i++) {
                    texPosX = (64 + (16 * i));
                    texPosY = 32;
                }
            }
        } else {
            // Otherwise the cell comes from row 0 of BLOCKS: x 64 when method_27998() is true,
            // else 80.
            RenderSystem.setShaderTexture(0, BLOCKS);
            texPosX = mc.field_1687.method_8597().method_27998() ? 64 : 80;
            texPosY = 0;
        }
        // Source is a 16x16 cell in a 256x256 atlas, drawn at 25x25.
        Draw.drawScaledCustomSizeModalRect(x, y, texPosX, texPosY, 16, 16, 25, 25, 256, 256);

    }

    /**
     * When method_12491() is true the cell is in row 32 of ICONS: x 16 if method_8419() is false,
     * else 48 or 32 depending on method_8546(). Otherwise it draws the same BLOCKS cell as
     * getDayTimeIcons.
     */
    private void getWeatherIcons(int x, int y) {
        int texPosX = 0;
        int texPosY = 32;

        // Set again because the biome draw just before bound BIOMES to slot 0.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, ICONS);

        if (mc.field_1687.method_8597().method_12491()) {
            texPosX = mc.field_1687.method_8419() ? (mc.field_1687.method_8546() ? 48 : 32) : 16;
        } else {
            RenderSystem.setShaderTexture(0, BLOCKS);
            texPosX = mc.field_1687.method_8597().method_27998() ? 64 : 80;
            texPosY = 0;
        }
        Draw.drawScaledCustomSizeModalRect(x, y, texPosX, texPosY, 16, 16, 25, 25, 256, 256);
    }

    /**
     * Rebinds ICONS because getWeatherIcons may have left BLOCKS bound; the shader and color it
     * set still apply.
     */
    private void getSlimeIcons(int x, int y) {
        RenderSystem.setShaderTexture(0, ICONS);
        // Cell x is 192 when method_30273() is 0, otherwise 208; the caller allows only 0 or 4, so
        // 208 means 4.
        Draw.drawScaledCustomSizeModalRect(x, y, mc.field_1687.method_30273() == 0 ? 192 : 208, 32, 16, 16, 9, 9, 256, 256);
    }

    private void getBiomeIcons(int x, int y) {
        if (chunk != null) {
            // These defaults stay for any id with no case below, so such ids show the same cell as
            // ids 0 and 46.
            int texPosX = 0;
            int texPosY = 0;
            // Raw numeric id of the biome at blockPos, taken from the
            // method_30530(class_2378.field_25114) registry.
            int id = mc.field_1687.method_30349().method_30530(class_2378.field_25114).method_10206(mc.field_1687.method_23753(blockPos));

            // Picks the icon in the biomes texture from the biome's raw registry id
            switch (id) {
                // Cells are 16 pixels apart, 16 per row: ids 0 to 15 fill row 0, 16 to 31 row 16,
                // 32 to 43 row 32; e.g. id 17 gives (16, 16). Some ids share a cell, such as 0 and
                // 46.
                case 0:
                case 46:
                    texPosX = 0;
                    texPosY = 0;
                    break;
                case 1:
                    texPosX = 16;
                    texPosY = 0;
                    break;
                case 2:
                    texPosX = 32;
                    texPosY = 0;
                    break;
                case 3:
                    texPosX = 48;
                    texPosY = 0;
                    break;
                case 4:
                    texPosX = 64;
                    texPosY = 0;
                    break;
                case 5:
                    texPosX = 80;
                    texPosY = 0;
                    break;
                case 6:
                    texPosX = 96;
                    texPosY = 0;
                    break;
                case 7:
                    texPosX = 112;
                    texPosY = 0;
                    break;
                case 8:
                    texPosX = 128;
                    texPosY = 0;
                    break;
                case 9:
                    texPosX = 144;
                    texPosY = 0;
                    break;
                case 10:
                    texPosX = 160;
                    texPosY = 0;
                    break;
                case 11:
                    texPosX = 176;
                    texPosY = 0;
                    break;
                case 12:
                    texPosX = 192;
                    texPosY = 0;
                    break;
                case 13:
                    texPosX = 208;
                    texPosY = 0;
                    break;
                case 14:
                    texPosX = 224;
                    texPosY = 0;
                    break;
                case 15:
                    texPosX = 240;
                    texPosY = 0;
                    break;
                case 16:
                    texPosX = 0;
                    texPosY = 16;
                    break;
                case 17:
                    texPosX = 16;
                    texPosY = 16;
                    break;
                case 18:
                    texPosX = 32;
                    texPosY = 16;
                    break;
                case 19:
                case 133:
                    texPosX = 48;
                    texPosY = 16;
                    break;
                case 20:
                    texPosX = 64;
                    texPosY = 16;
                    break;
                case 21:
                    texPosX = 80;
                    texPosY = 16;
                    break;
                case 22:
                    texPosX = 96;
                    texPosY = 16;
                    break;
                case 23:
                    texPosX = 112;
                    texPosY = 16;
                    break;
                case 24:
                case 49:
                    texPosX = 128;
                    texPosY = 16;
                    break;
                case 25:
                    texPosX = 144;
                    texPosY = 16;
                    break;
                case 26:
                    texPosX = 160;
                    texPosY = 16;
                    break;
                case 27:
                    texPosX = 176;
                    texPosY = 16;
                    break;
                case 28:
                    texPosX = 192;
                    texPosY = 16;
                    break;
                case 29:
                    texPosX = 208;
                    texPosY = 16;
                    break;
                case 30:
                    texPosX = 224;
                    texPosY = 16;
                    break;
                case 31:
                case 158:
                    texPosX = 240;
                    texPosY = 16;
                    break;
                case 32:
                    texPosX = 0;
                    texPosY = 32;
                    break;
                case 33:
                    texPosX = 16;
                    texPosY = 32;
                    break;
                case 34:
                    texPosX = 32;
                    texPosY = 32;
                    break;
                case 35:
                    texPosX = 48;
                    texPosY = 32;
                    break;
                case 36:
                    texPosX = 64;
                    texPosY = 32;
                    break;
                case 37:
                    texPosX = 80;
                    texPosY = 32;
                    break;
                case 38:
                    texPosX = 96;
                    texPosY = 32;
                    break;
                case 39:
                    texPosX = 112;
                    texPosY = 32;
                    break;
                case 40:
                    texPosX = 128;
                    texPosY = 32;
                    break;
                case 41:
                    texPosX = 144;
                    texPosY = 32;
                    break;
                case 42:
                    texPosX = 160;
                    texPosY = 32;
                    break;
                case 43:
                    texPosX = 176;
                    texPosY = 32;
                    break;
                case 44:
                case 45:
                    texPosX = 192;
                    texPosY = 32;
                    break;
                case 47:
                case 48:
                    texPosX = 208;
                    texPosY = 32;
                    break;
                case 50:
                    texPosX = 224;
                    texPosY = 32;
                    break;
                // From here ids are no longer contiguous: 127 takes the last cell of row 32 and
                // later ids continue from row 48.
                case 127:
                    texPosX = 240;
                    texPosY = 32;
                    break;
                case 129:
                    texPosX = 0;
                    texPosY = 48;
                    break;
                case 130:
                    texPosX = 16;
                    texPosY = 48;
                    break;
                case 131:
                    texPosX = 32;
                    texPosY = 48;
                    break;
                case 132:
                    texPosX = 48;
                    texPosY = 48;
                    break;
                case 134:
                    texPosX = 64;
                    texPosY = 48;
                    break;
                case 140:
                    texPosX = 80;
                    texPosY = 48;
                    break;
                case 149:
                    texPosX = 96;
                    texPosY = 48;
                    break;
                case 151:
                    texPosX = 112;
                    texPosY = 48;
                    break;
                case 155:
                    texPosX = 128;
                    texPosY = 48;
                    break;
                case 156:
                    texPosX = 144;
                    texPosY = 48;
                    break;
                case 157:
                    texPosX = 160;
                    texPosY = 48;
                    break;
                case 160:
                case 161:
                    texPosX = 176;
                    texPosY = 48;
                    break;
                case 162:
                    texPosX = 192;
                    texPosY = 48;
                    break;
                case 163:
                    texPosX = 208;
                    texPosY = 48;
                    break;
                case 164:
                    texPosX = 224;
                    texPosY = 48;
                    break;
                case 165:
                    texPosX = 240;
                    texPosY = 48;
                    break;
                // Row 64 holds ids 166 to 175, the highest id handled.
                case 166:
                    texPosX = 0;
                    texPosY = 64;
                    break;
                case 167:
                    texPosX = 16;
                    texPosY = 64;
                    break;
                case 168:
                    texPosX = 32;
                    texPosY = 64;
                    break;
                case 169:
                    texPosX = 48;
                    texPosY = 64;
                    break;
                case 170:
                    texPosX = 64;
                    texPosY = 64;
                    break;
                case 171:
                    texPosX = 80;
                    texPosY = 64;
                    break;
                case 172:
                    texPosX = 96;
                    texPosY = 64;
                    break;
                case 173:
                    texPosX = 112;
                    texPosY = 64;
                    break;
                case 174:
                    texPosX = 128;
                    texPosY = 64;
                    break;
                case 175:
                    texPosX = 144;
                    texPosY = 64;
                    break;
            }

            // BIOMES is bound only after the cell is chosen, and the draw uses the same 16-to-25
            // scaling as the other slots.
            RenderSystem.setShaderTexture(0, BIOMES);
            Draw.drawScaledCustomSizeModalRect(x, y, texPosX, texPosY, 16, 16, 25, 25, 256, 256);
        }
    }

}

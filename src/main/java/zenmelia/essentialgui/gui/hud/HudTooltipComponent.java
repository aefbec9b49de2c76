/*
 * Sizes and draws a tooltip of text lines beside an optional 16-pixel icon. getWidth and getHeight
 * report the box that the tooltip system reserves, and extractImage draws into that box.
 * extractImage centres the icon vertically and stacks each line lineHeight plus spacing below the
 * previous one. When the icon is shown, text starts after the icon and a 3-pixel gap.
 */
package zenmelia.essentialgui.gui.hud;

import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.Component;

/**
 * Custom tooltip component for HUD-style tooltips with optional icon.
 */
public class HudTooltipComponent implements ClientTooltipComponent {
    private final List<Component> lines;
    private final boolean showIcon;
    private final BiConsumer<GuiGraphicsExtractor, int[]> renderIcon;

    private final int iconSize = 16;
    private final int spacing = 2;
    private final int iconTextGap = 3;
    private final int lineHeight;

    /**
     * @param rawLines   tooltip lines
     * @param showIcon   if false, icon is not rendered
     * @param font       game font (to measure height)
     * @param renderIcon lambda receiving int[]{x, y}
     */
    public HudTooltipComponent(List<Component> rawLines, boolean showIcon, Font font,
                               BiConsumer<GuiGraphicsExtractor, int[]> renderIcon) {
        this.lines = rawLines;
        this.showIcon = showIcon;
        this.renderIcon = renderIcon;
        // One pixel less than the font line height, so stacked lines sit closer together.
        this.lineHeight = font.lineHeight - 1;
    }

    @Override
    public int getWidth(Font font) {
        int textWidth = lines.stream().mapToInt(font::width).max().orElse(0);
        if (lines.isEmpty()) return showIcon ? iconSize : 0;
        return showIcon ? iconSize + iconTextGap + textWidth : textWidth;
    }

    @Override
    public int getHeight(Font font) {
        if (lines.isEmpty()) return showIcon ? iconSize : 0;
        // The extra trailing spacing pads below the last line. For example, with lineHeight 8,
        // three lines give 3*8 + 2*2 + 2 = 30, and with an icon the height is max(16, 30) = 30.
        int textHeight = lines.size() * lineHeight + (lines.size() - 1) * spacing + spacing;
        if (!showIcon && lines.size() == 1) return lineHeight + spacing;
        return Math.max(showIcon ? iconSize : 0, textHeight);
    }

    public void extractImage(Font font, int x, int y, int width, int height, GuiGraphicsExtractor graphics) {
        if (showIcon && renderIcon != null) {
            // For a height of 30 the icon is placed (30 - 16) / 2 = 7 below y.
            int iconY = y + (height - iconSize) / 2;
            renderIcon.accept(graphics, new int[]{x, iconY});
        }

        if (lines.isEmpty()) return;

        int textX = showIcon ? x + iconSize + iconTextGap : x;
        int textY;
        if (!showIcon && lines.size() == 1) {
            textY = y;
        } else {
            // A single line beside the icon moves down 3 pixels, which places it inside the
            // 16-pixel box the icon sets.
            textY = lines.size() == 1 ? y + 3 : y;
        }

        for (Component line : lines) {
            graphics.text(font, line, textX, textY, 0xFFFFFFFF);
            textY += lineHeight + spacing;
        }
    }
}

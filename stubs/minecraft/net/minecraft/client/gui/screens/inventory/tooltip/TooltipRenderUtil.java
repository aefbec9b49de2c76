// Stand-in for Minecraft's tooltip background drawing (net.minecraft.client.gui.screens.inventory.tooltip.TooltipRenderUtil): records the box.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class TooltipRenderUtil {
	/** Records a "tooltip_background" at x, y; its text holds the size "WxH"; the id is the style, if any. */
	public static void extractTooltipBackground(GuiGraphicsExtractor graphics, int x, int y, int width, int height, Identifier style) {
		graphics.drawn.add(new GuiGraphicsExtractor.Drawn("tooltip_background", width + "x" + height, x, y, 0, style == null ? null : style.toString()));
	}
}

// Stand-in for Minecraft's default tooltip positioner (net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner): beside the cursor, kept on screen.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public class DefaultTooltipPositioner implements ClientTooltipPositioner {
	public static final ClientTooltipPositioner INSTANCE = new DefaultTooltipPositioner();

	private DefaultTooltipPositioner() {
	}

	/** As the game: 12 right of and 12 above the point, flipped left or moved up to stay on screen. */
	@Override
	public Vector2ic positionTooltip(int screenWidth, int screenHeight, int x, int y, int tooltipWidth, int tooltipHeight) {
		Vector2i pos = new Vector2i(x, y).add(12, -12);
		if (pos.x + tooltipWidth > screenWidth) pos.x = Math.max(pos.x - 24 - tooltipWidth, 4);
		int totalHeight = tooltipHeight + 3;
		if (pos.y + totalHeight > screenHeight) pos.y = screenHeight - totalHeight;
		return pos;
	}
}

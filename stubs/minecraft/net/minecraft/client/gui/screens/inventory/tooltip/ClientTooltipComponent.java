// Stand-in for Minecraft's tooltip component (net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent): one part of a drawn tooltip.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.FormattedCharSequence;

public interface ClientTooltipComponent {
	static ClientTooltipComponent create(FormattedCharSequence text) {
		return new ClientTextTooltip(text);
	}

	int getHeight(Font font);

	int getWidth(Font font);

	default void extractText(GuiGraphicsExtractor graphics, Font font, int x, int y) {
	}

	default void extractImage(Font font, int x, int y, int width, int height, GuiGraphicsExtractor graphics) {
	}
}

// Stand-in for Minecraft's renderable element (net.minecraft.client.gui.components.Renderable).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface Renderable {
	void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);
}

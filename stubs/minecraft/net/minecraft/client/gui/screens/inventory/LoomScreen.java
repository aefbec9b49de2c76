// Stand-in for Minecraft's loom screen (net.minecraft.client.gui.screens.inventory.LoomScreen).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.LoomMenu;

public class LoomScreen extends AbstractContainerScreen<LoomMenu> {
	public LoomScreen(LoomMenu menu, Component title) {
		super(menu, title);
	}

	/** As the game: the screen's background, then the loom's image (not recorded by the stand-in). */
	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		super.extractBackground(graphics, mouseX, mouseY, delta);
	}
}

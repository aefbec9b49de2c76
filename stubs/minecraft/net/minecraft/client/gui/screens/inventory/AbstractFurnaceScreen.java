// Stand-in for Minecraft's furnace screen base (net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
	public AbstractFurnaceScreen(T menu, Component title) {
		super(menu, title);
	}

	/** As the game: the screen's background, then the furnace's image (not recorded by the stand-in). */
	@Override
	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		super.extractBackground(graphics, mouseX, mouseY, delta);
	}
}

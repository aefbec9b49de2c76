// Stand-in for Minecraft's furnace screen base (net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractContainerScreen<T> {
	public AbstractFurnaceScreen(T menu, Component title) {
		super(menu, title);
	}
}

// Stand-in for Minecraft's item display contexts (net.minecraft.world.item.ItemDisplayContext).
package net.minecraft.world.item;

public enum ItemDisplayContext {
	GUI
}

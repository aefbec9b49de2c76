// Stand-in for Minecraft's pending map operation (net.minecraft.world.item.component.MapPostProcessing).
package net.minecraft.world.item.component;

public enum MapPostProcessing {
	LOCK,
	SCALE
}

// Stand-in for Minecraft's dimension type (net.minecraft.world.level.dimension.DimensionType): plain fields the host sets (defaults: the overworld).
package net.minecraft.world.level.dimension;

public class DimensionType {
	public boolean hasSkyLight = true;
	public boolean hasCeiling;

	public boolean hasSkyLight() {
		return hasSkyLight;
	}

	public boolean hasCeiling() {
		return hasCeiling;
	}
}

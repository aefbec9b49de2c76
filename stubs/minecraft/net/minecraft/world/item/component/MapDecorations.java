// Stand-in for Minecraft's map decorations component (net.minecraft.world.item.component.MapDecorations): markers by name.
package net.minecraft.world.item.component;

import java.util.Map;

public record MapDecorations(Map<String, Entry> decorations) {
	/** A marker at world x/z (its decoration type is left out by the stand-in). */
	public record Entry(double x, double z, float rotation) {
	}
}

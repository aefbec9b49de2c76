// Stand-in for Minecraft's fluid tag keys (net.minecraft.tags.FluidTags).
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
	/**
	 * As with curses, these keys carry no fluid registry, unlike the game's.
	 */
	public static final TagKey<Fluid> WATER = TagKey.create(Identifier.withDefaultNamespace("water"));
	public static final TagKey<Fluid> LAVA = TagKey.create(Identifier.withDefaultNamespace("lava"));
}

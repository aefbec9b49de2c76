// Stand-in for Minecraft's fluid state (net.minecraft.world.level.material.FluidState): the fluid at a position.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public class FluidState {
	private final Fluid type;

	public FluidState(Fluid type) {
		this.type = type;
	}

	public Fluid getType() {
		return type;
	}

	public boolean isEmpty() {
		return type == Fluids.EMPTY;
	}

	/** Whether the host put the fluid in the tag (in BuiltInRegistries.FLUID.tags). */
	public boolean is(TagKey<Fluid> tag) {
		return BuiltInRegistries.FLUID.isInTag(tag, type);
	}
}

// Stand-in for Minecraft's fluid type (net.minecraft.world.level.material.Fluid): a plain instance, registered by id in Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;

public class Fluid {
	@Override
	public String toString() {
		return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
	}
}

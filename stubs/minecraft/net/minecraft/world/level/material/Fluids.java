// Stand-in for Minecraft's fluid constants (net.minecraft.world.level.material.Fluids): plain instances, registered by id.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class Fluids {
	/**
	 * Plain Fluid objects; Minecraft uses EmptyFluid, WaterFluid.Source and LavaFluid.Source.
	 */
	public static final Fluid EMPTY = register("empty", new Fluid());
	public static final Fluid WATER = register("water", new Fluid());
	public static final Fluid LAVA = register("lava", new Fluid());

	public static <T extends Fluid> T register(String id, T fluid) {
		return BuiltInRegistries.FLUID.register(Identifier.parse(id), fluid);
	}
}

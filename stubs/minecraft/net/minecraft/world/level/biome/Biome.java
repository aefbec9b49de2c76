// Stand-in for Minecraft's biome (net.minecraft.world.level.biome.Biome): a biome known by its registry key.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Biome {
	private static final Identifier REGISTRY = Identifier.withDefaultNamespace("worldgen/biome");

	/** A registered biome holder for the id, e.g. "minecraft:plains". */
	public static Holder<Biome> holder(String id) {
		return new Holder<>(new Biome(), new ResourceKey<>(REGISTRY, Identifier.parse(id)));
	}
}

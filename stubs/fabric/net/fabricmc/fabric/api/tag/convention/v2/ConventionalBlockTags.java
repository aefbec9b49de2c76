// Stand-in for Fabric API's conventional block tags (net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags): "c:" tag keys.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * Only three of Fabric's block tag keys exist in this stub.
 */
public final class ConventionalBlockTags {
	public static final TagKey<Block> GLASS_BLOCKS = create("glass_blocks");
	public static final TagKey<Block> GLASS_PANES = create("glass_panes");
	public static final TagKey<Block> ORES_IN_GROUND_NETHERRACK = create("ores_in_ground/netherrack");

	private static TagKey<Block> create(String path) {
		return TagKey.create(Identifier.fromNamespaceAndPath("c", path));
	}
}

// Stand-in for Minecraft's block entity type (net.minecraft.world.level.block.entity.BlockEntityType): a plain instance with an id.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
	public final String id;

	public BlockEntityType(String id) {
		this.id = id;
	}
}

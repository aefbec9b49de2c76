// Stand-in for Minecraft's block entity (net.minecraft.world.level.block.entity.BlockEntity): the data the host puts at a position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.component.DataComponentMap;

public class BlockEntity {
	/** Components the block entity hands to its item form (e.g. a head's profile). */
	public DataComponentMap components = DataComponentMap.EMPTY;

	public DataComponentMap collectComponents() {
		return components;
	}
}

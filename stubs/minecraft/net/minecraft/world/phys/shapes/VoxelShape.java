// Stand-in for Minecraft's collision shape (net.minecraft.world.phys.shapes.VoxelShape): empty or a full block.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
	private final boolean empty;

	VoxelShape(boolean empty) {
		this.empty = empty;
	}

	public boolean isEmpty() {
		return empty;
	}
}

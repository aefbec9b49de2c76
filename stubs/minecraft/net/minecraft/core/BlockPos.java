// Stand-in for Minecraft's block position (net.minecraft.core.BlockPos): integer coordinates.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Not a Vec3i here, unlike the game's.
 */
public class BlockPos {
	public static final BlockPos ZERO = new BlockPos(0, 0, 0);
	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(BlockPos other) {
		this(other.getX(), other.getY(), other.getZ());
	}

	/** Squared distance between the two positions. */
	public double distSqr(BlockPos other) {
		double dx = x - other.getX(), dy = y - other.getY(), dz = z - other.getZ();
		return dx * dx + dy * dy + dz * dz;
	}

	public net.minecraft.world.phys.Vec3 getCenter() {
		return new net.minecraft.world.phys.Vec3(x + 0.5, y + 0.5, z + 0.5);
	}

	/** A position whose coordinates can be set again, for loops. */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos set(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public BlockPos immutable() {
			return new BlockPos(this);
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos offset(BlockPos other) {
		return offset(other.x, other.y, other.z);
	}

	public BlockPos relative(Direction direction) {
		return offset(direction.getStepX(), direction.getStepY(), direction.getStepZ());
	}

	public BlockPos above() {
		return offset(0, 1, 0);
	}

	public BlockPos below() {
		return offset(0, -1, 0);
	}

	public BlockPos immutable() {
		return this;
	}

	/** Every position in the box spanned by the two corners, corners included. */
	public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
		// Builds a list of separate positions; the game's iterable reuses one mutable position, so
		// callers there must call immutable() to keep one.
		List<BlockPos> list = new ArrayList<>();
		for (int px = Math.min(a.x, b.x); px <= Math.max(a.x, b.x); px++)
			for (int py = Math.min(a.y, b.y); py <= Math.max(a.y, b.y); py++)
				for (int pz = Math.min(a.z, b.z); pz <= Math.max(a.z, b.z); pz++)
					list.add(new BlockPos(px, py, pz));
		return list;
	}

	public String toShortString() {
		return x + ", " + y + ", " + z;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}

// Stand-in for Minecraft's 3D vector (net.minecraft.world.phys.Vec3): real vector arithmetic.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public double distanceTo(Vec3 other) {
		return Math.sqrt(distanceToSqr(other));
	}

	public double distanceToSqr(Vec3 other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}

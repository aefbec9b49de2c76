// Stand-in for Minecraft's camera (net.minecraft.client.Camera): position and rotation the host sets.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
	public Vec3 position = Vec3.ZERO;
	public final Quaternionf rotation = new Quaternionf();

	public Vec3 position() {
		return position;
	}

	public Quaternionf rotation() {
		return rotation;
	}
}

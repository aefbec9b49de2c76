// Stand-in for Minecraft's 3D transform stack (com.mojang.blaze3d.vertex.PoseStack): push/pop depth and the current transform (JOML math).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	public int depth;

	private final java.util.ArrayDeque<Pose> poses = new java.util.ArrayDeque<>(java.util.List.of(new Pose(new Matrix4f())));

	public void pushPose() {
		depth++;
		poses.push(new Pose(new Matrix4f(last().pose())));
	}

	public void popPose() {
		depth--;
		poses.pop();
	}

	public Pose last() {
		return poses.peek();
	}

	public void translate(double x, double y, double z) {
		translate((float) x, (float) y, (float) z);
	}

	public void translate(float x, float y, float z) {
		last().pose().translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		last().pose().scale(x, y, z);
	}

	/**
	 * The real Pose also keeps a normal matrix; this one has none.
	 */
	public void mulPose(Quaternionf rotation) {
		last().pose().rotate(rotation);
	}

	/** The current transform (JOML math). */
	public record Pose(Matrix4f pose) {
	}
}

// Stand-in for Minecraft's vertex sink (com.mojang.blaze3d.vertex.VertexConsumer): the setters the project chains after addVertex.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
	/** Starts a vertex at the position transformed by the matrix. */
	VertexConsumer addVertex(Matrix4f pose, float x, float y, float z);

	VertexConsumer setColor(int argb);

	VertexConsumer setColor(int red, int green, int blue, int alpha);

	VertexConsumer setUv(float u, float v);

	VertexConsumer setLight(int packedLight);

	VertexConsumer setNormal(float x, float y, float z);

	VertexConsumer setLineWidth(float width);
}

// Stand-in for Minecraft's vertex buffers by render type (net.minecraft.client.renderer.MultiBufferSource): records the world-space vertices and texts.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.rendertype.RenderType;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);

	/** The client's buffers: every vertex and text put in them is kept in a list the host reads (and may clear). */
	class BufferSource implements MultiBufferSource {
		/** One vertex: render type, camera-relative position after the pose, and the attributes set on it. */
		public static class Vertex {
			public final RenderType renderType;
			public final float x, y, z;
			public int color = -1;
			public float u, v;
			public int light;
			public float lineWidth;

			public Vertex(RenderType renderType, float x, float y, float z) {
				this.renderType = renderType;
				this.x = x;
				this.y = y;
				this.z = z;
			}

			@Override
			public String toString() {
				return renderType + String.format(" (%.3f, %.3f, %.3f) #%08X", x, y, z, color);
			}
		}

		/** One text drawn in the world (Font.drawInBatch). */
		public record Text(String text, float x, float y, float z, int color) {
		}

		public final List<Vertex> vertices = new ArrayList<>();
		public final List<Text> texts = new ArrayList<>();

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			return new VertexConsumer() {
				private Vertex last;

				@Override
				public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
					Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
					last = new Vertex(renderType, p.x, p.y, p.z);
					vertices.add(last);
					return this;
				}

				@Override
				public VertexConsumer setColor(int argb) {
					last.color = argb;
					return this;
				}

				@Override
				public VertexConsumer setColor(int red, int green, int blue, int alpha) {
					return setColor(alpha << 24 | red << 16 | green << 8 | blue);
				}

				@Override
				public VertexConsumer setUv(float u, float v) {
					last.u = u;
					last.v = v;
					return this;
				}

				@Override
				public VertexConsumer setLight(int packedLight) {
					last.light = packedLight;
					return this;
				}

				@Override
				public VertexConsumer setNormal(float x, float y, float z) {
					// The normal is dropped here, while a real consumer writes it into the vertex.
					return this;
				}

				@Override
				public VertexConsumer setLineWidth(float width) {
					last.lineWidth = width;
					return this;
				}
			};
		}
	}
}

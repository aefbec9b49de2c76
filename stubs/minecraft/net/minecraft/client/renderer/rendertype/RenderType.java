// Stand-in for Minecraft's render type (net.minecraft.client.renderer.rendertype.RenderType): a name and, for textured types, the texture.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {
	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}

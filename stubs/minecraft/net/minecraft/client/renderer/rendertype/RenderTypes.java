// Stand-in for Minecraft's render type constants (net.minecraft.client.renderer.rendertype.RenderTypes).
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public class RenderTypes {
	public static final RenderType LINES = new RenderType("lines", null);

	public static RenderType text(Identifier texture) {
		return new RenderType("text", texture);
	}
}

// Stand-in for Minecraft's sprite contents (net.minecraft.client.renderer.texture.SpriteContents): the sprite's name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public class SpriteContents {
	private final Identifier name;

	public SpriteContents(Identifier name) {
		this.name = name;
	}

	public Identifier name() {
		return name;
	}
}

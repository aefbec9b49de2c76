// Stand-in for Minecraft's material (net.minecraft.client.resources.model.Material): a texture in an atlas.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.SpriteContents;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.Identifier;

public record Material(Identifier atlasLocation, Identifier texture) {
	/** The atlas sprite named by the texture, e.g. minecraft:block/stone. */
	public TextureAtlasSprite sprite() {
		return new TextureAtlasSprite(atlasLocation, new SpriteContents(texture));
	}
}

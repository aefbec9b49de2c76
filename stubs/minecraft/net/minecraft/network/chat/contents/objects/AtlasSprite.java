// Stand-in for Minecraft's atlas sprite text object (net.minecraft.network.chat.contents.objects.AtlasSprite): a sprite drawn inside text.
package net.minecraft.network.chat.contents.objects;

import net.minecraft.resources.Identifier;

public record AtlasSprite(Identifier atlas, Identifier sprite) implements ObjectInfo {
	public static final Identifier DEFAULT_ATLAS = Identifier.withDefaultNamespace("blocks");

	/** As the game: "[sprite]", or "[sprite@atlas]" outside the blocks atlas (minecraft: left out). */
	@Override
	public String description() {
		String name = shortString(sprite);
		return atlas.equals(DEFAULT_ATLAS) ? "[" + name + "]" : "[" + name + "@" + shortString(atlas) + "]";
	}

	private static String shortString(Identifier id) {
		return Identifier.DEFAULT_NAMESPACE.equals(id.getNamespace()) ? id.getPath() : id.toString();
	}
}

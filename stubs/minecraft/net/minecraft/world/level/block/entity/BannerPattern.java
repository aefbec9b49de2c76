// Stand-in for Minecraft's banner pattern (net.minecraft.world.level.block.entity.BannerPattern).
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.Identifier;

public record BannerPattern(Identifier assetId, String translationKey) {
}

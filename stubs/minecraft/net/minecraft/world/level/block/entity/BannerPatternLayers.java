// Stand-in for Minecraft's banner patterns component (net.minecraft.world.level.block.entity.BannerPatternLayers).
package net.minecraft.world.level.block.entity;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.DyeColor;

public record BannerPatternLayers(List<Layer> layers) {
	public static final BannerPatternLayers EMPTY = new BannerPatternLayers(List.of());

	public record Layer(Holder<BannerPattern> pattern, DyeColor color) {
	}
}

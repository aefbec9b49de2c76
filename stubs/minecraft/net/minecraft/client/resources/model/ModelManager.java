// Stand-in for Minecraft's model manager (net.minecraft.client.resources.model.ModelManager): the loaded block models.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.block.BlockStateModelSet;

public class ModelManager {
	private final BlockStateModelSet blockStateModels = new BlockStateModelSet();

	public BlockStateModelSet getBlockModelSet() {
		return blockStateModels;
	}

	public BlockStateModelSet getBlockStateModelSet() {
		return blockStateModels;
	}
}

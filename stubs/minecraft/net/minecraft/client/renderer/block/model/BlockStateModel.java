// Stand-in for Minecraft's block state model (net.minecraft.client.renderer.block.model.BlockStateModel): its particle texture.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.Identifier;

public class BlockStateModel {
	private static final Identifier BLOCKS_ATLAS = Identifier.withDefaultNamespace("textures/atlas/blocks.png");
	private final Material particleMaterial;

	/** A model whose particle is the texture, e.g. minecraft:block/stone. */
	public BlockStateModel(Identifier particleTexture) {
		this.particleMaterial = new Material(BLOCKS_ATLAS, particleTexture);
	}

	public Material particleMaterial() {
		return particleMaterial;
	}
}

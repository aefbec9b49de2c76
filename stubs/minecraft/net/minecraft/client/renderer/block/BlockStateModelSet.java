// Stand-in for Minecraft's block state models (net.minecraft.client.renderer.block.BlockStateModelSet): the model of each state, set by the host.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockStateModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateModelSet {
	/** The game's missing model (its particle is the missing texture). */
	public static final BlockStateModel MISSING = new BlockStateModel(Identifier.withDefaultNamespace("missingno"));

	public final Map<BlockState, BlockStateModel> models = new HashMap<>();

	public BlockStateModel get(BlockState state) {
		return models.getOrDefault(state, MISSING);
	}
}

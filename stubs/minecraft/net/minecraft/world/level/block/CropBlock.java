// Stand-in for Minecraft's CropBlock (net.minecraft.world.level.block.CropBlock): the block type only.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {

	public IntegerProperty getAgeProperty() {
		return BlockStateProperties.AGE_7;
	}

	public int getMaxAge() {
		// Here TorchflowerCropBlock also gets 7; the game overrides it.
		return 7;
	}

	public int getAge(BlockState state) {
		return state.getValue(getAgeProperty());
	}
}

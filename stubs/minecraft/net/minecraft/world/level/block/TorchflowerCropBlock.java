// Stand-in for Minecraft's TorchflowerCropBlock (net.minecraft.world.level.block.TorchflowerCropBlock): the block type only.
package net.minecraft.world.level.block;

public class TorchflowerCropBlock extends CropBlock {
}

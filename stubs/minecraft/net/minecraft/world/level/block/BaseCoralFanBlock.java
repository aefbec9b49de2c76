// Stand-in for Minecraft's BaseCoralFanBlock (net.minecraft.world.level.block.BaseCoralFanBlock): the block type only.
package net.minecraft.world.level.block;

public class BaseCoralFanBlock extends Block {
}

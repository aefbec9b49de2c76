// Stand-in for Minecraft's FireflyBushBlock (net.minecraft.world.level.block.FireflyBushBlock): the block type only.
package net.minecraft.world.level.block;

public class FireflyBushBlock extends Block {
}

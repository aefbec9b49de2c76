// Stand-in for Minecraft's air block type (net.minecraft.world.level.block.AirBlock): no collision, replaceable.
package net.minecraft.world.level.block;

public class AirBlock extends Block {
	public AirBlock() {
		this.hasCollision = false;
		this.canOcclude = false;
		this.sturdy = false;
		this.replaceable = true;
		this.redstoneConductor = false;
	}
}

// Stand-in for Minecraft's sign block entity (net.minecraft.world.level.block.entity.SignBlockEntity): whether it is waxed.
package net.minecraft.world.level.block.entity;

public class SignBlockEntity extends BlockEntity {
	public boolean waxed;

	public boolean isWaxed() {
		return waxed;
	}
}

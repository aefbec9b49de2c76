// Stand-in for Minecraft's minecart with a command block (net.minecraft.world.entity.vehicle.minecart.MinecartCommandBlock): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartCommandBlock extends Entity {
	public MinecartCommandBlock(EntityType<?> type, Level level) {
		super(type, level);
	}
}

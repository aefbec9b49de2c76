// Stand-in for Minecraft's minecart with a hopper (net.minecraft.world.entity.vehicle.minecart.MinecartHopper): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartHopper extends Entity {
	public MinecartHopper(EntityType<?> type, Level level) {
		super(type, level);
	}
}

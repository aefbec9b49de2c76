// Stand-in for Minecraft's minecart with a chest (net.minecraft.world.entity.vehicle.minecart.MinecartChest): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartChest extends Entity {
	public MinecartChest(EntityType<?> type, Level level) {
		super(type, level);
	}
}

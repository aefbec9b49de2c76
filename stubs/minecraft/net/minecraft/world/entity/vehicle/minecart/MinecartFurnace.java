// Stand-in for Minecraft's minecart with a furnace (net.minecraft.world.entity.vehicle.minecart.MinecartFurnace): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartFurnace extends Entity {
	public MinecartFurnace(EntityType<?> type, Level level) {
		super(type, level);
	}
}

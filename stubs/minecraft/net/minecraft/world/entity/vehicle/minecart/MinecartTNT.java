// Stand-in for Minecraft's minecart with TNT (net.minecraft.world.entity.vehicle.minecart.MinecartTNT): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartTNT extends Entity {
	public MinecartTNT(EntityType<?> type, Level level) {
		super(type, level);
	}
}

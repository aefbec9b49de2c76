// Stand-in for Minecraft's minecart (net.minecraft.world.entity.vehicle.minecart.Minecart): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Minecart extends Entity {
	public Minecart(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's boat (net.minecraft.world.entity.vehicle.boat.Boat): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
	public Boat(EntityType<?> type, Level level) {
		super(type, level);
	}
}

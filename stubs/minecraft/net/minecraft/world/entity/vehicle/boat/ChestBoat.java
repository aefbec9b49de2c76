// Stand-in for Minecraft's boat with a chest (net.minecraft.world.entity.vehicle.boat.ChestBoat): its type and level are given by the host.
package net.minecraft.world.entity.vehicle.boat;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ChestBoat extends Boat {
	public ChestBoat(EntityType<?> type, Level level) {
		super(type, level);
	}
}

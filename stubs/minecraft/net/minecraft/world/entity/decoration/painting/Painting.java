// Stand-in for Minecraft's painting (net.minecraft.world.entity.decoration.painting.Painting): its type and level are given by the host.
package net.minecraft.world.entity.decoration.painting;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Painting extends Entity {
	public Painting(EntityType<?> type, Level level) {
		super(type, level);
	}
}

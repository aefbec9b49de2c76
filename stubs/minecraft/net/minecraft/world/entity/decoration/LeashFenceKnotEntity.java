// Stand-in for Minecraft's lead knot (net.minecraft.world.entity.decoration.LeashFenceKnotEntity): its type and level are given by the host.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LeashFenceKnotEntity extends Entity {
	public LeashFenceKnotEntity(EntityType<?> type, Level level) {
		super(type, level);
	}
}

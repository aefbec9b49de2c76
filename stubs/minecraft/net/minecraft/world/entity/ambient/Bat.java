// Stand-in for Minecraft's bat (net.minecraft.world.entity.ambient.Bat): its type and level are given by the host.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
	public Bat(EntityType<?> type, Level level) {
		super(type, level);
	}
}

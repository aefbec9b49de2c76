// Stand-in for Minecraft's bee (net.minecraft.world.entity.animal.bee.Bee): its type and level are given by the host.
package net.minecraft.world.entity.animal.bee;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Bee extends Mob {
	public Bee(EntityType<?> type, Level level) {
		super(type, level);
	}
}

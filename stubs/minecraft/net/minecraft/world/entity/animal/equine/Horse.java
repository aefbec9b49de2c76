// Stand-in for Minecraft's horse (net.minecraft.world.entity.animal.equine.Horse): its type and level are given by the host.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Horse extends Mob {
	public Horse(EntityType<?> type, Level level) {
		super(type, level);
	}
}

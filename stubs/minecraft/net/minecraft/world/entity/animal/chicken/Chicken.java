// Stand-in for Minecraft's chicken (net.minecraft.world.entity.animal.chicken.Chicken): its type and level are given by the host.
package net.minecraft.world.entity.animal.chicken;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Chicken extends Mob {
	public Chicken(EntityType<?> type, Level level) {
		super(type, level);
	}
}

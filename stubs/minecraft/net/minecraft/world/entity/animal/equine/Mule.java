// Stand-in for Minecraft's mule (net.minecraft.world.entity.animal.equine.Mule): its type and level are given by the host.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Mule extends Mob {
	public Mule(EntityType<?> type, Level level) {
		super(type, level);
	}
}

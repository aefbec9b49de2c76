// Stand-in for Minecraft's donkey (net.minecraft.world.entity.animal.equine.Donkey): its type and level are given by the host.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Donkey extends Mob {
	public Donkey(EntityType<?> type, Level level) {
		super(type, level);
	}
}

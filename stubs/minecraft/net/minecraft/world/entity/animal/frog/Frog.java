// Stand-in for Minecraft's frog (net.minecraft.world.entity.animal.frog.Frog): its type and level are given by the host.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Frog extends Mob {
	public Frog(EntityType<?> type, Level level) {
		super(type, level);
	}
}

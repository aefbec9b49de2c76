// Stand-in for Minecraft's fox (net.minecraft.world.entity.animal.fox.Fox): its type and level are given by the host.
package net.minecraft.world.entity.animal.fox;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Fox extends Mob {
	public Fox(EntityType<?> type, Level level) {
		super(type, level);
	}
}

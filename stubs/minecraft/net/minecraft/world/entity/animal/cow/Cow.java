// Stand-in for Minecraft's cow (the mooshroom is one too, told apart by its type) (net.minecraft.world.entity.animal.cow.Cow): its type and level are given by the host.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Cow extends Mob {
	public Cow(EntityType<?> type, Level level) {
		super(type, level);
	}
}

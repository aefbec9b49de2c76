// Stand-in for Minecraft's ageable mob (net.minecraft.world.entity.AgeableMob): baby or adult, set by the host.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends Mob {
	/** Negative while a baby, as the game counts it. */
	public int age;

	public AgeableMob(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	public boolean isBaby() {
		return age < 0;
	}
}

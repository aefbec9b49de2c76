// Stand-in for Minecraft's mob (net.minecraft.world.entity.Mob): a living entity with a mind.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public Mob(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's wither skeleton (net.minecraft.world.entity.monster.skeleton.WitherSkeleton): its type and level are given by the host.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherSkeleton extends Mob {
	public WitherSkeleton(EntityType<?> type, Level level) {
		super(type, level);
	}
}

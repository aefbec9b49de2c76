// Stand-in for Minecraft's skeleton (net.minecraft.world.entity.monster.skeleton.Skeleton): its type and level are given by the host.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Skeleton extends Mob {
	public Skeleton(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's stray (net.minecraft.world.entity.monster.skeleton.Stray): its type and level are given by the host.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Stray extends Mob {
	public Stray(EntityType<?> type, Level level) {
		super(type, level);
	}
}

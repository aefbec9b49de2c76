// Stand-in for Minecraft's wither (net.minecraft.world.entity.boss.wither.WitherBoss): its type and level are given by the host.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherBoss extends Mob {
	public WitherBoss(EntityType<?> type, Level level) {
		super(type, level);
	}
}

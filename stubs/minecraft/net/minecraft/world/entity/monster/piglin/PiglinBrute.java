// Stand-in for Minecraft's piglin brute (net.minecraft.world.entity.monster.piglin.PiglinBrute): its type and level are given by the host.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PiglinBrute extends Mob {
	public PiglinBrute(EntityType<?> type, Level level) {
		super(type, level);
	}
}

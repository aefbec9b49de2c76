// Stand-in for Minecraft's shulker (net.minecraft.world.entity.monster.Shulker): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Shulker extends Mob {
	public Shulker(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's enderman (net.minecraft.world.entity.monster.EnderMan): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Mob {
	public EnderMan(EntityType<?> type, Level level) {
		super(type, level);
	}
}

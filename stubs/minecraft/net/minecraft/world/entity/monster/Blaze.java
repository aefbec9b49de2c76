// Stand-in for Minecraft's blaze (net.minecraft.world.entity.monster.Blaze): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Blaze extends Mob {
	public Blaze(EntityType<?> type, Level level) {
		super(type, level);
	}
}

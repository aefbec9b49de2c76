// Stand-in for Minecraft's wolf (net.minecraft.world.entity.animal.wolf.Wolf): its type and level are given by the host.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Wolf extends Mob {
	public Wolf(EntityType<?> type, Level level) {
		super(type, level);
	}
}

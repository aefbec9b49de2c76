// Stand-in for Minecraft's tadpole (net.minecraft.world.entity.animal.frog.Tadpole): its type and level are given by the host.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Tadpole extends Mob {
	public Tadpole(EntityType<?> type, Level level) {
		super(type, level);
	}
}

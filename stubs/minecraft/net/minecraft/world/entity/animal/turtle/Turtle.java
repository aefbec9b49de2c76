// Stand-in for Minecraft's turtle (net.minecraft.world.entity.animal.turtle.Turtle): its type and level are given by the host.
package net.minecraft.world.entity.animal.turtle;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Turtle extends Mob {
	public Turtle(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's cod (net.minecraft.world.entity.animal.fish.Cod): its type and level are given by the host.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cod extends Mob {
	public Cod(EntityType<?> type, Level level) {
		super(type, level);
	}
}

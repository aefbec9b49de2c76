// Stand-in for Minecraft's sheep (net.minecraft.world.entity.animal.sheep.Sheep): its type and level are given by the host.
package net.minecraft.world.entity.animal.sheep;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Sheep extends Mob {
	public Sheep(EntityType<?> type, Level level) {
		super(type, level);
	}
}

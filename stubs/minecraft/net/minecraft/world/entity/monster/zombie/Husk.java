// Stand-in for Minecraft's husk (net.minecraft.world.entity.monster.zombie.Husk): its type and level are given by the host.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Husk extends Zombie {
	public Husk(EntityType<?> type, Level level) {
		super(type, level);
	}
}

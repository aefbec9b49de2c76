// Stand-in for Minecraft's zombie (zombie villagers and zombified piglins too, told apart by their type) (net.minecraft.world.entity.monster.zombie.Zombie): its type and level are given by the host.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
	public Zombie(EntityType<?> type, Level level) {
		super(type, level);
	}
}

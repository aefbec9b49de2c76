// Stand-in for Minecraft's drowned (net.minecraft.world.entity.monster.zombie.Drowned): its type and level are given by the host.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Drowned extends Zombie {
	public Drowned(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's ravager (net.minecraft.world.entity.monster.Ravager): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ravager extends Mob {
	public Ravager(EntityType<?> type, Level level) {
		super(type, level);
	}
}

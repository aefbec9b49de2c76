// Stand-in for Minecraft's ghast (net.minecraft.world.entity.monster.Ghast): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ghast extends Mob {
	public Ghast(EntityType<?> type, Level level) {
		super(type, level);
	}
}

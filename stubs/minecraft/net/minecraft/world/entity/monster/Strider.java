// Stand-in for Minecraft's strider (net.minecraft.world.entity.monster.Strider): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Strider extends Mob {
	public Strider(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's pillager (net.minecraft.world.entity.monster.illager.Pillager): its type and level are given by the host.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pillager extends Mob {
	public Pillager(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's evoker (net.minecraft.world.entity.monster.illager.Evoker): its type and level are given by the host.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Evoker extends Mob {
	public Evoker(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's vex (net.minecraft.world.entity.monster.Vex): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vex extends Mob {
	public Vex(EntityType<?> type, Level level) {
		super(type, level);
	}
}

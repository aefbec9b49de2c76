// Stand-in for Minecraft's phantom (net.minecraft.world.entity.monster.Phantom): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Phantom extends Mob {
	public Phantom(EntityType<?> type, Level level) {
		super(type, level);
	}
}

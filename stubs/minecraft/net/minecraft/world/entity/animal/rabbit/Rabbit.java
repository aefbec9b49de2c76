// Stand-in for Minecraft's rabbit (net.minecraft.world.entity.animal.rabbit.Rabbit): its type and level are given by the host.
package net.minecraft.world.entity.animal.rabbit;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Rabbit extends Mob {
	public Rabbit(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's panda (net.minecraft.world.entity.animal.panda.Panda): its type and level are given by the host.
package net.minecraft.world.entity.animal.panda;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Panda extends Mob {
	public Panda(EntityType<?> type, Level level) {
		super(type, level);
	}
}

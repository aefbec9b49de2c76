// Stand-in for Minecraft's parrot (net.minecraft.world.entity.animal.parrot.Parrot): its type and level are given by the host.
package net.minecraft.world.entity.animal.parrot;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Parrot extends Mob {
	public Parrot(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's goat (net.minecraft.world.entity.animal.goat.Goat): its type and level are given by the host.
package net.minecraft.world.entity.animal.goat;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Goat extends Mob {
	public Goat(EntityType<?> type, Level level) {
		super(type, level);
	}
}

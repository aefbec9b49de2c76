// Stand-in for Minecraft's pig (net.minecraft.world.entity.animal.pig.Pig): its type and level are given by the host.
package net.minecraft.world.entity.animal.pig;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pig extends Mob {
	public Pig(EntityType<?> type, Level level) {
		super(type, level);
	}
}

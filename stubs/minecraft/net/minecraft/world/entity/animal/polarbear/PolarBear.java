// Stand-in for Minecraft's polar bear (net.minecraft.world.entity.animal.polarbear.PolarBear): its type and level are given by the host.
package net.minecraft.world.entity.animal.polarbear;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PolarBear extends Mob {
	public PolarBear(EntityType<?> type, Level level) {
		super(type, level);
	}
}

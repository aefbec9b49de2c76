// Stand-in for Minecraft's ocelot (net.minecraft.world.entity.animal.feline.Ocelot): its type and level are given by the host.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Ocelot extends Mob {
	public Ocelot(EntityType<?> type, Level level) {
		super(type, level);
	}
}

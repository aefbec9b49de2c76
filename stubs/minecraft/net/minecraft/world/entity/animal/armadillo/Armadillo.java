// Stand-in for Minecraft's armadillo (net.minecraft.world.entity.animal.armadillo.Armadillo): its type and level are given by the host.
package net.minecraft.world.entity.animal.armadillo;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Armadillo extends Mob {
	public Armadillo(EntityType<?> type, Level level) {
		super(type, level);
	}
}

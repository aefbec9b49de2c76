// Stand-in for Minecraft's cat (net.minecraft.world.entity.animal.feline.Cat): its type and level are given by the host.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not a TamableAnimal or AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Cat extends Mob {
	public Cat(EntityType<?> type, Level level) {
		super(type, level);
	}
}

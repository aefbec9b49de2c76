// Stand-in for Minecraft's camel (net.minecraft.world.entity.animal.camel.Camel): its type and level are given by the host.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Camel extends Mob {
	public Camel(EntityType<?> type, Level level) {
		super(type, level);
	}
}

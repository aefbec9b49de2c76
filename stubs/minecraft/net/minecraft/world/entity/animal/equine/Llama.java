// Stand-in for Minecraft's llama (the trader llama is one too, told apart by its type) (net.minecraft.world.entity.animal.equine.Llama): its type and level are given by the host.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Llama extends Mob {
	public Llama(EntityType<?> type, Level level) {
		super(type, level);
	}
}

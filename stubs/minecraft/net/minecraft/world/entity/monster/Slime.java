// Stand-in for Minecraft's slime (the magma cube is one too, told apart by its type) (net.minecraft.world.entity.monster.Slime): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Slime extends Mob {
	public Slime(EntityType<?> type, Level level) {
		super(type, level);
	}
}

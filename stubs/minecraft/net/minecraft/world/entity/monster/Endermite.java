// Stand-in for Minecraft's endermite (net.minecraft.world.entity.monster.Endermite): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Endermite extends Mob {
	public Endermite(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's silverfish (net.minecraft.world.entity.monster.Silverfish): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Silverfish extends Mob {
	public Silverfish(EntityType<?> type, Level level) {
		super(type, level);
	}
}

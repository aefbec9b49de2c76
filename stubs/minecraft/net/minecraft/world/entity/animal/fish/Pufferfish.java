// Stand-in for Minecraft's pufferfish (net.minecraft.world.entity.animal.fish.Pufferfish): its type and level are given by the host.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Pufferfish extends Mob {
	public Pufferfish(EntityType<?> type, Level level) {
		super(type, level);
	}
}

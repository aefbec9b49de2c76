// Stand-in for Minecraft's hoglin (net.minecraft.world.entity.monster.hoglin.Hoglin): its type and level are given by the host.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Hoglin extends Mob {
	public Hoglin(EntityType<?> type, Level level) {
		super(type, level);
	}
}

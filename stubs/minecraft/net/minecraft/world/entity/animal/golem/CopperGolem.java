// Stand-in for Minecraft's copper golem (net.minecraft.world.entity.animal.golem.CopperGolem): its type and level are given by the host.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CopperGolem extends Mob {
	public CopperGolem(EntityType<?> type, Level level) {
		super(type, level);
	}
}

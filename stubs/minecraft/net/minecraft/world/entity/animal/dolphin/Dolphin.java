// Stand-in for Minecraft's dolphin (net.minecraft.world.entity.animal.dolphin.Dolphin): its type and level are given by the host.
package net.minecraft.world.entity.animal.dolphin;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Dolphin extends Mob {
	public Dolphin(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's warden (net.minecraft.world.entity.monster.warden.Warden): its type and level are given by the host.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Warden extends Mob {
	public Warden(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's arrow (net.minecraft.world.entity.projectile.arrow.Arrow): its type and level are given by the host.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
	public Arrow(EntityType<?> type, Level level) {
		super(type, level);
	}
}

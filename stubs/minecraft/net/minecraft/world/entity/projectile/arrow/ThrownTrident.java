// Stand-in for Minecraft's thrown trident (net.minecraft.world.entity.projectile.arrow.ThrownTrident): its type and level are given by the host.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ThrownTrident extends Entity {
	public ThrownTrident(EntityType<?> type, Level level) {
		super(type, level);
	}
}

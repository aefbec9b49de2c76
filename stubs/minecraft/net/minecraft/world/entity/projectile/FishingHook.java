// Stand-in for Minecraft's fishing bobber (net.minecraft.world.entity.projectile.FishingHook): its type and level are given by the host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FishingHook extends Entity {
	public FishingHook(EntityType<?> type, Level level) {
		super(type, level);
	}
}

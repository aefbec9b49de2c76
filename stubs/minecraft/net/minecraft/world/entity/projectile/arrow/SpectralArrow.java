// Stand-in for Minecraft's spectral arrow (net.minecraft.world.entity.projectile.arrow.SpectralArrow): its type and level are given by the host.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpectralArrow extends Entity {
	public SpectralArrow(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's fireball (net.minecraft.world.entity.projectile.hurtingprojectile.Fireball): its type and level are given by the host.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Fireball extends Entity {
	public Fireball(EntityType<?> type, Level level) {
		super(type, level);
	}
}

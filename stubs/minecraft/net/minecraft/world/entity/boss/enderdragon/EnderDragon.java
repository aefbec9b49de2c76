// Stand-in for Minecraft's ender dragon (net.minecraft.world.entity.boss.enderdragon.EnderDragon): its type and level are given by the host.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
	public EnderDragon(EntityType<?> type, Level level) {
		super(type, level);
	}
}

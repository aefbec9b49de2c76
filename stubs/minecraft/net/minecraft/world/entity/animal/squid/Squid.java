// Stand-in for Minecraft's squid (the glow squid is one too, told apart by its type) (net.minecraft.world.entity.animal.squid.Squid): its type and level are given by the host.
package net.minecraft.world.entity.animal.squid;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Squid extends Mob {
	public Squid(EntityType<?> type, Level level) {
		super(type, level);
	}
}

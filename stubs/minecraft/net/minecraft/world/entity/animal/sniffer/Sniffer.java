// Stand-in for Minecraft's sniffer (net.minecraft.world.entity.animal.sniffer.Sniffer): its type and level are given by the host.
package net.minecraft.world.entity.animal.sniffer;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Sniffer extends Mob {
	public Sniffer(EntityType<?> type, Level level) {
		super(type, level);
	}
}

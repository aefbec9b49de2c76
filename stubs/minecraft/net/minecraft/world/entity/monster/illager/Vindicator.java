// Stand-in for Minecraft's vindicator (net.minecraft.world.entity.monster.illager.Vindicator): its type and level are given by the host.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vindicator extends Mob {
	public Vindicator(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's guardian (the elder guardian is one too, told apart by its type) (net.minecraft.world.entity.monster.Guardian): its type and level are given by the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Guardian extends Mob {
	public Guardian(EntityType<?> type, Level level) {
		super(type, level);
	}
}

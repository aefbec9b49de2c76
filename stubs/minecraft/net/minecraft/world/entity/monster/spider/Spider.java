// Stand-in for Minecraft's spider (the cave spider is one too, told apart by its type) (net.minecraft.world.entity.monster.spider.Spider): its type and level are given by the host.
package net.minecraft.world.entity.monster.spider;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Spider extends Mob {
	public Spider(EntityType<?> type, Level level) {
		super(type, level);
	}
}

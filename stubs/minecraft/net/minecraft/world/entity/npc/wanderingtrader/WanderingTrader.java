// Stand-in for Minecraft's wandering trader (net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader): its type and level are given by the host.
package net.minecraft.world.entity.npc.wanderingtrader;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WanderingTrader extends Mob {
	public WanderingTrader(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's dropped item (net.minecraft.world.entity.item.ItemEntity): its type and level are given by the host.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public ItemEntity(EntityType<?> type, Level level) {
		super(type, level);
	}
}

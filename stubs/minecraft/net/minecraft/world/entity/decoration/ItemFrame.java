// Stand-in for Minecraft's item frame (net.minecraft.world.entity.decoration.ItemFrame): its type and level are given by the host.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ItemFrame extends Entity {
	public ItemFrame(EntityType<?> type, Level level) {
		super(type, level);
	}
}

// Stand-in for Minecraft's tameable animal (net.minecraft.world.entity.TamableAnimal): tamed flag and owner set by the host.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends AgeableMob {
	public boolean tame;
	public LivingEntity owner;

	public TamableAnimal(EntityType<?> type, Level level) {
		super(type, level);
	}

	public boolean isTame() {
		return tame;
	}

	public LivingEntity getOwner() {
		return owner;
	}
}

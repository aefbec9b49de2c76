// Stand-in for Minecraft's mannequin (net.minecraft.world.entity.decoration.Mannequin): its type and level are given by the host.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.Level;

public class Mannequin extends LivingEntity {
	/** The player profile whose skin the mannequin wears. */
	public ResolvableProfile profile = new ResolvableProfile("Steve");

	public Mannequin(EntityType<?> type, Level level) {
		super(type, level);
	}

	protected ResolvableProfile getProfile() {
		return profile;
	}
}

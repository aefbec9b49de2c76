// Stand-in for Minecraft's salmon (net.minecraft.world.entity.animal.fish.Salmon): its type and level are given by the host.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Salmon extends Mob {
	public Salmon(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** The salmon's size (the SALMON_SIZE item component). */
	public enum Variant {
		SMALL("small"),
		MEDIUM("medium"),
		LARGE("large");

		private final String name;

		Variant(String name) {
			this.name = name;
		}

		public String getSerializedName() {
			return name;
		}
	}
}

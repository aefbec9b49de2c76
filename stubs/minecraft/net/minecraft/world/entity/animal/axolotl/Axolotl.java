// Stand-in for Minecraft's axolotl (net.minecraft.world.entity.animal.axolotl.Axolotl): its type and level are given by the host.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Not an AgeableMob here, unlike Minecraft; isBaby is always false.
 */
public class Axolotl extends Mob {
	public Axolotl(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** The axolotl's colour (the AXOLOTL_VARIANT item component). */
	public enum Variant {
		LUCY("lucy"),
		WILD("wild"),
		GOLD("gold"),
		CYAN("cyan"),
		BLUE("blue");

		private final String name;

		Variant(String name) {
			this.name = name;
		}

		public String getSerializedName() {
			return name;
		}
	}
}

// Stand-in for Minecraft's attribute constants (net.minecraft.world.entity.ai.attributes.Attributes): holders with the game's defaults.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	/**
	 * Direct holders with no minimum or maximum, unlike the game's registered ranged attributes.
	 */
	public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute("attribute.name.armor", 0.0));
	public static final Holder<Attribute> ARMOR_TOUGHNESS = Holder.direct(new Attribute("attribute.name.armor_toughness", 0.0));
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("attribute.name.attack_damage", 2.0));
	public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute("attribute.name.attack_speed", 4.0));
	public static final Holder<Attribute> OXYGEN_BONUS = Holder.direct(new Attribute("attribute.name.oxygen_bonus", 0.0));
}

// Stand-in for Minecraft's attribute modifiers component (net.minecraft.world.item.component.ItemAttributeModifiers).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public record ItemAttributeModifiers(List<Entry> modifiers) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());

	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		public Entry(Holder<Attribute> attribute, AttributeModifier modifier) {
			this(attribute, modifier, EquipmentSlotGroup.ANY);
		}
	}
}

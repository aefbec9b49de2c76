// Stand-in for Minecraft's equippable component (net.minecraft.world.item.equipment.Equippable): the slot the item is worn in.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot) {
}

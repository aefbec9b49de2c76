// Stand-in for Minecraft's living entity (net.minecraft.world.entity.LivingEntity): health, equipment, effects and attribute values set by the host.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private float health = 20.0F;
	public float maxHealth = 20.0F;
	public float absorption;
	public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	/** Attribute values that differ from the attribute's default. */
	public final Map<Holder<Attribute>, Double> attributeValues = new HashMap<>();

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0.0F, Math.min(health, maxHealth));
	}

	public float getMaxHealth() {
		return maxHealth;
	}

	public float getAbsorptionAmount() {
		return absorption;
	}

	/** As the game: the slot of the item's equippable component, else the main hand. */
	public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
		Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
		return equippable != null ? equippable.slot() : EquipmentSlot.MAINHAND;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	/** The attribute's value, or its default when the host set none. */
	public double getAttributeValue(Holder<Attribute> attribute) {
		// Reads only the host's map; Minecraft applies the attribute's modifiers to its base
		// value.
		Double value = attributeValues.get(attribute);
		return value != null ? value : attribute.value().getDefaultValue();
	}

	/** The armour attribute, truncated, as the game shows it. */
	public int getArmorValue() {
		return (int) getAttributeValue(Attributes.ARMOR);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean addEffect(MobEffectInstance instance) {
		// Replaces any instance of the same effect and always returns true; Minecraft merges with
		// the existing instance and can return false.
		activeEffects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean isBaby() {
		return false;
	}

	/** Base attribute values (without modifiers) that differ from the attribute's default. */
	public final Map<Holder<Attribute>, Double> attributeBaseValues = new HashMap<>();

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		Double value = attributeBaseValues.get(attribute);
		return value != null ? value : attribute.value().getDefaultValue();
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect) != null;
	}
}

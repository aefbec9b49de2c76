// Stand-in for Minecraft's player (net.minecraft.world.entity.player.Player): its type and level are given by the host.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import java.util.Optional;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	public int totalExperience;
	public int experienceLevel;
	public GameType gameMode = GameType.SURVIVAL;
	/** The hand the player set as main in the options. */
	public net.minecraft.world.entity.HumanoidArm mainArm = net.minecraft.world.entity.HumanoidArm.RIGHT;

	public Player(EntityType<?> type, Level level) {
		super(type, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public net.minecraft.world.entity.HumanoidArm getMainArm() {
		return mainArm;
	}

	/** The main hand holds the inventory's selected hotbar slot. */
	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND) inventory.setItem(inventory.selected, stack);
		else super.setItemSlot(slot, stack);
	}

	public boolean isCreative() {
		return gameMode == GameType.CREATIVE;
	}

	@Override
	public boolean isSpectator() {
		return gameMode == GameType.SPECTATOR;
	}

	/** Creative players build without using up items. */
	public boolean hasInfiniteMaterials() {
		return isCreative();
	}

	public GlobalPos lastDeathLocation;
	/** The menu of the open container (set by the host). */
	public AbstractContainerMenu containerMenu;

	public Optional<GlobalPos> getLastDeathLocation() {
		return Optional.ofNullable(lastDeathLocation);
	}
}

/*
 * Draws a centered equipment HUD for a player: a base panel with worn armor, hand items, arrow and
 * totem counts and a live model of the player, an armor panel on its left, a stats panel on its
 * right and an experience bar above it. drawPlayerEquipmentHud picks the sprite sheet and computes
 * the base panel origin from the scaled window size. It derives every other panel's origin from
 * that point, then calls each drawing method in turn. All panels are cut from the sheet held in
 * EQUIPMENT, so it must be assigned before any sprite is drawn. Stat texts are colored with §
 * formatting codes, and the inventory, attack and oxygen helpers are public.
 */
package zenmelia.essentialgui.gui.hud;

import java.util.Locale;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PlayerStatsHud {
	/**
	 * Holds the stats config object that Data.cfg.equipment.stats referenced when this class was
	 * initialized.
	 */
	private static final ConfigData.PlayerEquipment.PlayerStats config = Data.cfg.equipment.stats;
	private static final Minecraft client = Minecraft.getInstance();
	private static final Font font = client.font;

	/**
	 * Reassigned at the start of every drawPlayerEquipmentHud call; each sprite draw below reads
	 * it, so it depends on that assignment running first.
	 */
	private static Identifier EQUIPMENT;

	public static void drawPlayerEquipmentHud(GuiGraphicsExtractor graphics, Player player) {
		// Any texture name containing "dark" selects the dark sheet; every other value falls back
		// to the default sheet.
		EQUIPMENT = config.texture.contains("dark") ? Draw.EQUIPMENT_DARK : Draw.EQUIPMENT;

		final var scaleWindow = client.getWindow();
		final var scaledWidth = scaleWindow.getGuiScaledWidth();
		final var scaledHeight = scaleWindow.getGuiScaledHeight();
		// Integer division, e.g. a scaled width of 427 gives (427 - 101) / 2 = 163.
		final var startX = (scaledWidth - 101) / 2; // centers the base panel horizontally
		final var startY = (scaledHeight - 86) / 2; // centers the base panel vertically
		// The left panel is 94 wide, so starting 95 to the left leaves a one-pixel gap; the right
		// panel starts one pixel past the base panel's 101-pixel width.
		final var leftStatsX = startX - 95;
		final var leftStatsY = startY;
		final var rightStatsX = startX + 102;
		final var rightStatsY = startY;
		final var xpbarX = startX;
		// The bar sprite is 23 high, so 24 above the panel leaves a one-pixel gap.
		final var xpbarY = startY - 24; // places the bar above the base panel
		drawEquipmentSlots(graphics, player, startX, startY);
		drawPlayerEntity(graphics, player, startX, startY);
		drawArmorStats(graphics, player, leftStatsX, leftStatsY);
		drawPlayerStats(graphics, player, rightStatsX, rightStatsY);
		drawXpBar(graphics, player, xpbarX, xpbarY);
	}

	// ===================================== [ EQUIPMENT SLOTS ] =====================================
	private static void drawEquipmentSlots(GuiGraphicsExtractor graphics, Player player, int startX, int startY) {
		// Sheet region (0, 0) sized 101 by 86 is the base panel background.
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, startY, 0, 0, 101, 86);

		// Slots step down by 18 pixels (8, 26, 44, 62), matching 16-pixel icons with spacing.
		drawSlot(graphics, player.getItemBySlot(EquipmentSlot.HEAD),
				Draw.EMPTY_ARMOR_SLOT_HELMET, startX + 8, startY + 8);
		drawSlot(graphics, player.getItemBySlot(EquipmentSlot.CHEST),
				Draw.EMPTY_ARMOR_SLOT_CHESTPLATE, startX + 8, startY + 26);
		drawSlot(graphics, player.getItemBySlot(EquipmentSlot.LEGS),
				Draw.EMPTY_ARMOR_SLOT_LEGGINGS, startX + 8, startY + 44);
		drawSlot(graphics, player.getItemBySlot(EquipmentSlot.FEET),
				Draw.EMPTY_ARMOR_SLOT_BOOTS, startX + 8, startY + 62);

		// right column
		drawSlot(graphics, player.getMainHandItem(),
				Draw.EMPTY_SLOT_SWORD, startX + 77, startY + 8);
		drawSlot(graphics, player.getOffhandItem(),
				Draw.EMPTY_ARMOR_SLOT_SHIELD, startX + 77, startY + 26);
		// Arrow and totem slots show totals summed over the whole inventory rather than a single
		// stack.
		drawArrowSlot(graphics, player, startX + 77, startY + 44);
		drawTotemSlot(graphics, player, startX + 77, startY + 62);
	}

	/**
	 * An empty stack shows its 16-pixel placeholder icon; any other stack is drawn as the item
	 * itself.
	 */
	private static void drawSlot(GuiGraphicsExtractor graphics, ItemStack stack, Identifier emptySlot, int x, int y) {
		if (stack.isEmpty()) {
			Draw.drawTexture(graphics, emptySlot, x, y, 16);
		} else {
			Draw.drawItem(graphics, stack, x, y);
		}
	}

	private static void drawArrowSlot(GuiGraphicsExtractor graphics, Player player, int x, int y) {
		final var count = getArrowCount(player);
		// The count is a sum of stack sizes, so zero means no arrows were found.
		if (count <= 0) {
			Draw.drawTexture(graphics, Draw.EMPTY_SLOT_QUIVER, x, y, 16);
		} else {
			Draw.drawTexture(graphics, Draw.QUIVER, x, y, 16);
			final var countString = String.valueOf(count);
			final var stringWidth = font.width(countString);
			// Right-aligns the number so it ends at x + 17, in the lower half of the slot; -1 as
			// an ARGB color is opaque white.
			graphics.text(
					font, countString,
					x + 17 - stringWidth,
					y + 9, -1);
		}
	}

	private static void drawTotemSlot(GuiGraphicsExtractor graphics, Player player, int x, int y) {
		final var count = getInventoryCount(player, Items.TOTEM_OF_UNDYING);
		if (count <= 0) {
			Draw.drawTexture(graphics, Draw.EMPTY_SLOT_TOTEM, x, y, 16);
		} else {
			// A fresh one-item stack supplies only the icon, and the real total is drawn
			// separately in gold.
			Draw.drawItem(graphics, new ItemStack(Items.TOTEM_OF_UNDYING), x, y);
			final var countString = String.valueOf(count);
			final var stringWidth = font.width(countString);
			graphics.text(font,
					"§6" + countString,
					x + 17 - stringWidth,
					y + 9,
					-1);
		}
	}

	/**
	 * Checks every slot from 0 to getContainerSize() - 1, matching by item identity only, and
	 * returns 0 when nothing matches.
	 */
	public static int getInventoryCount(Player player, Item targetItem) {
		var inventory = player.getInventory();
		var itemTotalCount = 0;

		for (var i = 0; i < inventory.getContainerSize(); i++) {
			var stack = inventory.getItem(i);
			if (!stack.isEmpty() && stack.getItem() == targetItem) {
				itemTotalCount += stack.getCount();
			}
		}

		return itemTotalCount;
	}

	// ===================================== [ PLAYER ENTITY ] =====================================
	private static void drawPlayerEntity(GuiGraphicsExtractor graphics, Player player, int startX, int startY) {
		// Offsets 26 and 12 with a 49-pixel width keep the model between the left slot column
		// (ending at 24) and the right one (starting at 77).
		final var x = startX + 26;
		final var y = startY + 12;
		final var areaWidth = 49;
		final var areaHeight = 70;
		final var scale = 32.0F;
		// Uses the player's current yaw and pitch so the model turns as the player looks around.
		final var yaw = player.getYRot();
		final var pitch = player.getXRot();
		renderEntityOnHud(graphics, x, y, areaWidth, areaHeight, scale, yaw, pitch, player);
	}

	// Draws the entity inside the area given by x, y, width and height
	public static void renderEntityOnHud(GuiGraphicsExtractor graphics, int x, int y, int width, int height, float size,
			float yaw, float pitch, Player player) {
		final var entityRenderManager = client.getEntityRenderDispatcher();
		final var entityRenderer = entityRenderManager.getRenderer(player);
		// Builds the render state with a partial tick of 1.0.
		final var entityRenderState = entityRenderer.createRenderState(player, 1.0F);
		// Only living render states carry these rotation fields; any other state is drawn as
		// created.
		if (entityRenderState instanceof LivingEntityRenderState state) {
			state.bodyRot = yaw;
			state.yRot = 0.0F;
			state.xRot = pitch;
		}

		// Turns the model half a turn about both X and Y before it is drawn.
		final var rotation = new Quaternionf().rotationXYZ((float) Math.PI, (float) Math.PI, 0.0F);
		// Shifts the model by half its bounding-box height.
		final var offset = new Vector3f(0.0F, player.getBbHeight() * 0.5F, 0.0F);
		final var x1 = x;
		final var y1 = y;
		final var x2 = x + width;
		final var y2 = y + height;
		// The model is drawn inside the box from (x1, y1) to (x2, y2).
		graphics.entity(entityRenderState, size, offset, rotation, null, x1, y1, x2, y2);
	}
	// ===================================== [ PLAYER STATS ] =====================================

	private static void drawArmorStats(GuiGraphicsExtractor graphics, Player player, int startX, int startY) {
		// rowSpacing is the horizontal step between the two value columns, columnSpacing the
		// vertical step between rows.
		final var rowSpacing = 26;
		final var columnSpacing = 19;
		final var x = startX + 34;
		final var y = startY + 11;
		// Order matches the base panel's left column from top to bottom, so each row lines up with
		// its slot.
		final var armorPieces = new ItemStack[] {
				player.getItemBySlot(EquipmentSlot.HEAD),
				player.getItemBySlot(EquipmentSlot.CHEST),
				player.getItemBySlot(EquipmentSlot.LEGS),
				player.getItemBySlot(EquipmentSlot.FEET)
		};

		// Sheet region (0, 86), directly below the base panel region, is the armor panel
		// background.
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, startY, 0, 86, 94, 86);

		for (int i = 0; i < armorPieces.length; i++) {
			// Rows fall at y, y + 19, y + 38 and y + 57; for example i = 2 gives y + 38.
			var rowY = y + i * columnSpacing;
			var stats = getArmorStats(armorPieces[i]);
			graphics.centeredText(font, stats[0], x, rowY, -1);
			graphics.centeredText(font, stats[1], x + rowSpacing, rowY, -1);
		}

		// The 23-pixel bar sits 24 above the panel, leaving a one-pixel gap.
		var textureY = startY - 24; // places the top bar above the panel
		var textY = textureY + 8;
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, textureY, 94, 132, 94, 23);
		graphics.centeredText(font, getPlayerArmorText(player), x, textY, -1);
		graphics.centeredText(font, getPlayerArmorToughnessText(player), x + rowSpacing, textY, -1);
	}

	private static void drawXpBar(GuiGraphicsExtractor graphics, Player player, int startX, int startY) {
		final var x = startX + 25;
		final var y = startY + 8;

		// Total experience is left-aligned at x, while the level is centered 61 pixels to the
		// right.
		final var totalExperience = "§a" + player.totalExperience;
		final var experienceLevel = "§a" + player.experienceLevel;
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, startY, 94, 86, 101, 23);
		graphics.text(font, totalExperience, x, y, -1);
		graphics.centeredText(font, experienceLevel, x + 61, y, -1);
	}

	/**
	 * Returns {armor, toughness}; empty or non-armor stacks give a red "-" and an aqua "-".
	 */
	private static String[] getArmorStats(ItemStack piece) {
		String armor = "§c-";
		String toughness = "§b-";
		if (!piece.isEmpty() && Utils.isArmor(piece)) {
			int armorValue = 0;
			int toughnessValue = 0;

			ItemAttributeModifiers attributeModifiers = piece.get(DataComponents.ATTRIBUTE_MODIFIERS);

			if (attributeModifiers != null) {
				for (var entry : attributeModifiers.modifiers()) {
					Holder<Attribute> attribute = entry.attribute();
					// Holders are compared by reference; if several entries share an attribute the
					// last one wins, and the int cast truncates, so 2.5 shows as 2.
					if (attribute == Attributes.ARMOR) {
						armorValue = (int) entry.modifier().amount();
					}
					if (attribute == Attributes.ARMOR_TOUGHNESS) {
						toughnessValue = (int) entry.modifier().amount();
					}
				}
			}
			armor = "§a+" + armorValue;
			// Toughness 0 yields "§b0" and 3 yields "§b§b+3", while armor always gets a plus, even
			// "§a+0".
			toughness = "§b" + (toughnessValue > 0 ? "§b+" : "") + toughnessValue;
		}

		return new String[] { armor, toughness };
	}

	private static String getPlayerArmorText(Player player) {
		final var armorValue = player.getArmorValue();
		// Zero armor is shown in red, any positive value in green.
		return (armorValue > 0 ? "§a" : "§c") + armorValue;
	}

	private static String getPlayerArmorToughnessText(Player player) {
		// Reads the full attribute value including modifiers, truncated to an int.
		final var armorToughnessValue = (int) player.getAttributeValue(Attributes.ARMOR_TOUGHNESS);
		return "§b" + armorToughnessValue;
	}

	private static void drawPlayerStats(GuiGraphicsExtractor graphics, Player player, int startX, int startY) {
		final var rowSpacing = 26;
		final var columnSpacing = 19;
		final var x = startX + 34;
		final var y = startY + 11;

		// Health is rounded up, so 0.5 displays as 1; values up to 7 are red, up to 14 gold,
		// higher green.
		final var health = (int) Math.ceil(player.getHealth());
		final var absorption = (int) player.getAbsorptionAmount();
		final var hunger = player.getFoodData().getFoodLevel();
		final var saturation = (int) player.getFoodData().getSaturationLevel();
		// Index 0 is the current air in ticks, including any Water Breathing time; integer
		// division turns 300 ticks into 15 seconds.
		final var oxygen = getPlayerOxygen(player)[0] / 20; // convert ticks to seconds
		final var oxygenBonus = (int) player.getAttributeValue(Attributes.OXYGEN_BONUS);
		final var age = "§e" + Utils.formatTicks(player.tickCount, true);

		final var healthText = (health <= 7 ? "§c" : (health <= 14 ? "§6" : "§a")) + health;
		// Absorption 4 shows as "§6+4", while 0 shows as "§60".
		final var absorbText = "§6" + (absorption > 0 ? "+" + absorption : absorption);
		final var hungerText = (hunger <= 7 ? "§c" : (hunger <= 14 ? "§6" : "§a")) + hunger;
		final var saturationText = "§6" + saturation;
		final var airText = "§a" + oxygen;
		final var oxygenText = "§6" + oxygenBonus;
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, startY, 101, 0, 94, 86);
		graphics.centeredText(font, healthText, x, y, -1);
		graphics.centeredText(font, absorbText, x + rowSpacing, y, -1);
		graphics.centeredText(font, hungerText, x, y + columnSpacing, -1);
		graphics.centeredText(font, saturationText, x + rowSpacing, y + columnSpacing, -1);
		graphics.centeredText(font, airText, x, y + columnSpacing * 2, -1);
		graphics.centeredText(font, oxygenText, x + rowSpacing, y + columnSpacing * 2, -1);
		// Age is centered at startX + 47, half the 94-pixel panel width, on a fourth row.
		graphics.centeredText(font, age, startX + 47, y + columnSpacing * 3, -1);
		var textureY = startY - 24; // places the top bar above the panel
		var textY = textureY + 8;
		// Sheet region (94, 155) is the top bar for attack values.
		Draw.drawTextureSprite(graphics, EQUIPMENT, startX, textureY, 94, 155, 94, 23);
		graphics.centeredText(font, getPlayerAttackText(player), x, textY, -1);
		graphics.centeredText(font, getPlayerAttackSpeedText(player), x + rowSpacing, textY, -1);
	}

	private static String getPlayerAttackText(Player player) {
		final var playerAttack = getPlayerAttack(player);
		final var color = playerAttack > 0 ? "§a" : "§c";
		// The color code is joined into the format string; Locale.ROOT keeps "." as the separator,
		// so 7.0 prints as "§a7.0".
		return String.format(Locale.ROOT, color + "%.1f", playerAttack);
	}

	private static String getPlayerAttackSpeedText(Player player) {
		final var playerSpeed = player.getAttributeValue(Attributes.ATTACK_SPEED);
		return String.format(Locale.ROOT, "§a%.1f", playerSpeed);
	}

	private static double getPlayerAttack(Player player) {
		var playerAttack = getWeaponAttack(player, player.getMainHandItem());

		for (var entry : player.getActiveEffects()) {
			Holder<MobEffect> effect = entry.getEffect();
			var amplifier = entry.getAmplifier() + 1;

			if (effect == MobEffects.STRENGTH) {
				playerAttack += 3.0 * amplifier;
			} else if (effect == MobEffects.WEAKNESS) {
				playerAttack -= 4.0 * amplifier;
			}
		}

		return playerAttack;
	}

	public static double getWeaponAttack(Player player, ItemStack weapon) {
		// Starts from the player's base ATTACK_DAMAGE attribute, then adds the item's own
		// components to it.
		var weaponAttack = player.getAttributeBaseValue(Attributes.ATTACK_DAMAGE);

		// With an empty hand only the base attribute value is returned.
		if (!weapon.isEmpty()) {
			ItemAttributeModifiers attributeModifiers = weapon.get(DataComponents.ATTRIBUTE_MODIFIERS);
			if (attributeModifiers != null) {
				for (var entry : attributeModifiers.modifiers()) {
					// Only main hand attack damage modifiers count
					var isValidAttribute = entry.attribute() == Attributes.ATTACK_DAMAGE;
					// Modifiers bound to other slot groups are skipped, and each matching amount
					// is added directly whatever its operation.
					var isCorrectSlotGroup = entry.slot() == EquipmentSlotGroup.MAINHAND;
					if (isValidAttribute && isCorrectSlotGroup) {
						weaponAttack += entry.modifier().amount();
					}
				}
			}

			ItemEnchantments enchantments = weapon.get(DataComponents.ENCHANTMENTS);
			if (enchantments != null && !enchantments.isEmpty()) {
				for (var enchantment : enchantments.entrySet()) {
					Holder<Enchantment> enchantmentEffect = enchantment.getKey();
					int level = enchantment.getIntValue();

					if (enchantmentEffect.is(Enchantments.SHARPNESS)) {
						// Sharpness level 3 adds 0.5 * 3 + 0.5 = 2.0.
						weaponAttack += 0.5F * level + 0.5F;
					}
				}
			}
		}

		return weaponAttack;
	}

	/**
	 * Returns {air, maxAir} in ticks; an active Water Breathing effect adds its remaining duration
	 * to both values.
	 */
	public static int[] getPlayerOxygen(Player player) {
		MobEffectInstance waterBreathingEffect = player.getEffect(MobEffects.WATER_BREATHING);

		var airSupply = player.getAirSupply();
		var maxAirSupply = player.getMaxAirSupply();

		if (waterBreathingEffect != null) {
			airSupply += waterBreathingEffect.getDuration();
			maxAirSupply += waterBreathingEffect.getDuration();
		}

		return new int[] { airSupply, maxAirSupply };
	}

	/**
	 * Counts only stacks whose item is Items.ARROW.
	 */
	public static int getArrowCount(Player player) {
		return getInventoryCount(player, Items.ARROW);
	}
}

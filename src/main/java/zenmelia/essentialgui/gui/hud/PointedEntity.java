package zenmelia.essentialgui.gui.hud;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;

import static zenmelia.essentialgui.util.TextUtils.trueFalse;
import static zenmelia.essentialgui.util.TextUtils.write;

/**
 * Draws the entity under the crosshair: a main box with its icon, name, coordinates and mod, its
 * health and air bars, and on the contextual key its equipment and a properties list.
 */
public class PointedEntity extends HudRenderer {
	private final ConfigData.PointedEntity config = Data.cfg.entity;
	private Entity entity;

	/**
	 * These are static, so they describe the last PointedEntity built. Each construction clears
	 * them, and only a drawn panel sets one back to true.
	 */
	public static boolean isEntityPropertiesOpen;
	public static boolean isMultiplayerEquipmentOpen;
	private final boolean saveText;
	private final EquipmentSlot[] EQUIPMENT_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};

	/**
	 * Rendering happens inside the constructor. Nothing is drawn when no entity is hit, while Tab
	 * is held, or for armour stands with the armour-stand toggle off.
	 */
	public PointedEntity(GuiGraphicsExtractor graphics) {
		// Colouring is fixed here for all text this instance builds.
		this.saveText = this.config.colored;
		isEntityPropertiesOpen = false;
		isMultiplayerEquipmentOpen = false;
		// The flags are cleared before these early returns, so a frame with nothing hit leaves
		// both false and entity null.
		if (!hasHit(HitResult.Type.ENTITY)) return;
		if (isTabDown()) return;

		this.entity = getEntityHit().getEntity();
		if (this.entity instanceof ArmorStand && !this.config.armorStand) return;

		this.render(graphics);
	}

	@Override
	public void render(GuiGraphicsExtractor graphics) {
		if (this.config.mainHud) drawMainHud(graphics);
		if (!isAltDown()) return;

		// A player never falls through to the generic equipment column. With equipmentPlayers off,
		// no equipment is drawn for it at all.
		if (this.entity instanceof Player player) {
			if (this.config.equipmentPlayers) drawPlayerEquipment(graphics, player);
		} else if (this.config.equipment && this.entity instanceof LivingEntity living) {
			drawEquipment(graphics, living);
		}
		if (this.config.properties) drawProperties(graphics);
	}

	private void drawMainHud(GuiGraphicsExtractor graphics) {
		final boolean showIcon = this.config.icon;
		List<Component> lines = new ArrayList<>();
		if (this.config.name) lines.add(write(getEntityName()));
		if (this.config.coords) lines.add(write(getEntityCoordinates()));
		if (this.config.modid) lines.add(write(getEntityModId()));

		final ItemStack stack = getEntityItemStack();
		final int iconSize = 15;
		final int padding = 2;
		final int spacing = 2;
		final int iconTextGap = 4;
		final int lineHeight = font.lineHeight - 1;

		final int textWidth = lines.stream().mapToInt(font::width).max().orElse(0);
		// Lines are lineHeight apart plus spacing between them, so three lines at 8 px give 24 + 4
		// + 1 = 29.
		final int textHeight = lines.isEmpty() ? 0 : lines.size() * lineHeight + (lines.size() - 1) * spacing + 1;
		int contentWidth = lines.isEmpty() ? (showIcon ? iconSize : 0) : textWidth + 1 + (showIcon ? iconSize + iconTextGap : 0);
		// A lone line without an icon gets lineHeight + 1; otherwise the taller of icon and text
		// decides.
		int contentHeight = !showIcon && lines.size() == 1 ? lineHeight + 1 : Math.max(showIcon ? iconSize : 0, textHeight);

		final int totalWidth = contentWidth + (padding * 2);
		int totalHeight = contentHeight + (padding * 2);
		// Centred at the top unless a position is set; each boss bar pushes the box down 20 px.
		final int x = Utils.resolveRenderCoord(this.config.x, (width - totalWidth + 2) / 2, width);
		final int y = Utils.resolveRenderCoord(this.config.y, 3, height) + Utils.getBossBarsRendered() * 20;

		if (this.config.style.equals("tooltip")) {
			HudTooltipComponent hudTooltip = new HudTooltipComponent(lines, showIcon, font, (gui, pos) -> gui.item(stack, pos[0], pos[1]));
			final int tooltipX = (width - hudTooltip.getWidth(font) - 24) / 2;
			// The bars follow the tooltip, which is drawn lower than the box.
			totalHeight = hudTooltip.getHeight(font) + 5;
			graphics.tooltip(font, List.of(hudTooltip), tooltipX, y + 14, DefaultTooltipPositioner.INSTANCE, null);
		} else {
			Draw.drawCustomRectangle(graphics, x - padding, y - padding, totalWidth, totalHeight, this.config.borders);
			// y - padding is the box top, so the icon is centred in the full box height.
			if (showIcon) graphics.item(stack, x, y - padding + (totalHeight - iconSize) / 2);

			final int textX = showIcon ? x + iconSize + iconTextGap : x + 1;
			// A single line is centred vertically; more lines start near the top.
			int textY = lines.size() == 1 ? y + (totalHeight - lineHeight) / 2 - 1 : y + padding - 1;
			for (Component line : lines) {
				graphics.text(font, line, textX, textY, -1);
				textY += lineHeight + spacing;
			}
		}

		if (this.config.statsBars.enabled && this.entity instanceof LivingEntity living) {
			drawStatsBars(graphics, living, y + totalHeight + 4);
		}
	}

	/**
	 * The health bar, then the air bar while the entity is short of air. A bar's value is its
	 * filled width in pixels, e.g. 10 of 20 health on a 50 px bar fills 25.
	 */
	private void drawStatsBars(GuiGraphicsExtractor graphics, LivingEntity living, int y) {
		final int barWidth = this.config.statsBars.width;
		final int barHeight = this.config.statsBars.height;
		final int barX = (width - barWidth - 1) / 2;

		// Health is capped at the maximum so the bar never overfills, and ceil shows any health
		// above 0 as at least 1 px.
		final float health = Math.min(living.getHealth(), living.getMaxHealth());
		final int healthValue = Mth.ceil(health * barWidth / living.getMaxHealth());
		final String healthText = Mth.ceil(health) + "/" + Mth.ceil(living.getMaxHealth());
		Draw.drawHealthBar(graphics, barX, y, barWidth, barHeight, healthValue, healthText);

		// Negative air is clamped to 0, so neither the bar width nor the text goes below zero.
		final int air = Math.max(0, living.getAirSupply());
		if (air < living.getMaxAirSupply()) {
			// Integer division rounds down here, unlike health: 150 of 300 air on a 50 px bar
			// fills 25.
			final int airValue = air * barWidth / living.getMaxAirSupply();
			// Rounded up to whole seconds, as in the warning area.
			final String airText = String.valueOf((air + 19) / 20);
			Draw.drawOxygenBar(graphics, barX, y + barHeight + 4, barWidth, barHeight, airValue, airText, false);
		}
	}

	/**
	 * A player's equipment in the multiplayer panel, with the player drawn in the middle.
	 */
	private void drawPlayerEquipment(GuiGraphicsExtractor graphics, Player player) {
		isMultiplayerEquipmentOpen = true;
		final int startX = (width - 101) / 2;
		final int startY = (height - 86) / 2;

		Draw.drawTextureSprite(graphics, Draw.EQUIPMENT_MULTIPLAYER, startX, startY, 0, 0, 101, 86);
		for (int i = 0; i < EQUIPMENT_SLOTS.length; i++) {
			// Armour runs down the left column, the hands down the right one.
			final int slotX = i < 4 ? startX + 8 : startX + 77;
			// Armour fills rows 0 to 3 on the left, and the two hands take rows 0 and 1 on the
			// right, 18 px apart.
			final int slotY = startY + 8 + 18 * (i < 4 ? i : i - 4);
			Draw.drawItem(graphics, player.getItemBySlot(EQUIPMENT_SLOTS[i]), slotX, slotY);
		}
		PlayerStatsHud.renderEntityOnHud(graphics, startX + 26, startY + 12, 49, 70, 32.0F, player.getYRot(), player.getXRot(), player);
	}

	/**
	 * The entity's non-empty equipment slots, in a column left of the screen centre.
	 */
	private void drawEquipment(GuiGraphicsExtractor graphics, LivingEntity living) {
		final int x = (width / 2) - 90;
		int y = (height / 2) - 50;
		for (EquipmentSlot slot : EQUIPMENT_SLOTS) {
			final ItemStack stack = living.getItemBySlot(slot);
			// Empty slots are skipped, so the column has no gaps and y only grows for drawn items.
			if (stack.isEmpty()) continue;
			Draw.drawItemWithSlot(graphics, stack, x, y);
			y += 18;
		}
	}

	private void drawProperties(GuiGraphicsExtractor graphics) {
		isEntityPropertiesOpen = true;
		final int x = (width / 2) + 70;
		final int y = (height / 2) - 20;
		final List<Component> list = getProperties();

		if (this.config.propertiesStyle.equals("tooltip")) {
			graphics.setComponentTooltipForNextFrame(font, list, x, y);
		} else Draw.drawPropertiesBox(graphics, x + 12, y - 13, list, this.config.propertiesBorders);
	}

	private List<Component> getProperties() {
		// Lists.newArrayList gives a mutable list, which the adds below need.
		List<Component> list = Lists.newArrayList(write(getEntityName()), write(getEntityCoordinates()));
		// The registry id is shown only when advanced tooltips are on.
		if (this.client.options.advancedItemTooltips) list.add(write(getEntityId()).withStyle(ChatFormatting.DARK_GRAY));
		list.add(write(getEntityModId()));
		list.add(TextUtils.separator());
		list.addAll(TextUtils.shiftedEntityProperty("type", this.entity.getType().getDescription()));

		if (this.entity instanceof LivingEntity living) {
			final String health = String.format(Locale.ROOT, "§c%.1f§7/§c%.1f", living.getHealth(), living.getMaxHealth());
			list.add(TextUtils.entityLine("health", health));
			list.add(TextUtils.entityLine("armor", "§f" + living.getArmorValue()));
		}
		if (this.entity instanceof AgeableMob mob) {
			list.add(TextUtils.entityLine("age", TextUtils.transEntityProp(mob.isBaby() ? "age.baby" : "age.adult").withStyle(ChatFormatting.GRAY)));
		}
		if (this.entity instanceof TamableAnimal animal) {
			list.add(TextUtils.entityLine("tamed", trueFalse(animal.isTame(), false)));
			if (animal.getOwner() != null) list.addAll(TextUtils.shiftedEntityProperty("owner", animal.getOwner().getName()));
		}
		return list;
	}

	/**
	 * Players are yellow, named entities aqua and the rest green; grey when colouring is off.
	 */
	private String getEntityName() {
		final String name = this.entity.getDisplayName().getString();
		// Colouring off is checked first, so it overrides every case below.
		if (!this.saveText) return "§7" + name;
		if (this.entity instanceof Player) return "§e" + name;
		// Players are tested before custom names, so a named player stays yellow.
		if (this.entity.hasCustomName()) return "§b" + name;
		return "§2" + name;
	}

	private String getEntityCoordinates() {
		final int x = this.entity.getBlockX();
		final int y = this.entity.getBlockY();
		final int z = this.entity.getBlockZ();

		if (this.saveText) return "§c" + x + " §2" + y + " §9" + z;
		return "§7" + x + " " + y + " " + z;
	}

	private String getEntityId() {
		return BuiltInRegistries.ENTITY_TYPE.getKey(this.entity.getType()).toString();
	}

	private String getEntityModId() {
		final String color = this.saveText ? "§5" : "§7";
		final String id = BuiltInRegistries.ENTITY_TYPE.getKey(this.entity.getType()).getNamespace();
		// The entity's namespace is looked up as a loaded mod id. Otherwise the namespace itself is shown.
		final String modName = FabricLoader.getInstance()
			.getModContainer(id)
			.map(container -> container.getMetadata().getName())
			.orElse(id);

		return color + "§o" + modName;
	}

	/**
	 * The item the game would pick for the entity (its spawn egg, or the entity's own item);
	 * empty when there is none.
	 */
	private ItemStack getEntityItemStack() {
		final ItemStack stack = this.entity.getPickResult();
		// A null pick result becomes EMPTY, so the icon drawing always gets a stack.
		return stack != null ? stack : ItemStack.EMPTY;
	}
}

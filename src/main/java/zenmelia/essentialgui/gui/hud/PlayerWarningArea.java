/*
 * Draws small warning tiles for low health, hunger, oxygen, freezing and days awake, a second row
 * of tiles for nearly broken worn or held items, and a plus icon while saturation is above zero.
 * The constructor reads the player's stats into final fields and then renders straight away, so
 * each instance draws one frame from values taken at construction. render builds two lists of
 * WarningDrawer lambdas, each added only when its shouldShow check passes, and drawWarningList
 * spaces them out in a row. Every tile goes through drawWarning, which paints the background, then
 * the icon, then the counter.
 */
package zenmelia.essentialgui.gui.hud;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.UpdateAwakeDays;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class PlayerWarningArea extends HudRenderer {
	private final ConfigData.PlayerWarningArea config = Data.cfg.warning;
	private final int health, hunger, saturation, oxygen, oxygenMax, frozenTicks, awakeDays;
	private final int[] oxygenData;
	private final ItemStack bed = Utils.getStackFromString(config.bedItem);
	private final EquipmentSlot[] EQUIPMENT_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.OFFHAND, EquipmentSlot.MAINHAND};
	private final boolean isDarkTexture;
	/**
	 * Tiles are 21 or 22 pixels wide, so a step of 23 leaves a small gap between neighbours.
	 */
	private final int WARNING_SEPARATION = 23;
	private final int MIN_DURABILITY = 10;
	private final int MIN_HEALTH_FOOD = 10;
	private final int WARNING_COLOR = new Color(127, 0, 0, 200).getRGB();

	public PlayerWarningArea(GuiGraphicsExtractor renderer) {
		this.health = Mth.ceil(player.getHealth());
		this.hunger = player.getFoodData().getFoodLevel();
		this.saturation = (int) player.getFoodData().getSaturationLevel();
		this.oxygenData = PlayerStatsHud.getPlayerOxygen(player);
		this.oxygen = oxygenData[0];
		this.oxygenMax = oxygenData[1];
		// Integer division by 20 turns frozen ticks into whole seconds, e.g. 139 ticks gives 6.
		this.frozenTicks = player.getTicksFrozen() / 20;
		this.awakeDays = UpdateAwakeDays.getAwakeDays();
		// Both "dark" and "colored" use the widgets sprite, and drawWarning tells them apart; any
		// other texture name gets a plain translucent red rectangle.
		this.isDarkTexture = config.texture.contains("dark") || config.texture.contains("colored");

		// render must run after every field is assigned, or the checks would read the default
		// zeros.
		render(renderer);
	}

	@Override
	public void render(GuiGraphicsExtractor renderer) {
		List<WarningDrawer> statusWarnings = createStatusWarnings();
		List<WarningDrawer> equipmentWarnings = createEquipmentWarnings();

		if (!statusWarnings.isEmpty()) {
			drawWarningList(renderer, statusWarnings, config.statusX, config.statusY, true);
		}
		if (!equipmentWarnings.isEmpty()) {
			drawWarningList(renderer, equipmentWarnings, config.equipmentX, config.equipmentY, false);
		}

		if (shouldShowSaturation()) {
			Draw.drawTexture(renderer, Draw.PLUS, width / 2 + 10, height - 35, 5);
		}
	}

	private List<WarningDrawer> createStatusWarnings() {
		List<WarningDrawer> warnings = new ArrayList<>(5);

		// The order of these adds is the order of the tiles, starting at the base position and
		// moving away from it.
		if (shouldShowRestWarning())    warnings.add((g, x, y) -> drawRestWarning(g, x, y));
		if (shouldShowHealthWarning())  warnings.add((g, x, y) -> drawHealthWarning(g, x, y));
		if (shouldShowHungerWarning())  warnings.add((g, x, y) -> drawHungerWarning(g, x, y));
		if (shouldShowOxygenWarning())  warnings.add((g, x, y) -> drawOxygenWarning(g, x, y));
		if (shouldShowFreezeWarning())  warnings.add((g, x, y) -> drawFreezeWarning(g, x, y));

		return warnings;
	}

	private List<WarningDrawer> createEquipmentWarnings() {
		// The empty list makes render's isEmpty check skip the equipment row entirely.
		if (!config.equipment) return List.of();

		List<WarningDrawer> warnings = new ArrayList<>(EQUIPMENT_SLOTS.length);

		for (EquipmentSlot slot : EQUIPMENT_SLOTS) {
			ItemStack stack = player.getItemBySlot(slot);

			if (isDamagedEquipment(stack)) {
				// Each pass captures its own stack and durability, so each lambda draws its own
				// slot; e.g. max damage 250 and damage 242 give 8 left, which is within the limit
				// of 10.
				int durability = stack.getMaxDamage() - stack.getDamageValue();
				warnings.add((g, x, y) -> drawDamagedEquipmentWarning(g, x, y, stack, durability));
			}
		}

		return warnings;
	}

	private void drawWarningList(GuiGraphicsExtractor renderer, List<WarningDrawer> warnings, int configX, int configY, boolean isStatus) {
		// The defaults passed here are x 2 for status tiles and width - 22 for equipment, one tile
		// in from the right edge.
		int baseX = Utils.resolveRenderCoord(configX, isStatus ? 2 : width - 22, width);
		int baseY = Utils.resolveRenderCoord(configY, height - 22, height);
		// A row that starts right of centre grows leftward; e.g. width 400 and baseX 378 put tiles
		// at 378, 355 and 332.
		int direction = baseX > width / 2 ? -1 : 1;

		for (int i = 0; i < warnings.size(); i++) {
			int x = baseX + direction * WARNING_SEPARATION * i;
			warnings.get(i).draw(renderer, x, baseY);
		}
	}

	private boolean shouldShowRestWarning() {
		// Needs a dimension with sky light and at least one day awake.
		return config.awakeDays && level.dimensionType().hasSkyLight() && awakeDays > 0;
	}

	private boolean shouldShowHealthWarning() {
		// Health is rounded up first, so 10.5 becomes 11 and shows no warning, while exactly 10
		// does.
		return config.health && health <= MIN_HEALTH_FOOD;
	}

	private boolean shouldShowHungerWarning() {
		return config.hunger && hunger <= MIN_HEALTH_FOOD;
	}

	private boolean shouldShowOxygenWarning() {
		// Shows while submerged even with full air, and also while air refills after surfacing.
		return config.oxygen && Utils.isPlayerSurvival() && (player.isUnderWater() || oxygen < oxygenMax);
	}

	private boolean shouldShowFreezeWarning() {
		return config.freeze && frozenTicks > 0 && Utils.isPlayerSurvival();
	}

	private boolean shouldShowSaturation() {
		// Hidden while riding a living entity.
		return config.saturation && saturation > 0 && Utils.isPlayerSurvival() && !(player.getVehicle() instanceof LivingEntity);
	}

	private boolean isDamagedEquipment(ItemStack stack) {
		return !stack.isEmpty() && stack.isDamageableItem() && (stack.getMaxDamage() - stack.getDamageValue() <= MIN_DURABILITY);
	}

	private void drawRestWarning(GuiGraphicsExtractor graphics, int x, int y) {
		drawWarning(graphics, x, y, String.valueOf(awakeDays), (_x, _y) -> graphics.item(bed, _x - 1, _y - 1));
	}

	private void drawHealthWarning(GuiGraphicsExtractor graphics, int x, int y) {
		drawWarning(graphics, x, y, String.valueOf(health), (_x, _y) -> Draw.drawTexture(graphics, Draw.HEART_HALF, _x, _y, 13));
	}

	private void drawHungerWarning(GuiGraphicsExtractor graphics, int x, int y) {
		drawWarning(graphics, x, y, String.valueOf(hunger), (_x, _y) -> Draw.drawTexture(graphics, Draw.HUNGER_HALF, _x, _y, 13));
	}

	private void drawOxygenWarning(GuiGraphicsExtractor graphics, int x, int y) {
		// Adding 19 before dividing by 20 rounds up: 300 gives 15, 1 gives 1, and 0 gives 0.
		String counter = String.valueOf((oxygen + 19) / 20);
		drawWarning(graphics, x, y, counter, (_x, _y) -> Draw.drawTexture(graphics, Draw.OXYGEN, _x, _y, 13));

		if (config.oxygenBar.enabled) drawOxygenBar(graphics, counter);
	}

	private void drawOxygenBar(GuiGraphicsExtractor graphics, String counter) {
		int barWidth = config.oxygenBar.width;
		int barHeight = config.oxygenBar.height;
		// The default x centres the bar, with 2 extra pixels counted in its width.
		int oxygenX = Utils.resolveRenderCoord(config.oxygenBar.x, (width - barWidth - 2) / 2, width);
		int oxygenY = Utils.resolveRenderCoord(config.oxygenBar.y, height - 80, height);
		// Scales remaining air to bar pixels, so oxygenMax must not be zero; e.g. 150 of 300 air
		// on an 80-pixel bar gives 40.
		int value = (oxygen * barWidth) / oxygenMax;

		Draw.drawOxygenBar(graphics, oxygenX, oxygenY - 3, barWidth, barHeight, value, counter, true);
	}

	private void drawFreezeWarning(GuiGraphicsExtractor graphics, int x, int y) {
		drawWarning(graphics, x, y, frozenTicks + "/7", (_x, _y) -> Draw.drawTexture(graphics, Draw.FREEZE, _x, _y, 13));
	}

	private void drawDamagedEquipmentWarning(GuiGraphicsExtractor graphics, int x, int y, ItemStack stack, int durability) {
		drawWarning(graphics, x, y, String.valueOf(durability), (_x, _y) -> graphics.item(stack, _x, _y - 1));
	}

	private void drawWarning(GuiGraphicsExtractor graphics, int x, int y, String counter, BiConsumer<Integer, Integer> drawIcon) {
		// The icon is inset 3 pixels inside the tile.
		int _x = x + 3;
		int _y = y + 3;
		// The width is measured on the string with its colour prefix, the same string that is
		// drawn.
		String formattedCounter = config.textColor + counter;
		int textWidth = font.width(formattedCounter);

		if (isDarkTexture) {
			// u picks the sprite column: 23 for dark, 46 for colored, both at v 41 and 22 by 22 in
			// size.
			int u = config.texture.contains("dark") ? 23 : 46;
			Draw.drawTextureSprite(graphics, Draw.WIDGETS, x, y, u, 41f, 22, 22);
		} else {
			Draw.drawCustomRectangle(graphics, x, y, 21, 21, WARNING_COLOR);
		}

		drawIcon.accept(_x, _y);
		// The counter is right-aligned to the tile's inner edge and sits in its lower part.
		graphics.text(font, formattedCounter, x + 21 - textWidth, y + 13, 0xFFFFFFFF);
	}

	@FunctionalInterface
	private interface WarningDrawer {
		void draw(GuiGraphicsExtractor graphics, int x, int y);
	}
}

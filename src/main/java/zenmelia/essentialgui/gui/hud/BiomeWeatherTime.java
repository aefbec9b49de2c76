package zenmelia.essentialgui.gui.hud;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

/**
 * Three slots for the day time (sun or moon phase), the biome and the weather, with an optional
 * time line below. The nether and the end show their own icon in the day and weather slots.
 */
public class BiomeWeatherTime extends HudRenderer {
	private final ConfigData.BiomeWeatherTime config = Data.cfg.biome;
	/**
	 * Any texture value that contains "dark" selects the dark layout.
	 */
	private final boolean isDarkTexture = config.texture.contains("dark");
	/**
	 * The dark slots are the 22 px widgets sprite; the essgui slots are 18 px boxes inside a
	 * panel.
	 */
	private final int SLOT_SEPARATION = isDarkTexture ? 23 : 20;
	/**
	 * Dark: slots at x, x + 23 and x + 46, and 46 + 22 = 68 wide. Essgui: 18 px boxes at x + 2, x
	 * + 22 and x + 42, ending at x + 60 inside the 62 px panel.
	 */
	private final int PANEL_WIDTH = isDarkTexture ? 68 : 62;
	private final int PANEL_HEIGHT = isDarkTexture ? 22 : 21;

	/**
	 * Drawing happens in the constructor. The field initializers have already run by then, so
	 * config and the sizes are set.
	 */
	public BiomeWeatherTime(GuiGraphicsExtractor graphics) {
		render(graphics);
	}

	@Override
	public void render(GuiGraphicsExtractor graphics) {
		int x = Utils.resolveRenderCoord(config.x, 2, width);
		int y = Utils.resolveRenderCoord(config.y, 2, height);
		// Boss bars sit at the top centre, so a panel overlapping them moves down 20 px per bar.
		if (Utils.isBossBarRendered() && x + PANEL_WIDTH > width / 2 - 91 && x < width / 2 + 91 && y < height / 2) {
			y += Utils.getBossBarsRendered() * 20;
		}

		if (!isDarkTexture) Draw.drawCustomRectangle(graphics, x, y, PANEL_WIDTH, PANEL_HEIGHT, config.borders);

		for (int i = 0; i < 3; i++) {
			int slotX = x + SLOT_SEPARATION * i;
			if (isDarkTexture) Draw.drawTextureSprite(graphics, Draw.WIDGETS, slotX, y, 23, 41, 22, 22);
			else Draw.drawBoxItem(graphics, slotX + 2, y + 2, config.borders);
		}

		// Icons sit 3 px inside each slot.
		int iconY = y + 3;
		drawDayIcon(graphics, x + 3, iconY);
		drawBiomeIcon(graphics, x + 3 + SLOT_SEPARATION, iconY);
		drawWeatherIcon(graphics, x + 3 + SLOT_SEPARATION * 2, iconY);

		if (config.time) {
			String time = Utils.timeString(config.timeFormat);
			// The time box spans the panel's width, 2 px below it.
			Draw.drawBoxTextCenter(graphics, x + 3, y + PANEL_HEIGHT + 6, PANEL_WIDTH - 5, time, config.borders);
		}
	}

	/**
	 * Row 32 of the icons sheet: the sun at u 0, and the eight moon phases from u 64 while it is
	 * time to sleep.
	 */
	private void drawDayIcon(GuiGraphicsExtractor graphics, int x, int y) {
		// In the nether and the end, the dimension icon takes the place of the sun or moon.
		if (drawDimensionIcon(graphics, x, y)) return;
		// The phase picks one of the eight 16 px cells. For example, phase 3 gives u = 64 + 48 =
		// 112.
		int u = Utils.isTimeToSleep() ? 64 + 16 * Utils.getMoonPhase() : 0;
		drawIcon(graphics, x, y, u, 32);
	}

	/**
	 * Each biome has its own texture, named after the biome's path.
	 */
	private void drawBiomeIcon(GuiGraphicsExtractor graphics, int x, int y) {
		// A biome with no registry key draws nothing, and its slot stays empty.
		level.getBiome(cameraPos).unwrapKey().ifPresent(biome -> {
			Identifier texture = Identifier.fromNamespaceAndPath("essentialgui", "textures/gui/biomes/" + biome.identifier().getPath() + ".png");
			Draw.drawTexture(graphics, texture, x, y, 16);
		});
	}

	/**
	 * Row 32 of the icons sheet: clear at u 16, rain at 32 and thunder at 48.
	 */
	private void drawWeatherIcon(GuiGraphicsExtractor graphics, int x, int y) {
		if (drawDimensionIcon(graphics, x, y)) return;
		// Thunder is tested first, because a thunderstorm is also raining.
		int u = level.isThundering() ? 48 : level.isRaining() ? 32 : 16;
		drawIcon(graphics, x, y, u, 32);
	}

	/**
	 * Row 128 of the icons sheet: the nether at u 0 and the end at u 16.
	 */
	private boolean drawDimensionIcon(GuiGraphicsExtractor graphics, int x, int y) {
		// Returns true only when it drew an icon, so that the caller skips its own icon.
		if (Utils.isNether()) drawIcon(graphics, x, y, 0, 128);
		else if (Utils.isEnd()) drawIcon(graphics, x, y, 16, 128);
		else return false;
		return true;
	}

	private void drawIcon(GuiGraphicsExtractor graphics, int x, int y, int u, int v) {
		Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, u, v, 16, 16);
	}
}

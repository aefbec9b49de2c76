/*
 * Settings screen with one boolean entry, which reads and writes the time flag on the shared biome
 * config through the lambdas given to addBooleanEntry.
 */
package zenmelia.essentialgui.gui.screen;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BiomeWeatherTimeScreen extends ScreenBaseScrollable {
	private final ConfigData.BiomeWeatherTime config = Data.cfg.biome;
	private final Component TIME = TextUtils.translate("screen.client.world.time");

	public BiomeWeatherTimeScreen(Screen parent) {
		super(parent, TextUtils.translate("screen.biome.title"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void addEntries() {
		addBooleanEntry(TIME, () -> config.time, v -> config.time = v);
	}
}

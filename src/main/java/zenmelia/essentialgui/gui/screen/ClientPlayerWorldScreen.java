/*
 * Settings screen for client readouts, grouped into performance, position and world categories.
 * Each category adds a header whose toggle sets that category's enabled flag, followed by one
 * boolean entry per option. Labels and tooltips come from translation keys built from
 * "screen.client.", the category prefix and the option key. Getter and setter lambdas read and
 * write fields of the shared Data.cfg.client object directly, so any toggle changes that object in
 * place.
 */
package zenmelia.essentialgui.gui.screen;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.TextUtils;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ClientPlayerWorldScreen extends ScreenBaseScrollable {
	private final ConfigData.ClientPlayerWorld config = Data.cfg.client;
	private final String key = "screen.client.";

	public ClientPlayerWorldScreen(Screen parent) {
		super(parent, TextUtils.translate("screen.client.title"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void addEntries() {
		Component PERFORMANCE_HEADER = TextUtils.translate(key + "performance");
		Component POSITION_HEADER = TextUtils.translate(key + "position");
		Component WORLD_HEADER = TextUtils.translate(key + "world");

		// These calls set the display order of the categories; the first argument is the key
		// segment used for their options.
		addCategory("performance", PERFORMANCE_HEADER, () -> config.performance.enabled, v -> config.performance.enabled = v, performanceOptions());
		addCategory("position", POSITION_HEADER, () -> config.position.enabled, v -> config.position.enabled = v, positionOptions());
		addCategory("world", WORLD_HEADER, () -> config.world.enabled, v -> config.world.enabled = v, worldOptions());
	}

	private void addCategory(
		String prefix,
		Component header,
		BooleanSupplier enabled,
		Consumer<Boolean> toggle,
		List<BooleanOption> options
	) {
		// The header is added before its options so it appears above them.
		addCategoryHeader(header, enabled, toggle);
		addBooleanGroup(prefix, options);
	}

	private void addBooleanGroup(String prefix, List<BooleanOption> options) {
		for (BooleanOption option : options) {
			// For example, prefix "position" and key "coords_dim" give label key
			// "screen.client.position.coords_dim", and the tooltip key adds ".tooltip".
			Component label = TextUtils.translate(key + prefix + "." + option.key());
			Component tooltip = safeTranslate(key + prefix + "." + option.key() + ".tooltip");

			addBooleanEntry(label, tooltip, option.getter(), option.setter());
		}
	}

	private List<BooleanOption> performanceOptions() {
		// Option keys are snake_case translation segments, not field names, so renaming a key also
		// needs a matching translation entry.
		return List.of(
			new BooleanOption("fps", () -> config.performance.fps, v -> config.performance.fps = v),
			new BooleanOption("cpu", () -> config.performance.cpu, v -> config.performance.cpu = v),
			new BooleanOption("memory", () -> config.performance.memory, v -> config.performance.memory = v),
			new BooleanOption("latency", () -> config.performance.latency, v -> config.performance.latency = v),
			new BooleanOption("packets", () -> config.performance.packets, v -> config.performance.packets = v)
		);
	}

	private List<BooleanOption> positionOptions() {
		return List.of(
			new BooleanOption("coords", () -> config.position.coords, v -> config.position.coords = v),
			new BooleanOption("coords_dim", () -> config.position.coordsDim, v -> config.position.coordsDim = v),
			new BooleanOption("chunk", () -> config.position.chunk, v -> config.position.chunk = v),
			new BooleanOption("chunk_slime", () -> config.position.chunkSlime, v -> config.position.chunkSlime = v),
			new BooleanOption("facing", () -> config.position.facing, v -> config.position.facing = v),
			new BooleanOption("facing_axis", () -> config.position.facingAxis, v -> config.position.facingAxis = v),
			new BooleanOption("rotation", () -> config.position.rotation, v -> config.position.rotation = v),
			new BooleanOption("light", () -> config.position.light, v -> config.position.light = v),
			new BooleanOption("speed", () -> config.position.speed, v -> config.position.speed = v)
		);
	}

	private List<BooleanOption> worldOptions() {
		return List.of(
			new BooleanOption("biome", () -> config.world.biome, v -> config.world.biome = v),
			new BooleanOption("entities", () -> config.world.entities, v -> config.world.entities = v),
			new BooleanOption("entities_block", () -> config.world.entitiesBlock, v -> config.world.entitiesBlock = v),
			new BooleanOption("time", () -> config.world.time, v -> config.world.time = v),
			new BooleanOption("time_days", () -> config.world.timeDays, v -> config.world.timeDays = v),
			new BooleanOption("days", () -> config.world.days, v -> config.world.days = v)
		);
	}

	/**
	 * Pairs a translation key segment with the accessors for one config flag.
	 */
	public record BooleanOption(String key, BooleanSupplier getter, Consumer<Boolean> setter) {}
}

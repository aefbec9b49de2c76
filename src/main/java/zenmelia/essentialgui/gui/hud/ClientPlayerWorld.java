package zenmelia.essentialgui.gui.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.UpdatePerfStrings;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.Vec3;

/**
 * Draws the client performance, player position and world info lines in the style chosen in the
 * config. Each line is "prefix§rvalue"; the prefix follows prefixStyle and gets prefixColor, the
 * value is coloured only while colored is on.
 */
public class ClientPlayerWorld extends HudRenderer {
	/**
	 * Read when the renderer is built, and rendering runs in the constructor, so each instance
	 * draws with the config object current at that moment.
	 */
	private final ConfigData.ClientPlayerWorld config = Data.cfg.client;
	private final int LINE_SEPARATION = 14;

	public ClientPlayerWorld(GuiGraphicsExtractor graphics) {
		render(graphics);
	}

	@Override
	public void render(GuiGraphicsExtractor graphics) {
		List<String> performance = getPerformanceLines();
		List<String> position = getPositionLines();
		List<String> world = getWorldLines();
		// Unless placed in the position editor, the section starts at its top-left default.
		int x = Utils.resolveRenderCoord(config.x, 5, width);
		int y = Utils.resolveRenderCoord(config.y, 28, height);

		// Any style name not matched below falls through to the debug-screen strips.
		switch (config.style) {
			case "individual" -> {
				List<String> lines = joined(performance, position, world, false);
				// Each line gets its own box 14 px below the previous one, and prefixColor is
				// prepended per line here, as in the debug layout.
				for (int i = 0; i < lines.size(); i++) {
					Draw.drawBoxText(graphics, x + 3, y + 3 + LINE_SEPARATION * i, config.prefixColor + lines.get(i), config.borders);
				}
			}
			case "block" -> Draw.drawBoxTextDynamicString(graphics, x + 3, y + 3, joined(performance, position, world, true), false, config.borders);
			case "blocks" -> {
				// Each box is 11 px per line plus a 7 px gap; an empty group takes no space.
				for (List<String> group : List.of(performance, position, world)) {
					if (group.isEmpty()) continue;
					Draw.drawBoxTextDynamicString(graphics, x + 3, y + 3, group, false, config.borders);
					// For example, a group of three lines moves the next box down 11 * 3 + 7 = 40
					// px.
					y += 11 * group.size() + 7;
				}
			}
			case "simple" -> drawSimpleHud(graphics);
			default -> drawDebugHud(graphics, x, y, joined(performance, position, world, false));
		}
	}

	/**
	 * Lines on a plain strip each, like the game's debug screen.
	 */
	private void drawDebugHud(GuiGraphicsExtractor graphics, int x, int y, List<String> lines) {
		for (int i = 0; i < lines.size(); i++) {
			String line = config.prefixColor + lines.get(i);
			// With the game's 9 px font, rows are 10 px apart and the first sits at y + 2.
			int lineY = y + 2 + (font.lineHeight + 1) * i;
			Draw.drawRectangleBorderless(graphics, x, lineY - 1, font.width(line) - 1, font.lineHeight - 3, Draw.getSectionBackgroundColor());
			graphics.text(font, line, x + 1, lineY, Draw.GRAY);
		}
	}

	/**
	 * One centred line: coordinates, facing and time.
	 */
	private void drawSimpleHud(GuiGraphicsExtractor graphics) {
		String separator = " §8| §r";
		String text = config.prefixColor + line("coords", getCoordinates()) + separator + getFacing() + separator + Utils.timeString(config.world.timeFormat);
		int textWidth = font.width(text);
		// An x of -1 centres the line on the screen; any other value goes through Utils.toPixels
		// and is moved 3 px right.
		int x = config.x == -1 ? (width - textWidth) / 2 : Utils.toPixels(config.x, width) + 3;
		int y = Utils.resolveRenderCoord(config.y, height - 85, height);

		Draw.drawBoxTextCenter(graphics, x, y, textWidth, text, config.borders);
	}

	/**
	 * With separated set, a separator line goes between two non-empty groups.
	 */
	private List<String> joined(List<String> performance, List<String> position, List<String> world, boolean separated) {
		List<String> list = new ArrayList<>();
		for (List<String> group : List.of(performance, position, world)) {
			if (group.isEmpty()) continue;
			// The separator only goes between two groups, never first or last, and an all-empty
			// result stays an empty list.
			if (separated && !list.isEmpty()) list.add(Data.cfg.settings.separator);
			list.addAll(group);
		}
		return list;
	}

	private List<String> getPerformanceLines() {
		List<String> list = new ArrayList<>();
		if (!config.performance.enabled) return list;

		if (config.performance.fps) list.add(line("fps", getFps()));
		// These texts are built once a second by UpdatePerfStrings and stay empty until then.
		if (config.performance.cpu) addIfPresent(list, UpdatePerfStrings.getCpuUsage());
		if (config.performance.memory) addIfPresent(list, UpdatePerfStrings.getMemoryUsage());
		if (config.performance.latency) addIfPresent(list, UpdatePerfStrings.getClientLatency());
		if (config.performance.packets) addIfPresent(list, UpdatePerfStrings.getNetworkStats());
		return list;
	}

	private List<String> getPositionLines() {
		List<String> list = new ArrayList<>();
		if (!config.position.enabled) return list;

		if (config.position.coords) list.add(line("coords", getCoordinates()));
		// Left out in the End, because getDimensionCoordinates treats every non-overworld position
		// as nether and would multiply it by 8.
		if (config.position.coordsDim && !Utils.isEnd()) list.add(line("coords_dim", getDimensionCoordinates()));
		if (config.position.chunk) list.add(line("chunk", getChunk()));
		if (config.position.chunkSlime) list.add(line("chunk_slime", getSlimeChunk()));
		if (config.position.facing || config.position.facingAxis) list.add(line("facing", getFacing()));
		if (config.position.rotation) list.add(line("rotation", getRotation()));
		if (config.position.light) list.add(line("light", getLight()));
		if (config.position.speed) list.add(line("speed", getSpeed()));
		return list;
	}

	private List<String> getWorldLines() {
		List<String> list = new ArrayList<>();
		if (!config.world.enabled) return list;

		if (config.world.biome) list.add(line("biome", getBiome()));
		if (config.world.entities) list.add(line("entities", color("§6") + client.level.getEntityCount()));
		if (config.world.entitiesBlock) list.add(line("entities_block", color("§6") + chunk.getBlockEntities().size()));
		if (config.world.time) {
			// Days are added in brackets, e.g. "06:30 (12)".
			String days = config.world.timeDays ? " §7(" + Utils.worldDaysString() + "§7)" : "";
			list.add(line("time", Utils.timeString(config.world.timeFormat) + days));
		}
		if (config.world.days) list.add(line("days", Utils.worldDaysString()));
		return list;
	}

	private void addIfPresent(List<String> list, String text) {
		if (!text.isEmpty()) list.add(text);
	}

	private String line(String key, String value) {
		// §r clears the prefix colour and style, so the value shows only the colour it brings
		// itself.
		return "%s§r%s".formatted(prefix(key), value);
	}

	/**
	 * "complete" uses the full label, "short" its "_prefix" form, anything else no label.
	 */
	private String prefix(String key) {
		// contains is used, not equals, and "complete" is tested first, so a style holding both
		// words gets the full label.
		if (config.prefixStyle.contains("complete")) return TextUtils.transClientProp(key).getString();
		if (config.prefixStyle.contains("short")) return TextUtils.transClientProp(key + "_prefix").getString();
		return "";
	}

	private String color(String code) {
		return config.colored ? code : "§7";
	}

	private String getFps() {
		int fps = client.getFps();
		// 60 and above is green, 30 to 59 gold, below 30 red.
		return color(fps >= 60 ? "§2" : fps >= 30 ? "§6" : "§c") + fps + " fps";
	}

	private String getCoordinates() {
		return coordinates(cameraPos.getX(), cameraPos.getY(), cameraPos.getZ());
	}

	private String coordinates(int x, int y, int z) {
		if (config.colored) return "§c" + x + " §2" + y + " §9" + z;
		return "§7" + x + " " + y + " " + z;
	}

	/**
	 * The position in the linked dimension: divided by 8 (rounded down) from the overworld,
	 * multiplied by 8 from the nether.
	 */
	private String getDimensionCoordinates() {
		boolean isOverworld = Utils.isOverworld();
		// floorDiv rounds down for negative values too: -9 gives -2, where plain / would give -1.
		// From the nether, -3 becomes -24.
		int x = isOverworld ? Math.floorDiv(cameraPos.getX(), 8) : cameraPos.getX() * 8;
		int z = isOverworld ? Math.floorDiv(cameraPos.getZ(), 8) : cameraPos.getZ() * 8;
		String dimension = TextUtils.translate(isOverworld ? "hud.dimension.nether" : "hud.dimension.overworld").getString();
		return (config.colored ? "§c" + x + " §9" + z : "§7" + x + " " + z) + " §8(" + dimension + ")";
	}

	private String getChunk() {
		// Chunk coordinates, then the position inside the chunk in brackets.
		int x = cameraPos.getX() & 15;
		int y = cameraPos.getY() & 15;
		int z = cameraPos.getZ() & 15;
		return coordinates(cameraPos.getX() >> 4, cameraPos.getY() >> 4, cameraPos.getZ() >> 4) + " §8(" + x + " " + y + " " + z + ")";
	}

	/**
	 * The seed is only known to the client in single player; elsewhere a dash is shown.
	 */
	private String getSlimeChunk() {
		if (client.getSingleplayerServer() == null) return "§7-";
		long seed = client.getSingleplayerServer().overworld().getSeed();
		int x = cameraPos.getX() >> 4;
		int z = cameraPos.getZ() >> 4;
		// The game's slime chunk test: one chunk in ten, picked from the world seed.
		Random random = new Random(seed + (long) (x * x * 0x4c1906) + (long) (x * 0x5ac0db) + (long) (z * z) * 0x4307a7L + (long) (z * 0x5f24f) ^ 0x3ad8025fL);
		boolean slime = random.nextInt(10) == 0;
		return color(slime ? "§a" : "§c") + TextUtils.trueFalse(slime).getString();
	}

	/**
	 * Eight 45° sectors centred on the directions; adding 22 shifts the edges, e.g. yaw -30
	 * becomes 352, sector 7 (south-east). The axis is the one the camera looks along.
	 */
	private String getFacing() {
		List<String> parts = new ArrayList<>();
		// The simple style always shows the point, whatever the facing toggle says.
		if (config.position.facing || config.style.equals("simple")) {
			// The cast drops the fraction before the shift. floorMod keeps the result in 0 to 359
			// for any yaw, so yaw / 45 is always 0 to 7.
			int yaw = Math.floorMod((int) camera.getYRot() + 22, 360);
			String[] points = {"south", "south-west", "west", "north-west", "north", "north-east", "east", "south-east"};
			parts.add(color("§6") + TextUtils.translate("hud.position.facing." + points[yaw / 45]).getString());
		}
		if (config.position.facingAxis) {
			Direction direction = camera.getDirection();
			String sign = direction.getStepX() + direction.getStepZ() > 0 ? "+" : "-";
			parts.add(color("§3") + sign + (direction.getStepX() != 0 ? "X" : "Z"));
		}
		return String.join(" §8/ ", parts);
	}

	private String getRotation() {
		float yaw = Mth.wrapDegrees(camera.getYRot());
		float pitch = Mth.wrapDegrees(camera.getXRot());
		// Locale.ROOT keeps a dot as the decimal mark on every system. The colour codes become
		// part of the format pattern and contain no %.
		return String.format(Locale.ROOT, color("§e") + "%.1f §8/ " + color("§e") + "%.1f", yaw, pitch);
	}

	/**
	 * "total (sky | block)" at the camera's block; values of 7 or less are red.
	 */
	private String getLight() {
		// The 0 takes nothing off the sky light, so total does not drop with the time of day.
		int total = level.getChunkSource().getLightEngine().getRawBrightness(cameraPos, 0);
		int sky = level.getBrightness(LightLayer.SKY, cameraPos);
		int block = level.getBrightness(LightLayer.BLOCK, cameraPos);
		return color(total <= 7 ? "§c" : "§2") + total + " §7(" + color(sky <= 7 ? "§c" : "§3") + sky + " §7| " + color(block <= 7 ? "§c" : "§6") + block + "§7)";
	}

	/**
	 * The distance moved since the last tick, times 20 ticks: 0.2 blocks per tick shows 4.0.
	 */
	private String getSpeed() {
		double speed = camera.position().distanceTo(new Vec3(camera.xo, camera.yo, camera.zo)) * 20;
		return String.format(Locale.ROOT, color("§b") + "%.1f b/s", speed);
	}

	/**
	 * The name comes from the "biome.<namespace>.<path>" translation key.
	 */
	private String getBiome() {
		String key = level.getBiome(cameraPos).unwrapKey()
				.map(biome -> "biome." + biome.identifier().getNamespace() + "." + biome.identifier().getPath())
				.orElse("hud.dimension.unknown");
		return color("§2") + TextUtils.translate(key).getString();
	}
}

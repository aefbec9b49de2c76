package example;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.gui.GuiGraphicsExtractor.Drawn;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.lwjgl.glfw.GLFW;

/**
 * The hud job: the six HUD sections MixinInGameHud draws over each frame, in two states of the game,
 * fed on client ticks by UpdatePerfStrings and UpdateAwakeDays, a section switched off, and a section
 * drawn where the HUD editor (Ctrl+F12) was dragged to.
 */
public final class HudJob {
	/** The sections, in the order the mixin draws them. */
	static final String[] SECTIONS = {"ClientPlayerWorld", "PlayerWarningArea", "PlayerEquipment", "PointedBlock", "PointedEntity", "BiomeWeatherTime"};

	private HudJob() {
	}

	/**
	 * Runs in order and relies on it: state two builds on the world from state one, and the
	 * PointedBlock and editor steps build on state two.
	 */
	static void run() {
		Host.world();
		Host.tick(20);
		System.out.println("== State 1: noon of day 0 in the plains, clear sky; healthy player looking at ripe wheat (the cow for PointedEntity)");
		printSections(null);

		stateTwo();
		// Ticks after state two is set, so the per-tick updaters read its values before the frame
		// is drawn.
		Host.tick(20); // a second of client ticks: UpdatePerfStrings and UpdateAwakeDays update
		System.out.println("== State 2: night of day 3 in a desert storm; hurt, hungry, freezing player under water, awake 2 days;"
				+ " young wheat being broken, Alt held (the zombie for PointedEntity); more lines and bar values switched on");
		printSections(GLFW.GLFW_KEY_LEFT_ALT);
		System.out.println("-- PointedBlock, looking down at the stone floor (the game's data puts stone in mineable/pickaxe)");
		// computeIfAbsent creates the tag's set if it is missing, so the add also works on a
		// registry with no pickaxe tag yet.
		BuiltInRegistries.BLOCK.tags.computeIfAbsent(BlockTags.MINEABLE_WITH_PICKAXE, tag -> new HashSet<>()).add(Blocks.STONE);
		// Hits the top face of the floor block under (0.5, 64, 1.5), so PointedBlock reads stone
		// rather than the wheat.
		Host.mc.hitResult = new BlockHitResult(new Vec3(0.5, 64, 1.5), Direction.UP, new BlockPos(0, 63, 1), false);
		print(section(3, null), "  (nothing)");

		System.out.println("== Data.cfg.biome.enabled = false: what BiomeWeatherTime draws");
		Data.cfg.biome.enabled = false;
		print(section(5, null), "  (nothing)");
		// Turned back on so the editor step below still draws BiomeWeatherTime.
		Data.cfg.biome.enabled = true;

		System.out.println("== HUD editor: Ctrl+F12, drag ClientPlayerWorld 100 px right and 60 px down, Escape");
		Host.press(GLFW.GLFW_KEY_F12, GLFW.GLFW_MOD_CONTROL);
		System.out.println("  screen: " + Host.mc.screen.getClass().getSimpleName());
		// 120 - 20 = 100 px right and 80 - 20 = 60 px down, matching the title line.
		drag(20, 20, 120, 80);
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		ConfigData.ClientPlayerWorld client = Data.cfg.client;
		// The saved check is only a text search for the new x in the config file; it does not
		// parse the JSON.
		System.out.println("  Data.cfg.client x/y = " + client.x + "/" + client.y + ", saved: " + Host.configFile().contains("\"x\": " + client.x));
		List<Drawn> moved = section(0, null);
		System.out.println("  ClientPlayerWorld's first line now: " + (moved.isEmpty() ? "(none)" : moved.stream().filter(d -> d.kind().equals("text")).findFirst().orElseThrow()));
	}

	/** The second state of the game, set as the game (and the server) would have it. */
	public static void stateTwo() {
		// 3 * 24000 + 16000 = 88000: day 3, 16000 ticks into it. Both clocks are set so either one
		// reads the same time.
		Host.level.overworldClockTime = Host.level.defaultClockTime = 3 * 24000 + 16000; // 22:00 of day 3
		Host.level.biome = Biome.holder("minecraft:desert");
		Host.level.raining = true;
		Host.level.thundering = true;
		Host.player.setPos(-20.5, 70, 37.5);
		Host.player.setYRot(135.0F); // looking north-west
		Host.player.setHealth(6.0F);
		Host.player.getFoodData().foodLevel = 4;
		Host.player.underWater = true;
		Host.player.setAirSupply(100);
		Host.player.setTicksFrozen(60);
		ItemStack sword = Host.player.getMainHandItem();
		sword.set(DataComponents.MAX_DAMAGE, 1561);
		sword.set(DataComponents.DAMAGE, 1555);
		Host.player.getInventory().setItem(8, new ItemStack(Items.ARROW, 5));
		// Stored straight into the player's stats, where the server's statistics reply would put
		// it.
		Host.player.getStats().setValue(Stats.CUSTOM.get(Stats.TIME_SINCE_REST), 50000); // the server's answer
		ClientPacketListener connection = new ClientPacketListener();
		PlayerInfo info = new PlayerInfo();
		info.latency = 42;
		connection.playerInfos.put(Host.player.getUUID(), info);
		connection.connection.averageSentPackets = 12;
		connection.connection.averageReceivedPackets = 37;
		Host.player.connection = connection;
		Host.level.blockStates.put(Host.WHEAT_POS, Blocks.WHEAT.defaultBlockState().setValue(BlockStateProperties.AGE_7, 3));
		Host.mc.gameMode.destroyProgress = 0.45F;
		Host.mc.fps = 24;
		Host.zombie.setHealth(9.0F);
		Host.zombie.setAirSupply(120);
		Host.zombie.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));

		// These switches add lines and bar values only; each section's own enabled flag is left as
		// it was.
		ConfigData.ClientPlayerWorld client = Data.cfg.client;
		client.performance.cpu = client.performance.memory = client.performance.latency = client.performance.packets = true;
		client.position.coordsDim = client.position.chunk = client.position.facing = client.position.rotation = true;
		client.world.entities = client.world.days = true;
		Data.cfg.biome.time = true;
		Data.cfg.block.breakingBar.values = Data.cfg.entity.statsBars.values = Data.cfg.warning.oxygenBar.values = true;
		Data.cfg.equipment.stock.enabled = true;
	}

	private static void printSections(Integer heldKey) {
		for (int i = 0; i < SECTIONS.length; i++) {
			System.out.println("-- " + SECTIONS[i]);
			print(section(i, heldKey), "  (nothing)");
		}
	}

	/**
	 * What one section draws in a frame: the frame with only that section switched on, less the frame
	 * with all six off (the game's own HUD). PointedEntity gets the entity the crosshair rests on.
	 */
	public static List<Drawn> section(int index, Integer heldKey) {
		// Must stay in SECTIONS order: the index picks the flag, and saved[] is read in the same
		// order.
		List<Consumer<Boolean>> flags = List.of(v -> Data.cfg.client.enabled = v, v -> Data.cfg.warning.enabled = v,
				v -> Data.cfg.equipment.enabled = v, v -> Data.cfg.block.enabled = v, v -> Data.cfg.entity.enabled = v,
				v -> Data.cfg.biome.enabled = v);
		boolean[] saved = {Data.cfg.client.enabled, Data.cfg.warning.enabled, Data.cfg.equipment.enabled, Data.cfg.block.enabled,
				Data.cfg.entity.enabled, Data.cfg.biome.enabled};
		HitResult hit = Host.mc.hitResult;
		// Only PointedEntity changes the hit: the cow with no key held (state one), the zombie
		// with a key held (state two).
		if (index == 4) Host.mc.hitResult = new EntityHitResult(heldKey == null ? Host.cow : Host.zombie);
		long window = Host.mc.getWindow().handle();
		// The key goes down before either frame so both see it, and the finally block lets it go
		// again.
		if (heldKey != null) Host.mc.keyboardHandler.keyPress(window, GLFW.GLFW_PRESS, new KeyEvent(heldKey, 0, 0));
		try {
			flags.forEach(f -> f.accept(false));
			// With all six sections off, this is what the game draws by itself.
			List<Drawn> base = Host.frame().drawn;
			// A section that was switched off stays off, so both frames should match and the
			// result is empty.
			if (saved[index]) flags.get(index).accept(true);
			List<Drawn> drawn = new ArrayList<>(Host.frame().drawn);
			// List.remove takes out one equal draw per base draw, so a draw this section repeats
			// over the base still shows once.
			for (Drawn d : base) drawn.remove(d);
			return drawn;
		} finally {
			if (heldKey != null) Host.mc.keyboardHandler.keyPress(window, GLFW.GLFW_RELEASE, new KeyEvent(heldKey, 0, 0));
			Host.mc.hitResult = hit;
			for (int i = 0; i < saved.length; i++) flags.get(i).accept(saved[i]);
		}
	}

	/** Left-drags the mouse over the open screen, one frame a step, as the editor polls it. */
	public static void drag(int fromX, int fromY, int toX, int toY) {
		Host.mouseX = fromX;
		Host.mouseY = fromY;
		Host.mc.getWindow().heldMouseButtons.add(GLFW.GLFW_MOUSE_BUTTON_LEFT);
		Host.frame();
		Host.mouseX = toX;
		Host.mouseY = toY;
		Host.frame();
		Host.mc.getWindow().heldMouseButtons.remove(GLFW.GLFW_MOUSE_BUTTON_LEFT);
		Host.frame();
	}

	private static boolean sameSpot(Drawn a, Drawn b) {
		// Draws without an id never count as the same spot, even when kind and position match.
		return a.kind().equals(b.kind()) && a.x() == b.x() && a.y() == b.y() && Objects.equals(a.id(), b.id()) && a.id() != null;
	}

	/** Prints the texts, items and textures drawn (the boxes' fills are counted, not listed). */
	static void print(List<Drawn> drawn, String none) {
		// The fill count and the list below still run when the result is empty.
		if (drawn.isEmpty()) System.out.println(none);
		long fills = drawn.stream().filter(d -> d.kind().equals("fill") || d.kind().equals("gradient")).count();
		List<Drawn> shown = drawn.stream().filter(d -> !d.kind().equals("fill") && !d.kind().equals("gradient")).toList();
		// n is the length of the run starting at i, so the loop jumps straight past each run.
		for (int i = 0, n; i < shown.size(); i += n) {
			// Draws of one texture in a row at one spot (an icon drawn over itself) print once: the last, on top.
			for (n = 1; i + n < shown.size() && sameSpot(shown.get(i + n), shown.get(i)); n++);
			System.out.println("  " + shown.get(i + n - 1) + (n > 1 ? " (the last of " + n + " drawn here)" : ""));
		}
		if (fills > 0) System.out.println("  (+" + fills + " fills)");
	}
}

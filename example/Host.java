package example;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.lwjgl.glfw.GLFW;

/**
 * The host's part: what the game itself would hold and do around the mod. It starts the mod through
 * the launch, builds a small level with a player, extracts frames, ticks and presses keys.
 * Load it only after {@link Knot#launch()} (or through {@link #start()}): it names game classes.
 */
public final class Host {
	static {
		// The mod starts (Data.load) before the game's client and its Gui exist, as in the game; a
		// test that calls Host first would otherwise create them with the settings from before the load.
		Knot.launch();
	}
	public static final Minecraft mc = Minecraft.getInstance();
	/** Blocks and items of the level that the stand-in does not list. */
	public static final Block TORCH = block("torch");
	public static final Item DIAMOND_SWORD = item("diamond_sword");
	public static final Item BREAD = item("bread");
	public static final Item IRON_CHESTPLATE = item("iron_chestplate");

	/** The level: stone floor at y=63, the player stands at (0.5, 64, 0.5) facing south; a wheat crop and a torch in front. */
	public static final BlockPos WHEAT_POS = new BlockPos(0, 64, 3);
	public static final BlockPos TORCH_POS = new BlockPos(2, 64, 3);
	public static ClientLevel level;
	public static LocalPlayer player;
	public static Zombie zombie;
	public static Cow cow;
	/** The mouse position used by {@link #frame()} when a screen is open. */
	public static int mouseX = -1;
	public static int mouseY = -1;
	/** The settings object the launch loaded: classes keep references to it and to its parts. */
	private static ConfigData launchedConfig;

	private Host() {
	}

	/** Starts the mod as Fabric would (mixins, then the entrypoints); harmless when already started. */
	public static void start() {
		Knot.launch();
		if (launchedConfig == null) launchedConfig = Data.cfg;
	}

	private static Block block(String id) {
		return BuiltInRegistries.BLOCK.getOptional(Identifier.parse(id)).orElseGet(() -> Blocks.register(id, new Block()));
	}

	private static Item item(String id) {
		Item air = Items.AIR; // Items registers its own first
		return BuiltInRegistries.ITEM.getOptional(Identifier.parse(id)).filter(i -> i != air).orElseGet(() -> Items.register(new Item(id)));
	}

	/** Builds the level and the player in it, and puts them in the client (a fresh world each call). */
	public static void world() {
		level = new ClientLevel();
		level.dimension = ClientLevel.OVERWORLD;
		level.biome = Biome.holder("minecraft:plains");
		level.overworldClockTime = level.defaultClockTime = 6000; // noon of the first day
		level.gameTime = 6000;
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++) {
				BlockPos floor = new BlockPos(x, 63, z);
				level.blockStates.put(floor, Blocks.STONE.defaultBlockState());
				level.skyLight.put(floor.above(), 15);
			}
		}
		BlockState wheat = Blocks.WHEAT.defaultBlockState().setValue(BlockStateProperties.AGE_7, 7);
		level.blockStates.put(WHEAT_POS, wheat);
		TORCH.hasCollision = TORCH.sturdy = TORCH.canOcclude = false; // a small block one walks through
		BlockState torch = TORCH.defaultBlockState();
		torch.lightEmission = 14;
		level.blockStates.put(TORCH_POS, torch);
		level.blockLight.put(TORCH_POS, 14);

		player = new LocalPlayer(level);
		player.setPos(0.5, 64, 0.5);
		player.setYRot(0.0F);
		player.setXRot(30.0F);
		player.setHealth(18.0F);
		player.getFoodData().foodLevel = 17;
		player.setAirSupply(300);
		player.attributeValues.put(Attributes.ARMOR, 6.0);
		player.attributeBaseValues.put(Attributes.ATTACK_DAMAGE, 1.0); // the player's base, as the game gives it
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(IRON_CHESTPLATE));
		player.getInventory().setItem(0, new ItemStack(DIAMOND_SWORD));
		player.getInventory().setItem(1, new ItemStack(BREAD, 12));
		player.getInventory().setSelectedSlot(0);

		zombie = new Zombie(EntityType.ZOMBIE, level);
		zombie.setPos(-2.5, 64, 4.5);
		cow = new Cow(EntityType.COW, level);
		cow.setPos(3.5, 64, -2.5);
		cow.setHealth(7.0F);
		level.entities.addAll(List.of(player, zombie, cow));

		mc.level = level;
		mc.player = player;
		mc.gameMode = new MultiPlayerGameMode(); // survival, no block being broken
		mc.singleplayerServer = null; // a server's world, not one hosted here
		mc.gui.getBossOverlay().reset();
		mc.particleEngine.particles.clear();
		mc.fps = 60;
		mc.hitResult = new BlockHitResult(new Vec3(0.5, 64.5, 3.5), Direction.UP, WHEAT_POS, false);
		mc.getWindow().width = 854;
		mc.getWindow().height = 480;
		mc.getWindow().guiScale = 2;
	}

	/** Extracts one frame as the game does: the HUD (with the mod's mixins), then the open screen over it. */
	public static GuiGraphicsExtractor frame() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(mc.getWindow().getGuiScaledWidth(), mc.getWindow().getGuiScaledHeight());
		if (mc.player != null) mc.gui.extractRenderState(graphics, DeltaTracker.ONE);
		if (mc.screen != null) mc.screen.extractRenderStateWithTooltipAndSubtitles(graphics, mouseX, mouseY, 1.0F);
		return graphics;
	}

	/** Runs n client ticks. */
	public static void tick(int n) {
		for (int i = 0; i < n; i++) mc.tick();
	}

	/**
	 * Presses and releases a key (GLFW code) with modifiers (GLFW_MOD_* bits) through the keyboard
	 * handler: the modifier keys go down first, and one client tick passes while the key is held, so
	 * in-game key mappings are read as the game reads them.
	 */
	public static void press(int key, int modifiers) {
		int[] mods = {GLFW.GLFW_MOD_SHIFT, GLFW.GLFW_KEY_LEFT_SHIFT, GLFW.GLFW_MOD_CONTROL, GLFW.GLFW_KEY_LEFT_CONTROL, GLFW.GLFW_MOD_ALT, GLFW.GLFW_KEY_LEFT_ALT};
		long window = mc.getWindow().handle();
		for (int i = 0; i < mods.length; i += 2) {
			if ((modifiers & mods[i]) != 0) mc.keyboardHandler.keyPress(window, GLFW.GLFW_PRESS, new KeyEvent(mods[i + 1], 0, modifiers));
		}
		mc.keyboardHandler.keyPress(window, GLFW.GLFW_PRESS, new KeyEvent(key, 0, modifiers));
		mc.tick();
		mc.keyboardHandler.keyPress(window, GLFW.GLFW_RELEASE, new KeyEvent(key, 0, modifiers));
		for (int i = 0; i < mods.length; i += 2) {
			if ((modifiers & mods[i]) != 0) mc.keyboardHandler.keyPress(window, GLFW.GLFW_RELEASE, new KeyEvent(mods[i + 1], 0, 0));
		}
	}

	public static void press(int key) {
		press(key, 0);
	}

	/** Holds a key down (GLFW code) through the keyboard handler, or lets it go. */
	public static void hold(int key, boolean down) {
		mc.keyboardHandler.keyPress(mc.getWindow().handle(), down ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, new KeyEvent(key, 0, 0));
	}

	/** Prints what the frame recorded, one drawing call a line. */
	public static void print(GuiGraphicsExtractor graphics) {
		for (GuiGraphicsExtractor.Drawn drawn : graphics.drawn) System.out.println("  " + drawn);
	}

	/** Reads config/essentialgui.json (relative to the working directory, as Data writes it). */
	public static String configFile() {
		try {
			return Files.readString(Path.of("config/essentialgui.json"));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * For tests: closes the screen, builds a fresh world and puts the defaults back in the settings
	 * object the launch loaded (made Data.cfg again if a test loaded another) and in config/essentialgui.json.
	 */
	public static void reset() {
		start();
		mc.setScreen(null);
		mc.getWindow().heldKeys.clear();
		mc.getWindow().heldMouseButtons.clear();
		world();
		Data.cfg = launchedConfig;
		copy(new ConfigData(), Data.cfg);
		Data.save();
	}

	private static void copy(Object from, Object to) {
		try {
			for (Class<?> type = to.getClass(); type != Object.class; type = type.getSuperclass()) {
				for (Field field : type.getDeclaredFields()) {
					if (Modifier.isStatic(field.getModifiers())) continue;
					field.setAccessible(true);
					Object value = field.get(from);
					Object target = field.get(to);
					if (value != null && target != null && !value.getClass().isEnum() && value.getClass().getName().startsWith(ConfigData.class.getName())) copy(value, target);
					else field.set(to, value);
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

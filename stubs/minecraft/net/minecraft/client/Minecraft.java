// Stand-in for Minecraft's client (net.minecraft.client.Minecraft): one instance holding the state the host sets; setScreen opens screens as the game does.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.client.gui.components.debug.DebugScreenEntryList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

import org.lwjgl.glfw.GLFW;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
	private static Minecraft instance;

	private final Window window = new Window();
	public final Font font = new Font();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler(this);
	public final MouseHandler mouseHandler = new MouseHandler(this);
	public Screen screen;
	public ClientLevel level;
	public LocalPlayer player;
	public MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
	public final Options options = new Options();
	public final Gui gui = new Gui(this);
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	/** What the crosshair points at; null outside a world. */
	public HitResult hitResult;
	/** The entity the camera views from; the player when null. */
	public Entity cameraEntity;
	/** Frames per second the host reports. */
	public int fps = 60;
	/** The integrated server while playing single player (or hosting LAN); null on a remote server. */
	public IntegratedServer singleplayerServer;
	private final ModelManager modelManager = new ModelManager();
	private final ItemModelResolver itemModelResolver = new ItemModelResolver();

	public final DebugScreenEntryList debugEntries = new DebugScreenEntryList();
	private final PackRepository resourcePackRepository = new PackRepository();

	public static Minecraft getInstance() {
		// This stub creates the instance on the first call, but the game sets it in its
		// constructor.
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public PackRepository getResourcePackRepository() {
		return resourcePackRepository;
	}

	public Window getWindow() {
		return window;
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	public ItemModelResolver getItemModelResolver() {
		return itemModelResolver;
	}

	/**
	 * As the game: the old screen is told it is removed, the new one is added and initialised at the
	 * window's scaled size (its init builds the widgets). Null closes the screen.
	 */
	public void setScreen(Screen screen) {
		Screen old = this.screen;
		if (old != null && screen != old) old.removed();
		// Null only closes the screen here, but the game opens the title screen when no world is
		// loaded.
		this.screen = screen;
		if (screen != null) {
			for (KeyMapping mapping : options.keyMappings) mapping.setDown(false); // KeyMapping.releaseAll(), as the game
			screen.added();
			screen.init(window.getGuiScaledWidth(), window.getGuiScaledHeight());
		}
	}

	/** One client tick (the game runs 20 a second): Fabric's tick events around the open screen's tick. */
	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (screen != null) screen.tick();
		if (player != null) gui.tick();
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	public Gui getGui() {
		return gui;
	}

	public Entity getCameraEntity() {
		return cameraEntity != null ? cameraEntity : player;
	}

	public int getFps() {
		return fps;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public IntegratedServer getSingleplayerServer() {
		return singleplayerServer;
	}

	public boolean isSingleplayer() {
		return singleplayerServer != null && !singleplayerServer.isPublished();
	}

	public boolean hasShiftDown() {
		return window.heldKeys.contains(GLFW.GLFW_KEY_LEFT_SHIFT) || window.heldKeys.contains(GLFW.GLFW_KEY_RIGHT_SHIFT);
	}

	public boolean hasControlDown() {
		return window.heldKeys.contains(GLFW.GLFW_KEY_LEFT_CONTROL) || window.heldKeys.contains(GLFW.GLFW_KEY_RIGHT_CONTROL);
	}

	public boolean hasAltDown() {
		return window.heldKeys.contains(GLFW.GLFW_KEY_LEFT_ALT) || window.heldKeys.contains(GLFW.GLFW_KEY_RIGHT_ALT);
	}

	public final GameRenderer gameRenderer = new GameRenderer();
	public final LevelRenderer levelRenderer = new LevelRenderer();
	public final net.minecraft.client.particle.ParticleEngine particleEngine = new net.minecraft.client.particle.ParticleEngine();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	public boolean demo;

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}

	/** The player's play connection, or null outside a world. */
	public ClientPacketListener getConnection() {
		return player == null ? null : player.connection;
	}

	public boolean isDemo() {
		return demo;
	}
}

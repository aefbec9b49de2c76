// Stand-in for Minecraft's game options (net.minecraft.client.Options): the settings and key mappings the host sets.
package net.minecraft.client;

import net.minecraft.util.ARGB;

import org.lwjgl.glfw.GLFW;

public class Options {
	/** F1: the HUD is hidden. */
	public boolean hideGui;
	/** F3+H: item ids and durability in tooltips. */
	public boolean advancedItemTooltips;
	public float textBackgroundOpacity = 0.5F;
	public boolean backgroundForChatOnly = true;
	public final KeyMapping keyPlayerList = new KeyMapping("key.playerlist", GLFW.GLFW_KEY_TAB, KeyMapping.Category.MULTIPLAYER);
	/** Every key mapping of the game; Fabric's KeyMappingHelper appends the mods' ones. */
	public KeyMapping[] keyMappings = {keyPlayerList};

	/** Black with the text background opacity, or the given one while the background is for chat only. */
	public int getBackgroundColor(float defaultOpacity) {
		float opacity = backgroundForChatOnly ? defaultOpacity : textBackgroundOpacity;
		return ARGB.color((int) (opacity * 255.0F), 0);
	}

	private final OptionInstance<Boolean> ambientOcclusion = new OptionInstance<>(true);
	private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);
	/** How often the options were written to disk. */
	public int saveCount;

	public OptionInstance<Boolean> ambientOcclusion() {
		return ambientOcclusion;
	}

	public OptionInstance<Double> gamma() {
		return gamma;
	}

	public OptionInstance<Integer> fov() {
		return fov;
	}

	public void save() {
		// This stub only counts saves, but the game writes the options to disk.
		saveCount++;
	}

	/** The text background opacity, or the given default when backgrounds are for chat only. */
	public float getBackgroundOpacity(float defaultOpacity) {
		return backgroundForChatOnly ? defaultOpacity : textBackgroundOpacity;
	}
}

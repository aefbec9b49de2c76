// Stand-in for Minecraft's sign text side (net.minecraft.world.level.block.entity.SignText): four lines, colour and glow set by the host.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class SignText {
	public Component[] messages = {Component.empty(), Component.empty(), Component.empty(), Component.empty()};
	/** Text colour (ARGB). */
	public int color = 0xFF000000;
	public boolean hasGlowingText;

	public boolean hasGlowingText() {
		return hasGlowingText;
	}

	/**
	 * Setters mutate this; Minecraft returns a new SignText.
	 */
	public SignText setHasGlowingText(boolean glowing) {
		this.hasGlowingText = glowing;
		return this;
	}

	public SignText setMessage(int line, Component message) {
		messages[line] = message;
		return this;
	}
}

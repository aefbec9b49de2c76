// Stand-in for Minecraft's boss bar state (net.minecraft.world.BossEvent): id, name, progress and sky flags.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	private final UUID id;
	protected Component name;
	protected float progress = 1.0F;
	protected boolean darkenScreen;

	/**
	 * The game's constructor also takes a bar colour and overlay; this one does not.
	 */
	public BossEvent(UUID id, Component name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public Component getName() {
		return name;
	}

	public float getProgress() {
		return progress;
	}

	public boolean shouldDarkenScreen() {
		return darkenScreen;
	}

	public BossEvent setDarkenScreen(boolean darkenScreen) {
		this.darkenScreen = darkenScreen;
		return this;
	}
}

// Stand-in for Minecraft's client-side boss bar (net.minecraft.client.gui.components.LerpingBossEvent): a boss event with its progress.
package net.minecraft.client.gui.components;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

public class LerpingBossEvent extends BossEvent {
	public LerpingBossEvent(UUID id, Component name, float progress) {
		super(id, name);
		// Unlike Minecraft, progress never lerps.
		this.progress = progress;
	}
}

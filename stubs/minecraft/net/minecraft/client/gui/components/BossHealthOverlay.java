// Stand-in for Minecraft's boss bar overlay (net.minecraft.client.gui.components.BossHealthOverlay): the boss events the host adds, drawn as bars.
package net.minecraft.client.gui.components;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class BossHealthOverlay {
	private static final Identifier BAR_BACKGROUND_SPRITE = Identifier.withDefaultNamespace("boss_bar/white_background");
	private final Minecraft minecraft;
	private Map<UUID, LerpingBossEvent> events = Maps.newLinkedHashMap();

	public BossHealthOverlay(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** Adds or replaces a boss event, as the game does when the server sends one. */
	public void update(LerpingBossEvent event) {
		events.put(event.getId(), event);
	}

	public void remove(UUID id) {
		events.remove(id);
	}

	public void reset() {
		events.clear();
	}

	public void extractRenderState(GuiGraphicsExtractor graphics) {
		int y = 12;
		for (LerpingBossEvent event : events.values()) {
			int x = graphics.guiWidth() / 2 - 91;
			// Unlike Minecraft, only the background is drawn: no progress fill, colour or notches.
			graphics.blitSprite(RenderPipelines.GUI_TEXTURED, BAR_BACKGROUND_SPRITE, x, y, 182, 5);
			int width = minecraft.font.width(event.getName());
			graphics.text(minecraft.font, event.getName(), graphics.guiWidth() / 2 - width / 2, y - 9, -1);
			y += 19;
		}
	}

	public boolean shouldDarkenScreen() {
		if (!events.isEmpty()) {
			for (LerpingBossEvent event : events.values()) {
				if (event.shouldDarkenScreen()) return true;
			}
		}
		return false;
	}
}

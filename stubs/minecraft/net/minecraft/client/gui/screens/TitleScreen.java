// Stand-in for Minecraft's title screen (net.minecraft.client.gui.screens.TitleScreen): its buttons where the game puts them, pressing them does nothing here.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
	public TitleScreen() {
		super(Component.translatable("narrator.screen.title"));
	}

	/** As the game lays them out: three wide buttons, then language, options, quit and accessibility on one row. */
	@Override
	protected void init() {
		int y = height / 4 + 48;
		addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"), button -> {}).bounds(width / 2 - 100, y, 200, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), button -> {}).bounds(width / 2 - 100, y + 24, 200, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("menu.online"), button -> {}).bounds(width / 2 - 100, y + 48, 200, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("options.language"), button -> {}).bounds(width / 2 - 124, y + 84, 20, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("menu.options"), button -> {}).bounds(width / 2 - 100, y + 84, 98, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("menu.quit"), button -> {}).bounds(width / 2 + 2, y + 84, 98, 20).build());
		addRenderableWidget(Button.builder(Component.translatable("options.accessibility"), button -> {}).bounds(width / 2 + 104, y + 84, 20, 20).build());
	}
}

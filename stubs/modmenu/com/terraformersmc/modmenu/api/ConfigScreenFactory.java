// Stand-in for ModMenu's config screen factory (com.terraformersmc.modmenu.api.ConfigScreenFactory): makes a mod's config screen for a parent screen.
package com.terraformersmc.modmenu.api;

import net.minecraft.client.gui.screens.Screen;

@FunctionalInterface
public interface ConfigScreenFactory<S extends Screen> {
	S create(Screen parent);
}

// Stand-in for ModMenu's entrypoint API (com.terraformersmc.modmenu.api.ModMenuApi): a mod's "modmenu" entrypoint gives its config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	/** The factory of the screen that ModMenu's config button opens. */
	default ConfigScreenFactory<?> getModConfigScreenFactory() {
		return screen -> null;
	}
}

// Stand-in for Fabric API's older key binding helper (net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper): reads a mapping's bound key.
package net.fabricmc.fabric.api.client.keybinding.v1;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
	private KeyBindingHelper() {
	}

	/** The key the mapping is bound to now (the player may have rebound it). */
	public static InputConstants.Key getBoundKeyOf(KeyMapping keyMapping) {
		return keyMapping.getKey();
	}
}

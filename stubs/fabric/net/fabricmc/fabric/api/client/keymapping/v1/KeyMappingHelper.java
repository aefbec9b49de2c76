// Stand-in for Fabric API's key mapping registration (net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper): adds the mapping to the game options' key list.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;

public final class KeyMappingHelper {
	private KeyMappingHelper() {
	}

	/** Appends the mapping to Options.keyMappings, as Fabric does; a second mapping with the same name is refused. */
	public static KeyMapping registerKeyMapping(KeyMapping keyMapping) {
		Options options = Minecraft.getInstance().options;
		for (KeyMapping existing : options.keyMappings) {
			if (existing.getName().equals(keyMapping.getName())) {
				throw new IllegalArgumentException("Attempted to register two key mappings with equal ID: " + keyMapping.getName() + "!");
			}
		}
		options.keyMappings = Arrays.copyOf(options.keyMappings, options.keyMappings.length + 1);
		options.keyMappings[options.keyMappings.length - 1] = keyMapping;
		return keyMapping;
	}
}

// Stand-in for Minecraft's debug screen entry list (net.minecraft.client.gui.components.debug.DebugScreenEntryList): the F3 entries the host turns on.
package net.minecraft.client.gui.components.debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.Identifier;

public class DebugScreenEntryList {
	/** Ids of the debug entries that are on (e.g. minecraft:chunk_borders). */
	public final List<Identifier> enabled = new ArrayList<>();

	public Collection<Identifier> getCurrentlyEnabled() {
		return enabled;
	}
}

// Stand-in for Minecraft's resource pack repository (net.minecraft.server.packs.repository.PackRepository): the selected pack ids.
package net.minecraft.server.packs.repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PackRepository {
	/** Ids of the selected packs, in order (e.g. "vanilla", "high_contrast"). */
	public final List<String> selected = new ArrayList<>();

	public Collection<String> getSelectedIds() {
		return selected;
	}
}

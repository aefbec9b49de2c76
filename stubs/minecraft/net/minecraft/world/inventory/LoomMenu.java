// Stand-in for Minecraft's loom menu (net.minecraft.world.inventory.LoomMenu): selectable patterns, selection and dye slot the host sets.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.entity.BannerPattern;

public class LoomMenu extends AbstractContainerMenu {
	public final List<Holder<BannerPattern>> selectablePatterns = new ArrayList<>();
	/** -1 when no pattern is selected. */
	public int selectedBannerPatternIndex = -1;
	public final Slot dyeSlot = new Slot();

	public List<Holder<BannerPattern>> getSelectablePatterns() {
		return selectablePatterns;
	}

	public int getSelectedBannerPatternIndex() {
		return selectedBannerPatternIndex;
	}

	public Slot getDyeSlot() {
		return dyeSlot;
	}
}

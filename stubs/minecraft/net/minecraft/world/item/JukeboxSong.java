// Stand-in for Minecraft's music disc song (net.minecraft.world.item.JukeboxSong): description, length, comparator output.
package net.minecraft.world.item;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.JukeboxPlayable;

public record JukeboxSong(Component description, float lengthInSeconds, int comparatorOutput) {
	public int lengthInTicks() {
		return (int) Math.ceil(lengthInSeconds * 20.0F);
	}

	/** The song of a music disc stack, if it has one. */
	public static Optional<Holder<JukeboxSong>> fromStack(ItemStack stack) {
		JukeboxPlayable playable = stack.get(DataComponents.JUKEBOX_PLAYABLE);
		return playable == null ? Optional.empty() : Optional.of(playable.song());
	}
}

// Stand-in for Minecraft's music disc component (net.minecraft.world.item.component.JukeboxPlayable): the song it plays.
package net.minecraft.world.item.component;

import net.minecraft.core.Holder;
import net.minecraft.world.item.JukeboxSong;

public record JukeboxPlayable(Holder<JukeboxSong> song) {
}

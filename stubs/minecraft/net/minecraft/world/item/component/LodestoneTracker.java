// Stand-in for Minecraft's lodestone compass component (net.minecraft.world.item.component.LodestoneTracker).
package net.minecraft.world.item.component;

import java.util.Optional;

import net.minecraft.core.GlobalPos;

public record LodestoneTracker(Optional<GlobalPos> target, boolean tracked) {
}

// Stand-in for Minecraft's beehive occupants component (net.minecraft.world.item.component.Bees): one entry per bee.
package net.minecraft.world.item.component;

import java.util.List;

public record Bees(List<CustomData> bees) {
}

// Stand-in for Minecraft's player profile component (net.minecraft.world.item.component.ResolvableProfile): a profile known by name.
package net.minecraft.world.item.component;

public record ResolvableProfile(String name) {
}

// Stand-in for Minecraft's on-consume effect (net.minecraft.world.item.consume_effects.ConsumeEffect).
package net.minecraft.world.item.consume_effects;

public interface ConsumeEffect {
}

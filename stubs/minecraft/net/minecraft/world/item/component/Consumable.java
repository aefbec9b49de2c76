// Stand-in for Minecraft's consumable component (net.minecraft.world.item.component.Consumable): its effects on consumption.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.world.item.consume_effects.ConsumeEffect;

public record Consumable(List<ConsumeEffect> onConsumeEffects) {
}

// Stand-in for Minecraft's "apply effects" consume effect (net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect).
package net.minecraft.world.item.consume_effects;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects, float probability) implements ConsumeEffect {
}

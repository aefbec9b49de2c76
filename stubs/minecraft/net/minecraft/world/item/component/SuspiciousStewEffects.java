// Stand-in for Minecraft's suspicious stew component (net.minecraft.world.item.component.SuspiciousStewEffects).
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public record SuspiciousStewEffects(List<Entry> effects) {
	public record Entry(Holder<MobEffect> effect, int duration) {
		public MobEffectInstance createEffectInstance() {
			return new MobEffectInstance(effect, duration);
		}
	}
}

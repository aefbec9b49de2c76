// Stand-in for Minecraft's active status effect (net.minecraft.world.effect.MobEffectInstance): plain fields; ordering as the game's.
package net.minecraft.world.effect;

import com.google.common.collect.ComparisonChain;

import net.minecraft.core.Holder;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	private final Holder<MobEffect> effect;
	public int duration;
	public int amplifier;
	public boolean ambient;
	public boolean visible;
	public boolean showIcon;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isAmbient() {
		return ambient;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean showIcon() {
		return showIcon;
	}

	/**
	 * Unlike the game, duration never ticks down here; the host sets the public fields.
	 */
	public boolean isInfiniteDuration() {
		return duration == INFINITE_DURATION;
	}

	public boolean endsWithin(int ticks) {
		return !isInfiniteDuration() && duration <= ticks;
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		int color = effect.value().getColor();
		int otherColor = other.effect.value().getColor();
		return (duration <= 32147 || other.duration <= 32147) && (!ambient || !other.ambient)
				? ComparisonChain.start().compareFalseFirst(ambient, other.ambient)
					.compareFalseFirst(isInfiniteDuration(), other.isInfiniteDuration())
					.compare(duration, other.duration).compare(color, otherColor).result()
				: ComparisonChain.start().compare(ambient, other.ambient).compare(color, otherColor).result();
	}

	@Override
	public String toString() {
		// Unlike the game's text, this always shows the multiplier, prints the effect id, and adds
		// no particle or icon flags.
		return effect.value() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}

// Stand-in for Minecraft's status effect constants (net.minecraft.world.effect.MobEffects): registered holders.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class MobEffects {
	public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL, 0xC2FF66);
	public static final Holder<MobEffect> REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL, 0xCD5CAB);
	public static final Holder<MobEffect> STRENGTH = register("strength", MobEffectCategory.BENEFICIAL, 0xFFC700);
	public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing", MobEffectCategory.BENEFICIAL, 0x98DAC0);
	public static final Holder<MobEffect> WEAKNESS = register("weakness", MobEffectCategory.HARMFUL, 0x484D48);

	/**
	 * Builds a new holder beside the registry entry, whereas the game hands back the registry's
	 * own reference holder.
	 */
	private static Holder<MobEffect> register(String name, MobEffectCategory category, int color) {
		Identifier id = Identifier.withDefaultNamespace(name);
		MobEffect effect = BuiltInRegistries.MOB_EFFECT.register(id, new MobEffect(id.toString(), category, color));
		return new Holder<>(effect, new ResourceKey<>(Identifier.withDefaultNamespace("mob_effect"), id));
	}
}

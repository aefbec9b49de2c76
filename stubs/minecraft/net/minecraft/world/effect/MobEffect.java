// Stand-in for Minecraft's status effect type (net.minecraft.world.effect.MobEffect): a plain instance with an id.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class MobEffect {
	private final Identifier id;
	private final MobEffectCategory category;
	private final int color;

	/**
	 * The game's constructor takes only category and colour and gets its id from the registry;
	 * here the id is given.
	 */
	public MobEffect(String id, MobEffectCategory category, int color) {
		this.id = Identifier.parse(id);
		this.category = category;
		this.color = color;
	}

	/** "effect.minecraft.night_vision" for minecraft:night_vision. */
	public String getDescriptionId() {
		return "effect." + id.getNamespace() + "." + id.getPath();
	}

	public Component getDisplayName() {
		return Component.translatable(getDescriptionId());
	}

	public MobEffectCategory getCategory() {
		return category;
	}

	public boolean isBeneficial() {
		return category == MobEffectCategory.BENEFICIAL;
	}

	public int getColor() {
		return color;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}

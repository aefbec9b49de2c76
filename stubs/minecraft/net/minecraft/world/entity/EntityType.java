// Stand-in for Minecraft's entity type (net.minecraft.world.entity.EntityType): an id; its description is the "entity.<ns>.<path>" translation.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>("minecraft:player");
	/** The types the project compares with; the host makes the others it needs with new EntityType<>(id). */
	public static final EntityType<?> COW = new EntityType<>("minecraft:cow");
	public static final EntityType<?> GUARDIAN = new EntityType<>("minecraft:guardian");
	public static final EntityType<?> LLAMA = new EntityType<>("minecraft:llama");
	public static final EntityType<?> SLIME = new EntityType<>("minecraft:slime");
	public static final EntityType<?> SPIDER = new EntityType<>("minecraft:spider");
	public static final EntityType<?> SQUID = new EntityType<>("minecraft:squid");
	public static final EntityType<?> ZOMBIE = new EntityType<>("minecraft:zombie");
	public static final EntityType<?> ZOMBIE_VILLAGER = new EntityType<>("minecraft:zombie_villager");
	public static final EntityType<?> ZOMBIFIED_PIGLIN = new EntityType<>("minecraft:zombified_piglin");

	public final Identifier id;

	public EntityType(String id) {
		this.id = Identifier.parse(id);
		// Registers itself on every construction, whereas the game's constructor does not; the
		// game registers its types from its builders.
		net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.register(this.id, this);
	}

	/** "entity.minecraft.zombie" for minecraft:zombie. */
	public String getDescriptionId() {
		return "entity." + id.getNamespace() + "." + id.getPath();
	}

	public Component getDescription() {
		return Component.translatable("entity." + id.getNamespace() + "." + id.getPath());
	}

	@Override
	public String toString() {
		return id.toString();
	}
}

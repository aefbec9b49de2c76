// Stand-in for Minecraft's item type (net.minecraft.world.item.Item): a plain instance with an id.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.Level;

public class Item {
	private final Identifier id;

	/** Components every stack of this item starts with (the game's defaults for a plain item; the host may add). */
	private final DataComponentMap components = new DataComponentMap();

	/**
	 * The game also gives plain items MAX_STACK_SIZE and ENCHANTMENTS defaults; not added here.
	 */
	public Item(String id) {
		this.id = Identifier.parse(id);
		components.values.put(DataComponents.LORE, ItemLore.EMPTY);
		components.values.put(DataComponents.REPAIR_COST, 0);
		components.values.put(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
		components.values.put(DataComponents.RARITY, Rarity.COMMON);
	}

	public DataComponentMap components() {
		return components;
	}

	public Identifier id() {
		return id;
	}

	/** A stack of one of this item. */
	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	/** "item.minecraft.compass" for minecraft:compass. */
	public String getDescriptionId() {
		return "item." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public String toString() {
		return id.toString();
	}

	/** What a tooltip is built in: the level of the client, if any. */
	public record TooltipContext(Level level) {
		public static final TooltipContext EMPTY = new TooltipContext(null);

		public static TooltipContext of(Level level) {
			return new TooltipContext(level);
		}
	}
}

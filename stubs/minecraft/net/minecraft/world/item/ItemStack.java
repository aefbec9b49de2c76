// Stand-in for Minecraft's item stack (net.minecraft.world.item.ItemStack): an item, a count and the components the host sets.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.network.Filterable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.WritableBookContent;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.entity.player.Player;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

	/** Decodes {id, count} compounds, with the book components of "components" (the only ones the stand-in decodes). */
	public static final Codec<ItemStack> CODEC = new Codec<>() {
		@Override
		public <T> DataResult<ItemStack> parse(DynamicOps<T> ops, T input) {
			if (!(input instanceof CompoundTag tag) || tag.getString("id").isEmpty()) return DataResult.error("Not an item stack: " + input);
			// The game's codec rejects the air item and counts outside 1..99; this one accepts any
			// registered item and any count.
			return BuiltInRegistries.ITEM.getOptional(Identifier.parse(tag.getString("id").get()))
					.map(item -> DataResult.success(withBooks(new ItemStack(item, tag.getInt("count").orElse(1)), tag.getCompound("components"))))
					.orElseGet(() -> DataResult.error("Unknown item: " + tag.getString("id").get()));
		}
	};

	private static ItemStack withBooks(ItemStack stack, Optional<CompoundTag> components) {
		components.flatMap(c -> c.getCompound("minecraft:written_book_content")).ifPresent(book -> stack.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
				Filterable.passThrough(book.getCompound("title").flatMap(t -> t.getString("raw")).orElse("")), book.getString("author").orElse(""),
				book.getInt("generation").orElse(0), pages(book, Component::literal), book.getBoolean("resolved").orElse(false))));
		components.flatMap(c -> c.getCompound("minecraft:writable_book_content")).ifPresent(book -> stack.set(DataComponents.WRITABLE_BOOK_CONTENT, new WritableBookContent(pages(book, s -> s))));
		return stack;
	}

	/** Pages saved as strings or as {raw: string}. */
	private static <T> List<Filterable<T>> pages(CompoundTag book, Function<String, T> text) {
		List<Filterable<T>> pages = new ArrayList<>();
		book.getList("pages").ifPresent(list -> list.forEach(page -> pages.add(Filterable.passThrough(text.apply(
				page instanceof CompoundTag c ? c.getString("raw").orElse("") : page instanceof StringTag s ? s.value() : "")))));
		return pages;
	}

	private final Item item;
	private int count;
	/** The stack's data components: the item's defaults, then what the host sets (e.g. set(DataComponents.FOOD, food)). */
	public final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
		if (item != null) components.putAll(item.components().values);
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	/** Whether the host put the item in the tag (in BuiltInRegistries.ITEM.tags). */
	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.isInTag(tag, getItem());
	}

	public void applyComponents(DataComponentMap map) {
		components.putAll(map.values);
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> ItemStack set(DataComponentType<? super T> type, T value) {
		components.put(type, value);
		return this;
	}

	public boolean has(DataComponentType<?> type) {
		return components.containsKey(type);
	}

	public Map<DataComponentType<?>, Object> getComponents() {
		return components;
	}

	/**
	 * The game returns EMPTY when copying an empty stack; here an empty stack still yields a new
	 * instance.
	 */
	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	/** The custom name if set, else the item's translated name. */
	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : Component.translatable(getItem().getDescriptionId());
	}

	/**
	 * The game raises an enchanted stack's rarity (common or uncommon to rare, rare to epic); here
	 * enchantments are not consulted.
	 */
	public Rarity getRarity() {
		Rarity rarity = get(DataComponents.RARITY);
		return rarity != null ? rarity : Rarity.COMMON;
	}

	public int getMaxDamage() {
		Integer max = get(DataComponents.MAX_DAMAGE);
		return max != null ? max : 0;
	}

	public int getDamageValue() {
		Integer damage = get(DataComponents.DAMAGE);
		return damage != null ? Math.max(0, Math.min(damage, getMaxDamage())) : 0;
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0 && !has(DataComponents.UNBREAKABLE) && has(DataComponents.DAMAGE);
	}

	public boolean isDamaged() {
		return isDamageableItem() && getDamageValue() > 0;
	}

	/** The durability bar colour: green when whole, through yellow, to red when nearly broken. */
	public int getBarColor() {
		float left = Math.max(0.0F, (float) (getMaxDamage() - getDamageValue()) / getMaxDamage());
		return java.awt.Color.HSBtoRGB(left / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
	}

	/**
	 * The tooltip as the game builds it (name; with advanced tooltips the durability, id and component
	 * count lines), then handed to Fabric's ItemTooltipCallback.
	 */
	public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
		// The game also adds lines for components such as lore, enchantments and attribute
		// modifiers before the advanced lines; here only the name and advanced lines are built.
		List<Component> lines = new ArrayList<>();
		lines.add(Component.empty().append(getHoverName()).withStyle(getRarity().color()));
		if (flag.isAdvanced()) {
			if (isDamaged()) {
				lines.add(Component.translatable("item.durability", getMaxDamage() - getDamageValue(), getMaxDamage()));
			}
			lines.add(Component.literal(BuiltInRegistries.ITEM.getKey(getItem()).toString()).withStyle(ChatFormatting.DARK_GRAY));
			if (!components.isEmpty()) {
				lines.add(Component.translatable("item.components", components.size()).withStyle(ChatFormatting.DARK_GRAY));
			}
		}
		ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, flag, lines);
		return lines;
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}

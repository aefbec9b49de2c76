// Stand-in for Minecraft's block type (net.minecraft.world.level.block.Block): a plain instance, registered by id in Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class Block {
	/** The block's behaviour (Minecraft's block properties), set by the host; defaults are a plain solid block. */
	public float destroyTime;
	public float explosionResistance;
	public boolean hasCollision = true;
	public boolean canOcclude = true;
	/** Whether its faces are full and sturdy (something can stand on or attach to them). */
	public boolean sturdy = true;
	public boolean replaceable;
	public boolean redstoneConductor = true;
	public boolean hasAnalogOutputSignal;
	/** The fluid the block is made of (water, lava), or none. */
	public Fluid fluid = Fluids.EMPTY;

	public BlockState defaultBlockState() {
		return new BlockState(this);
	}

	/** "block.minecraft.stone" for minecraft:stone. */
	public String getDescriptionId() {
		Identifier id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
	}

	public MutableComponent getName() {
		return Component.translatable(getDescriptionId());
	}

	public float getExplosionResistance() {
		return explosionResistance;
	}

	/** The block with the item's id, or air when the item places none. */
	public static Block byItem(Item item) {
		// Matched by id, unlike the game, which uses the block an item places, so wheat seeds give
		// air here.
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		return id == null ? Blocks.AIR : BuiltInRegistries.BLOCK.getOptional(id).orElse(Blocks.AIR);
	}

	/** The item with the block's id, or air when the block has none. */
	public Item asItem() {
		Item air = Items.AIR; // loads Items, so its items are registered before the lookup
		Identifier id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? air : BuiltInRegistries.ITEM.getOptional(id).orElse(air);
	}

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
	}
}

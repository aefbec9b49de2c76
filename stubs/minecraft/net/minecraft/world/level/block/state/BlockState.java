// Stand-in for Minecraft's block state (net.minecraft.world.level.block.state.BlockState): a block and the property values the host sets.
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;
	/** Property values of this state, set by the host (or through setValue). */
	public final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
	/** Light the state gives off (0-15). */
	public int lightEmission;
	/** The comparator signal read from the block, for blocks with an analog output. */
	public int analogOutputSignal;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	/** Whether the host put the block in the tag (in BuiltInRegistries.BLOCK.tags). */
	public boolean is(TagKey<Block> tag) {
		return BuiltInRegistries.BLOCK.isInTag(tag, block);
	}

	public Collection<Property<?>> getProperties() {
		return values.keySet();
	}

	public <T extends Comparable<T>> boolean hasProperty(Property<T> property) {
		return values.containsKey(property);
	}

	/** As the game: asking for a property the state does not have throws. */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) value;
	}

	/**
	 * Changes this state in place and accepts any property; Minecraft returns another, immutable
	 * state and throws for a property the state lacks.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		values.put(property, value);
		return this;
	}

	public int getLightEmission() {
		return lightEmission;
	}

	public float getDestroySpeed(Level level, BlockPos pos) {
		return block.destroyTime;
	}

	public ItemStack getCloneItemStack(Level level, BlockPos pos, boolean includeData) {
		return new ItemStack(block.asItem());
	}

	/**
	 * Only a full cube or nothing here; Minecraft uses the block's own shape.
	 */
	public VoxelShape getCollisionShape(Level level, BlockPos pos) {
		return block.hasCollision ? Shapes.block() : Shapes.empty();
	}

	public boolean canBeReplaced() {
		return block.replaceable;
	}

	public boolean isFaceSturdy(Level level, BlockPos pos, Direction direction) {
		return block.sturdy;
	}

	public boolean canOcclude() {
		return block.canOcclude;
	}

	/** Opaque full block: occludes and has full faces. */
	public boolean isSolidRender() {
		return block.canOcclude && block.sturdy;
	}

	public boolean isAir() {
		return block instanceof AirBlock;
	}

	public boolean isRedstoneConductor(Level level, BlockPos pos) {
		return block.redstoneConductor;
	}

	public boolean hasAnalogOutputSignal() {
		return block.hasAnalogOutputSignal;
	}

	public int getAnalogOutputSignal(Level level, BlockPos pos, Direction direction) {
		return block.hasAnalogOutputSignal ? analogOutputSignal : 0;
	}

	/** Water when waterlogged, otherwise the block's own fluid. */
	public FluidState getFluidState() {
		if (Boolean.TRUE.equals(values.get(BlockStateProperties.WATERLOGGED))) return new FluidState(Fluids.WATER);
		return new FluidState(block.fluid);
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(String.valueOf(block));
		if (!values.isEmpty()) {
			StringJoiner joiner = new StringJoiner(",", "[", "]");
			values.forEach((property, value) -> joiner.add(property.getName() + "=" + value));
			out.append(joiner);
		}
		return out.toString();
	}
}

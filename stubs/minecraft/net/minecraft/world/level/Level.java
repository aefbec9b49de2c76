// Stand-in for Minecraft's level (net.minecraft.world.level.Level): block states, block entities, light and weather set by the host.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.TickRateManager;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.Identifier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.material.FluidState;

public class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));

	/** Which dimension this level is. */
	public ResourceKey<Level> dimension = OVERWORLD;
	/** Ticks counted by the overworld clock and by this dimension's own default clock. */
	public long overworldClockTime;
	public long defaultClockTime;
	public final TickRateManager tickRateManager = new TickRateManager();
	public final FuelValues fuelValues = new FuelValues();

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public long getOverworldClockTime() {
		return overworldClockTime;
	}

	public long getDefaultClockTime() {
		return defaultClockTime;
	}

	public TickRateManager tickRateManager() {
		return tickRateManager;
	}

	public FuelValues fuelValues() {
		return fuelValues;
	}

	/** Map data by map id, set by the host. */
	public final Map<net.minecraft.world.level.saveddata.maps.MapId, net.minecraft.world.level.saveddata.maps.MapItemSavedData> maps = new HashMap<>();

	public net.minecraft.world.level.saveddata.maps.MapItemSavedData getMapData(net.minecraft.world.level.saveddata.maps.MapId id) {
		return maps.get(id);
	}

	/** Block states by position; an unset position holds air. */
	public final Map<BlockPos, BlockState> blockStates = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** Stored sky and block light (0-15) by position; an unset position has 0. */
	public final Map<BlockPos, Integer> skyLight = new HashMap<>();
	public final Map<BlockPos, Integer> blockLight = new HashMap<>();
	/** How far the sky light is dimmed by the time of day and the weather (0 at noon, 11 at midnight). */
	public int skyDarken;
	public boolean raining;
	public boolean thundering;
	/** The biome everywhere in the level. */
	public Holder<Biome> biome = Biome.holder("minecraft:plains");
	public DimensionType dimensionType = new DimensionType();
	private final ChunkSource chunkSource = new ChunkSource(new LevelLightEngine(this));

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blockStates.get(pos);
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	public int getBrightness(LightLayer layer, BlockPos pos) {
		return (layer == LightLayer.SKY ? skyLight : blockLight).getOrDefault(pos, 0);
	}

	public int getRawBrightness(BlockPos pos, int amount) {
		return chunkSource.getLightEngine().getRawBrightness(pos, amount);
	}

	public int getSkyDarken() {
		return skyDarken;
	}

	public int getMaxLocalRawBrightness(BlockPos pos) {
		return getRawBrightness(pos, skyDarken);
	}

	public ChunkSource getChunkSource() {
		return chunkSource;
	}

	public DimensionType dimensionType() {
		return dimensionType;
	}

	public boolean isThundering() {
		// The game compares rain and thunder strengths against thresholds, not two flags.
		return raining && thundering;
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		return biome;
	}

	/** The chunk holding the position. */
	public LevelChunk getChunkAt(BlockPos pos) {
		// A new chunk object on each call, unlike the game, which returns the one already loaded.
		return new LevelChunk(this, pos.getX() >> 4, pos.getZ() >> 4);
	}

	public boolean isRaining() {
		return raining;
	}

	/** Raining, and the position is open to the sky (full sky light). */
	public boolean isRainingAt(BlockPos pos) {
		// Unlike the game, the biome's precipitation and the heightmap are not checked.
		return raining && getBrightness(LightLayer.SKY, pos) >= 15;
	}

	public long gameTime;
	/** Particles added, in order. */
	public final java.util.List<String> particles = new java.util.ArrayList<>();

	public long getGameTime() {
		return gameTime;
	}

	public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(particle + String.format(" @%.2f,%.2f,%.2f", x, y, z));
	}
}

// Stand-in for Minecraft's block constants (net.minecraft.world.level.block.Blocks): plain instances, registered by id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	public static final Block AIR = register("air", new AirBlock());
	/**
	 * Each plain Block here keeps destroyTime and explosionResistance at 0 until the host sets
	 * them, whereas in Minecraft stone has 1.5 and 6 and bedrock has -1 and 3600000.
	 */
	public static final Block STONE = register("stone", new Block());
	public static final Block DIRT = register("dirt", new Block());
	public static final Block GRAVEL = register("gravel", new Block());
	public static final Block CLAY = register("clay", new Block());
	public static final Block DEEPSLATE = register("deepslate", new Block());
	public static final Block BEDROCK = register("bedrock", new Block());
	public static final Block REINFORCED_DEEPSLATE = register("reinforced_deepslate", new Block());
	/**
	 * Water and lava are plain blocks with 0 explosion resistance here, unlike Minecraft's liquid
	 * blocks, which resist explosions at 100.
	 */
	public static final Block WATER = register("water", liquid(Fluids.WATER));
	public static final Block LAVA = register("lava", liquid(Fluids.LAVA));
	public static final Block LAPIS_ORE = register("lapis_ore", new DropExperienceBlock());
	public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", new DropExperienceBlock());
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", new DropExperienceBlock());
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", new Block());
	public static final Block GILDED_BLACKSTONE = register("gilded_blackstone", new Block());
	public static final Block BUDDING_AMETHYST = register("budding_amethyst", new AmethystBlock());
	/**
	 * Glowstone and the sea lantern give no light in this stub, as Block has no light field; in
	 * Minecraft both emit level 15.
	 */
	public static final Block GLOWSTONE = register("glowstone", new Block());
	public static final Block SEA_LANTERN = register("sea_lantern", new Block());
	/**
	 * Ice here has no slipperiness; Minecraft gives blue ice friction 0.989 and packed ice 0.98.
	 */
	public static final Block BLUE_ICE = register("blue_ice", new Block());
	public static final Block PACKED_ICE = register("packed_ice", new Block());
	public static final Block SNOW_BLOCK = register("snow_block", new Block());
	public static final Block BOOKSHELF = register("bookshelf", new Block());
	public static final Block MELON = register("melon", new Block());
	public static final Block BREWING_STAND = register("brewing_stand", new BrewingStandBlock());
	public static final Block COMPARATOR = register("comparator", new ComparatorBlock());
	public static final Block REPEATER = register("repeater", new RepeaterBlock());
	public static final Block REDSTONE_WIRE = register("redstone_wire", plant(new RedStoneWireBlock()));
	public static final Block COMPOSTER = register("composter", new ComposterBlock());
	public static final Block END_PORTAL_FRAME = register("end_portal_frame", new EndPortalFrameBlock());
	public static final Block LECTERN = register("lectern", new LecternBlock());
	public static final Block WATER_CAULDRON = register("water_cauldron", new AbstractCauldronBlock());
	public static final Block POWDER_SNOW_CAULDRON = register("powder_snow_cauldron", new AbstractCauldronBlock());
	public static final Block CACTUS = register("cactus", new CactusBlock());
	public static final Block CACTUS_FLOWER = register("cactus_flower", plant(new Block()));
	public static final Block COCOA = register("cocoa", new CocoaBlock());
	/**
	 * A plain solid, occluding, sturdy block here, whereas Minecraft's sea pickle does not occlude
	 * and has a small shape.
	 */
	public static final Block SEA_PICKLE = register("sea_pickle", new Block());
	public static final Block WHEAT = register("wheat", plant(new CropBlock()));
	public static final Block CARROTS = register("carrots", plant(new CropBlock()));
	public static final Block POTATOES = register("potatoes", plant(new CropBlock()));
	public static final Block BEETROOTS = register("beetroots", plant(new CropBlock()));
	public static final Block NETHER_WART = register("nether_wart", plant(new NetherWartBlock()));
	public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", plant(new SweetBerryBushBlock()));
	public static final Block TALL_GRASS = register("tall_grass", plant(new DoublePlantBlock()));
	public static final Block LARGE_FERN = register("large_fern", plant(new DoublePlantBlock()));
	public static final Block LILAC = register("lilac", plant(new TallFlowerBlock()));
	public static final Block ROSE_BUSH = register("rose_bush", plant(new TallFlowerBlock()));
	public static final Block PEONY = register("peony", plant(new TallFlowerBlock()));
	public static final Block SUNFLOWER = register("sunflower", plant(new TallFlowerBlock()));
	public static final Block PITCHER_PLANT = register("pitcher_plant", plant(new TallFlowerBlock()));
	public static final Block DANDELION = register("dandelion", plant(new Block()));
	public static final Block GOLDEN_DANDELION = register("golden_dandelion", plant(new Block()));
	public static final Block POPPY = register("poppy", plant(new Block()));
	public static final Block BLUE_ORCHID = register("blue_orchid", plant(new Block()));
	public static final Block ALLIUM = register("allium", plant(new Block()));
	public static final Block AZURE_BLUET = register("azure_bluet", plant(new Block()));
	public static final Block RED_TULIP = register("red_tulip", plant(new Block()));
	public static final Block ORANGE_TULIP = register("orange_tulip", plant(new Block()));
	public static final Block WHITE_TULIP = register("white_tulip", plant(new Block()));
	public static final Block PINK_TULIP = register("pink_tulip", plant(new Block()));
	public static final Block OXEYE_DAISY = register("oxeye_daisy", plant(new Block()));
	public static final Block CORNFLOWER = register("cornflower", plant(new Block()));
	public static final Block LILY_OF_THE_VALLEY = register("lily_of_the_valley", plant(new Block()));
	public static final Block WITHER_ROSE = register("wither_rose", plant(new Block()));
	public static final Block TORCHFLOWER = register("torchflower", plant(new Block()));
	public static final Block OPEN_EYEBLOSSOM = register("open_eyeblossom", plant(new Block()));
	public static final Block CLOSED_EYEBLOSSOM = register("closed_eyeblossom", plant(new Block()));
	public static final Block PINK_PETALS = register("pink_petals", plant(new Block()));
	public static final Block WILDFLOWERS = register("wildflowers", plant(new Block()));
	public static final Block POTTED_DANDELION = register("potted_dandelion", new FlowerPotBlock());
	public static final Block POTTED_POPPY = register("potted_poppy", new FlowerPotBlock());
	public static final Block POTTED_BLUE_ORCHID = register("potted_blue_orchid", new FlowerPotBlock());
	public static final Block POTTED_ALLIUM = register("potted_allium", new FlowerPotBlock());
	public static final Block POTTED_AZURE_BLUET = register("potted_azure_bluet", new FlowerPotBlock());
	public static final Block POTTED_RED_TULIP = register("potted_red_tulip", new FlowerPotBlock());
	public static final Block POTTED_ORANGE_TULIP = register("potted_orange_tulip", new FlowerPotBlock());
	public static final Block POTTED_WHITE_TULIP = register("potted_white_tulip", new FlowerPotBlock());
	public static final Block POTTED_PINK_TULIP = register("potted_pink_tulip", new FlowerPotBlock());
	public static final Block POTTED_OXEYE_DAISY = register("potted_oxeye_daisy", new FlowerPotBlock());
	public static final Block POTTED_CORNFLOWER = register("potted_cornflower", new FlowerPotBlock());
	public static final Block POTTED_LILY_OF_THE_VALLEY = register("potted_lily_of_the_valley", new FlowerPotBlock());
	public static final Block POTTED_WITHER_ROSE = register("potted_wither_rose", new FlowerPotBlock());
	public static final Block POTTED_TORCHFLOWER = register("potted_torchflower", new FlowerPotBlock());
	public static final Block POTTED_OPEN_EYEBLOSSOM = register("potted_open_eyeblossom", new FlowerPotBlock());
	public static final Block POTTED_CLOSED_EYEBLOSSOM = register("potted_closed_eyeblossom", new FlowerPotBlock());
	public static final Block POTTED_CACTUS = register("potted_cactus", new FlowerPotBlock());
	public static final Block CARVED_PUMPKIN = register("carved_pumpkin", new Block());

	/** Registers the block under the id ("stone" is minecraft:stone). */
	public static <T extends Block> T register(String id, T block) {
		return BuiltInRegistries.BLOCK.register(Identifier.parse(id), block);
	}

	/** Plants and wires: no collision, nothing to stand on, see-through. */
	private static <T extends Block> T plant(T block) {
		block.hasCollision = false;
		block.canOcclude = false;
		block.sturdy = false;
		block.redstoneConductor = false;
		return block;
	}

	private static Block liquid(Fluid fluid) {
		Block block = plant(new Block());
		block.replaceable = true;
		block.fluid = fluid;
		return block;
	}
}

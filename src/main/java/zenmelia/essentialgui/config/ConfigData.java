/*
 * Holds every setting as a tree of public fields whose initializers are the defaults, which Gson
 * in Data writes to and reads from one JSON file. Each top-level field is one feature section
 * built from a nested static class, and some sections nest further sub-section objects. Because
 * every class has a no-argument constructor, Gson builds objects through it, so keys missing from
 * the file keep the values set here. Nothing here checks values: colours, styles, item ids and
 * formatting codes stay plain strings and numbers.
 */
package zenmelia.essentialgui.config;

import com.google.gson.annotations.SerializedName;

public class ConfigData {

	/**
	 * global.enabled is not in Data's toggle list. Data.load reads it and, when it is false, calls
	 * toggleMod to switch the nine listed sections off.
	 */
	public Global global = new Global();
	public static class Global {
		public boolean enabled = true;
	}

	// Player Indicators
	@SerializedName("clientPlayerWorld")
    public ClientPlayerWorld client = new ClientPlayerWorld();
	/**
	 * The field above is client in Java but clientPlayerWorld in the file.
	 */
	public static class ClientPlayerWorld {
		public boolean enabled = true;
		/**
		 * Position fields start at -1 and have no range check, so any integer from the file is
		 * kept as is.
		 */
		public int x = -1;
		public int y = -1;
		/**
		 * Style names are free text; Gson accepts any string here.
		 */
		public String style = "debug";
		public String prefixStyle = "complete";
		/**
		 * A Minecraft legacy formatting code, a section sign and one character, stored as plain
		 * text.
		 */
		public String prefixColor = "§8";
		public boolean colored = true;
		public boolean borders = true;

		/**
		 * The annotation repeats the field name, so the key stays performance even if the Java
		 * field is renamed; the same holds for position and world.
		 */
		@SerializedName("performance")
		public ClientPerformanceInfo performance = new ClientPerformanceInfo();
		/**
		 * Sub-section enabled flags like this one are not in Data's toggle list, so toggleMod
		 * leaves them as they are.
		 */
		public static class ClientPerformanceInfo {
			public boolean enabled = true;
			public boolean fps = true;
			public boolean cpu = false;
			public boolean memory = false;
			public boolean latency = false;
			public boolean packets = false;
		}

		@SerializedName("position")
		public PlayerPositionInfo position = new PlayerPositionInfo();
		public static class PlayerPositionInfo {
			public boolean enabled = true;
			public boolean coords = true;
			public boolean coordsDim = false;
			public boolean chunk = false;
			public boolean chunkSlime = false;
			public boolean facing = false;
			public boolean facingAxis = true;
			public boolean rotation = false;
			public boolean light = false;
			public boolean speed = false;
		}

		@SerializedName("world")
		public WorldInfo world = new WorldInfo();
		public static class WorldInfo {
			public boolean enabled = true;
			public boolean biome = true;
			public boolean entities = false;
			public boolean entitiesBlock = false;
			public boolean time = true;
			public String timeFormat = "24_hour";
			public boolean timeDays = true;
			public boolean days = false;
		}
	}
	
	/**
	 * Stored under the key playerWarningArea.
	 */
	@SerializedName("playerWarningArea")
    public PlayerWarningArea warning = new PlayerWarningArea();
	public static class PlayerWarningArea {
		public boolean enabled = true;
		public String texture = "colored";
		public int statusX = -1;
		public int statusY = -1;
		public boolean equipment = true;
		public int equipmentX = -1;
		public int equipmentY = -1;
		public boolean awakeDays = true;
		/**
		 * A namespaced item id kept as text; it is not resolved to an item here.
		 */
		public String bedItem = "minecraft:red_bed";
		public boolean health = true;
		public boolean hunger = true;
		public boolean oxygen = true;
		public boolean freeze = true;
		public boolean saturation = true;
		public String textColor = "§a";

		/**
		 * No annotation, so the Java name is the key: renaming it would make an older file's
		 * oxygen bar values fall back to defaults.
		 */
		public OxygenBar oxygenBar = new OxygenBar();
		public static class OxygenBar {
			public boolean enabled = true;
			public String style = "rectangular";
			public int x = -1;
			public int y = -1;
			/**
			 * Bar sizes are plain ints with no lower or upper bound enforced.
			 */
			public int width = 120;
			public int height = 3;
			public boolean icons = false;
			public boolean values = false;
			public boolean shadow = false;
			/**
			 * Bar colours are # followed by six hex digits.
			 */
			public String baseColor = "#017AD1";
			public String shadowColor = "#004678";
		}
	}

	/**
	 * Stored under the key pointedBlock.
	 */
	@SerializedName("pointedBlock")
	public PointedBlock block = new PointedBlock();
	public static class PointedBlock {
		public boolean enabled = true;
		public boolean mainHud = true;
		public int x = -1;
		public int y = -1;
		public String style = "essgui";
		public boolean icon = false;
		public boolean name = true;
		public boolean tool = true;
		public boolean mature = true;
		public boolean coords = false;
		public boolean light = false;
		public boolean modid = false;
		public boolean colored = true;
		public boolean borders = false;

		public boolean properties = true;
		public String propertiesStyle = "essgui";
		public boolean propertiesBorders = false;
		public boolean propertiesIcons = true;

		/**
		 * Stored under the key breakingProgressBar.
		 */
		@SerializedName("breakingProgressBar")
		public BreakingProgressBar breakingBar = new BreakingProgressBar();
		public static class BreakingProgressBar {
			public boolean enabled = true;
			public String style = "rectangular";
			public boolean values = false;
			public boolean shadow = false;
			public String baseColor = "#00BE00";
			public String shadowColor = "#007800";
			public int width = 50;
			public int height = 3;
		}
	}

	/**
	 * Stored under the key pointedEntity.
	 */
	@SerializedName("pointedEntity")
	public PointedEntity entity = new PointedEntity();
	public static class PointedEntity {
		public boolean enabled = true;
		public boolean mainHud = true;
		public boolean armorStand = true;
		public int x = -1;
		public int y = -1;
		public String style = "essgui";
		public boolean icon = true;
		public boolean name = true;
		public boolean coords = false;
		public boolean modid = false;
		public boolean colored = true;
		public boolean borders = false;

		public boolean equipment = true;
		public boolean equipmentPlayers = true;

		public boolean properties = true;
		public String propertiesStyle = "essgui";
		public boolean propertiesBorders = false;

		public boolean healthPlate = false;

		/**
		 * No annotation, so statsBars is both Java name and key.
		 */
		public StatsBars statsBars = new StatsBars();
		public static class StatsBars {
			public boolean enabled = true;
			public String style = "rectangular";
			public boolean icons = false;
			public boolean values = false;
			public boolean shadow = false;
			public int width = 50;
			public int height = 3;
			public String healthBaseColor = "#C10000";
			public String healthShadowColor = "#7C0000";
			public String oxygenBaseColor = "#017AD1";
			public String oxygenShadowColor = "#004678";
		}
	}

	// Equipment and Stats
	@SerializedName("playerEquipment")
    public PlayerEquipment equipment = new PlayerEquipment();
	/**
	 * The field above is equipment in Java but playerEquipment in the file.
	 */
	public static class PlayerEquipment {
		public boolean enabled = true;
		public boolean foodStats = false;
		public boolean shulkerBox = true;
		public boolean bundle = true;

		/**
		 * No annotation, so quiver is both Java name and key.
		 */
		public Quiver quiver = new Quiver();
		public static class Quiver {
			public boolean enabled = true;
			public int x = -1;
			public int y = -1;
			public String texture = "essgui";
			public boolean borders = true;
			public String colorEmpty = "§c";
			/**
			 * Unlike its neighbours, this value carries a formatting code followed by the ∞
			 * character, so it holds text as well as a colour.
			 */
			public String colorInfinite = "§a∞";
			public String colorLow = "§6";
			public String colorPlenty = "§a";
		}
		
		/**
		 * Stored under the key itemStock; this sub-section is the only one in playerEquipment that
		 * starts disabled.
		 */
		@SerializedName("itemStock")
		public ItemStock stock = new ItemStock();
		public static class ItemStock {
			public boolean enabled = false;
			public int x = -1;
			public int y = -1;
			public String texture = "vanilla";
			public boolean borders = true;
			/**
			 * An item id kept as text, as with bedItem.
			 */
			public String item = "minecraft:bundle";
			public String textColor = "§a";
		}
		
		/**
		 * Stored under the key onScreenEquipment.
		 */
		@SerializedName("onScreenEquipment")
		public OnScreenEquipment screen = new OnScreenEquipment();
		public static class OnScreenEquipment {
			public boolean enabled = true;
			public int x = -1;
			public int y = -1;
			public String texture = "essgui";
			public boolean borders = true;
			public boolean durability = true;
			public boolean durabilityBackground = true;
			public boolean durabilityBorders = false;
			/**
			 * Format name is free text, not checked against a set of values.
			 */
			public String durabilityFormat = "damage";
		}
		
		@SerializedName("playerStats")
		public PlayerStats stats = new PlayerStats();
		public static class PlayerStats {
			public boolean enabled = true;
			public String texture = "dark";
		}
	}

	/**
	 * Stored under the key biomeWeatherTime.
	 */
	@SerializedName("biomeWeatherTime")
	public BiomeWeatherTime biome = new BiomeWeatherTime();
	public static class BiomeWeatherTime {
		public boolean enabled = true;
		public int x = -1;
		public int y = -1;
		public String texture = "essgui";
		public boolean borders = true;
		public boolean time = false;
		public String timeFormat = "24_hour";
	}

	// Events
	@SerializedName("advancedItemTooltips")
    public AdvancedItemTooltips tooltips = new AdvancedItemTooltips();
	/**
	 * The field above is tooltips in Java but advancedItemTooltips in the file.
	 */
	public static class AdvancedItemTooltips {
		public boolean enabled = true;
		public boolean lodestoneCompass = true;
		public boolean salmonBucket = true;
		public boolean axolotlBucket = true;
		public boolean recoveryCompass = true;
		public boolean tropicalFishBucket = true;
		public boolean books = true;
		public boolean milkBucket = true;
		public boolean turtleHelmet = true;
		public boolean maps = true;
		public boolean fuelStats = true;
		public boolean discs = true;
		public boolean decoratedPots = true;
		
		/**
		 * No annotation, so damageables is both Java name and key.
		 */
		public Damageables damageables = new Damageables();
		public static class Damageables {
			public boolean enabled = true;
			public boolean durability = true;
			public boolean durabilityColored = true;
			public boolean durabilityPercent = false;
			public boolean durabilityAlways = true;
			public boolean penalty = true;
			public boolean comparison = true;
			public boolean betterTooltip = false;
		}

		/**
		 * Key foodStats also names a boolean in playerEquipment; the two sit in different JSON
		 * objects, so they don't clash.
		 */
		@SerializedName("foodStats")
		public FoodStats food = new FoodStats();
		public static class FoodStats {
			public boolean enabled = true;
			public boolean simpleStyle = false;
			public boolean playerHunger = false;
			public boolean foodEffects = true;
			public boolean stewEffects = true;
		}

		/**
		 * Stored under the key blockNbt.
		 */
		@SerializedName("blockNbt")
		public BlockNbt nbt = new BlockNbt();
		public static class BlockNbt {
			public boolean enabled = true;
			public boolean beehive = true;
			public boolean lectern = true;
			public boolean jukebox = true;
			public boolean sign = true;
			public boolean beacon = true;
			public boolean spawner = true;
			public boolean containerItems = true;
		}
		
		/**
		 * Stored under the key enhancedPatterns.
		 */
		@SerializedName("enhancedPatterns")
		public EnhancedPatterns patterns = new EnhancedPatterns();
		public static class EnhancedPatterns {
			public boolean enabled = true;
			public boolean hideShieldPatterns = true;
			public boolean internalNames = true;
		}
	}

	// Tweaks
	@SerializedName("vanillaHudChanges")
    public VanillaHudChanges vanilla = new VanillaHudChanges();
	/**
	 * The field above is vanilla in Java but vanillaHudChanges in the file.
	 */
	public static class VanillaHudChanges {
		public boolean enabled = true;
		public boolean pumpkinOverlay = false;
		public boolean vigneteOverlay = false;
		public boolean witherDarkenSky = true;
		public boolean rainParticles = true;
		public boolean otherParticles = true;
		public boolean mountHealthCreative = false;
		public boolean signTextOutline = true;
		public boolean improvedHeldItemTooltip = true;
		public String heldItemTooltipStyle = "rounded";
		public boolean improvedOverlayMessage = true;
		public String overlayMessageStyle = "rounded";
		
		/**
		 * Java name leaf, key fallingParticles.
		 */
		@SerializedName("fallingParticles")
		public LeavesParticles leaf = new LeavesParticles();
		public static class LeavesParticles {
			public boolean enabled = true;
			public boolean customBehavior = true;
			public boolean moreWhenRain = true;
			/**
			 * Chances are raw floats with no clamping, so a value from the file outside 0 to 1 is
			 * kept unchanged.
			 */
			public float clearChance = 0.003F;
			public float rainChance = 0.008F;
		}

		/**
		 * BlockOutline, Crosshair and MapHandling have no enabled field; custom or enhanced stands
		 * in its place and toggleMod does not touch them.
		 */
		@SerializedName("blockOutlineCustomization")
		public BlockOutline blockOutline = new BlockOutline();
		public static class BlockOutline {
			public boolean custom = true;
			/**
			 * This colour has eight hex digits where most have six.
			 */
			public String color = "#FFFFFFCC";
			public int thickness = 2;
		}

		/**
		 * Stored under the key crosshairCustomization.
		 */
		@SerializedName("crosshairCustomization")
		public Crosshair crosshair = new Crosshair();
		public static class Crosshair {
			public boolean custom = true;
			public boolean show = true;
			public int size = 15;
			public boolean lowHealth = true;
			public boolean outline = false;
			public String color = "#FFFFFF";
			public String lowHealthColor = "#FF0000";
			public String outlineColor = "#000000";
		}

		/**
		 * Stored under the key playerStatusEffects.
		 */
		@SerializedName("playerStatusEffects")
		public StatusEffects effects = new StatusEffects();
		public static class StatusEffects {
			public boolean enabled = true;
			public boolean custom = true;
			public int x = -1;
			public int y = -1;
			public String texture = "colored";
			public boolean duration = true;
			public boolean durationColored = true;
			public boolean amplifier = true;
		}

		/**
		 * Stored under the key mapHandling.
		 */
		@SerializedName("mapHandling")
		public MapHandling map = new MapHandling();
		public static class MapHandling {
			public boolean enhanced = true;
			public boolean crosshair = false;
			public boolean message = true;
		}
	}

	/**
	 * Stored under the key miscFeatures.
	 */
	@SerializedName("miscFeatures")
    public MiscFeatures misc = new MiscFeatures();
	public static class MiscFeatures {
		public boolean enabled = true;
		public boolean nightVision = true;
		public boolean smoothLighting = true;
		public boolean zoom = true;
		public boolean gamma = true;
		
		/**
		 * Java name debugEntities, key loadedEntitiesScreen.
		 */
		@SerializedName("loadedEntitiesScreen")
		public DebugEntities debugEntities = new DebugEntities();
		public static class DebugEntities {
			public boolean enabled = true;
			public String sortStyle = "alphabetically";
			public boolean tooltip = true;
		}

		/**
		 * No annotation, so furnaceStats is both Java name and key.
		 */
		public FurnaceStats furnaceStats = new FurnaceStats();
		public static class FurnaceStats {
			public boolean enabled = false;
			public String texture = "vanilla";
			public String position = "right";
		}

		/**
		 * Stored under the key cropsReadyIndicator.
		 */
		@SerializedName("cropsReadyIndicator")
		public CropsReadyIndicator cropsReady = new CropsReadyIndicator();
		public static class CropsReadyIndicator {
			public boolean enabled = false;
			public boolean item = true;
			public boolean bounce = true;
			public boolean particles = true;
			/**
			 * Radius is a plain int with no bound set here.
			 */
			public int radius = 16;
		}

		/**
		 * Stored under the key blockLightOverlay.
		 */
		@SerializedName("blockLightOverlay")
		public BlockLightOverlay blockOverlay = new BlockLightOverlay();
		public static class BlockLightOverlay {
			public boolean enabled = false;
			public int thickness = 10;
			public int radius = 16;
			public String color = "#FF0000";
		}
	}

	/**
	 * Settings has no enabled flag and is absent from Data's toggle list, so the global switch
	 * never changes these shared colours.
	 */
	public Settings settings = new Settings();
	public static class Settings {
		public String sectionsBackgroundColor = "#000000B0";
		public String sectionsBorderColor = "#000000";
		public String blockPropertiesTagColor = "#00A2FF";
		public String entityPropertiesTagColor = "#00A2FF";
		public String itemTooltipsTagColor = "#00A2FF";
		/**
		 * Starts with a formatting code, then the repeated characters.
		 */
		public String separator = "§7┅┅┅┅";
		/**
		 * The ten presets are written as ten separate keys, not as a JSON array.
		 */
		public String colorPicker0 = "#FFFFFF";
		public String colorPicker1 = "#000000";
		public String colorPicker2 = "#FF0000";
		public String colorPicker3 = "#00FF00";
		public String colorPicker4 = "#0000FF";
		public String colorPicker5 = "#FFFF00";
		public String colorPicker6 = "#FF00FF";
		public String colorPicker7 = "#00FFFF";
		public String colorPicker8 = "#FF8800";
		public String colorPicker9 = "#800080";
    }

}

package zenmelia.essentialgui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Older settings holder: public static fields that the older screens and handlers read and set
 * directly. The newer settings live in config/Data (Data.cfg); only the settings that have no
 * Data.cfg twin are kept here. Each field initializer is the default. All public static fields are
 * saved as one JSON object keyed by field name, in the Fabric config dir.
 */
public class Config {
	/**
	 * Resolved once, when the class loads, before the static block below uses it.
	 */
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("essentialgui_settings.json");
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/* Misc features */
	public static boolean miscFeatureTitleScreenButton = true;
	/**
	 * Location values are translation keys: the button sits right of the accessibility button or
	 * left of the language button.
	 */
	public static String miscFeatureTitleScreenButtonLocation = "screen.hud_location.accessibility";
	public static boolean miscFeatureLoadingWorldProgressBar = true;
	public static String miscFeatureLoadingWorldProgressBarLocation = "screen.hud_location.top";
	/**
	 * The item variant models are chosen when resources load, so a change shows after a restart.
	 */
	public static boolean miscFeatureAxolotlItemVariants = true;
	public static boolean miscFeatureTropicalFishItemVariants = true;

	/* Player equipment */
	/**
	 * Location values are translation keys: the quiver sits by the hotbar or by the crosshair.
	 */
	public static String playerEquipmentQuiverHudLocation = "screen.hud_location.hotbar";
	/**
	 * Style values are translation keys: rounded, rectangular or offhand.
	 */
	public static String playerEquipmentFoodStatsHudStyle = "screen.hud_style.rounded";
	/**
	 * Texture, location and durability style values are translation keys, shown as the buttons'
	 * labels.
	 */
	public static String playerOnScreenEquipmentTextureType = "screen.hud_texture_type.essential_gui";
	public static String playerOnScreenEquipmentHudLocation = "screen.hud_location.middle_right";
	public static String playerOnScreenEquipmentDurabilityStyle = "screen.hud_item_durability.style.background_borders";
	public static boolean playerOnScreenEquipmentArms = true;

	/* Player stats HUD */
	/**
	 * Texture values are translation keys, shown as the button's label: dark or vanilla.
	 */
	public static String playerStatsHudTextureType = "screen.hud_texture_type.dark";
	public static boolean playerStatsHudXpStats = true;
	public static boolean playerStatsHudHealthStats = true;
	public static boolean playerStatsHudEpfStats = true;
	public static boolean playerStatsHudAttackStats = true;
	public static boolean playerStatsHudStatusEffects = true;

	/* Pointed block: harvest and properties icons */
	public static boolean pointedBlockHarvestCheck = true;
	public static boolean pointedBlockHarvestProperTool = true;
	public static boolean pointedBlockHarvestSilkTouch = true;
	/**
	 * Boxed, so a JSON null in the file loads as null instead of the default. The same holds for
	 * pointedBlockEmittedLightProperty.
	 */
	public static Boolean pointedBlockLightProperty = true;
	public static boolean pointedBlockEmittedPowerProperty = true;
	public static boolean pointedBlockEndermanHoldableProperty = true;
	public static Boolean pointedBlockEmittedLightProperty = true;
	public static boolean pointedBlockHasComparatorOutputProperty = true;
	public static boolean pointedBlockObtainableDyeProperty = true;
	public static boolean pointedBlockMushroomPlantableProperty = true;
	public static boolean pointedBlockWaterloggableProperty = true;
	public static boolean pointedBlockPiglinsGuardedAndRepellentProperty = true;
	public static boolean pointedBlockHoglinsRepellentProperty = true;
	public static boolean pointedBlockSnifferDiggableProperty = true;

	/* Pointed entity: interact and properties icons */
	public static boolean pointedEntityInteractLead = true;
	public static boolean pointedEntityInteractShears = true;
	public static boolean pointedEntityInteractBowl = true;
	public static boolean pointedEntityInteractBucket = true;
	public static boolean pointedEntityInteractSmallFlowers = true;
	public static boolean pointedEntityInteractSaddle = true;
	public static boolean pointedEntityInteractWaterBucket = true;
	public static boolean pointedEntityInteractTameItem = true;
	public static boolean pointedEntityInteractBreedItem = true;
	public static boolean pointedEntityInteractFindTreasureItem = true;
	public static boolean pointedEntityBreedableProperty = true;
	public static boolean pointedEntityBucketableProperty = true;
	public static boolean pointedEntityFindTreasureProperty = true;
	public static boolean pointedEntityHasEggProperty = true;
	public static boolean pointedEntityMilkBucketProperty = true;
	public static boolean pointedEntityStewProperty = true;
	public static boolean pointedEntityTameableProperty = true;
	public static boolean pointedEntityWoolProperty = true;

	/* Vanilla: inventory slot highlight */
	public static boolean vanillaInventorySlotHighlight = true;
	/**
	 * Style and colour values are translation keys, shown as the buttons' labels.
	 */
	public static String vanillaInventorySlotHighlightStyle = "screen.hud_texture_type.colored";
	public static String vanillaInventorySlotHighlightStyleColor = "color.minecraft.white";
	public static boolean vanillaInventorySlotHighlightWithBorder = true;
	public static String vanillaInventorySlotHighlightBorderColor = "color.minecraft.white";

	/**
	 * The file is read once, when the class is first used, so the fields hold the saved values
	 * before any screen reads them.
	 */
	static {
		// This block comes after the field initializers, so the defaults are in place first and
		// the file then overwrites them. If it were placed above the fields, the initializers
		// would undo the load. CONFIG_PATH and GSON are declared above it for the same reason.
		load();
	}

	/**
	 * Keys missing from the file keep their defaults, and keys of another type are skipped. A
	 * missing file is written with the defaults; an unreadable one is left as it is.
	 */
	public static void load() {
		if (!Files.exists(CONFIG_PATH)) {
			// A missing file is created, holding every default.
			save();
			return;
		}
		try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
			JsonElement element = JsonParser.parseReader(reader);
			// A valid file whose top level is not an object keeps all defaults and is not
			// rewritten.
			if (!element.isJsonObject()) return;
			JsonObject json = element.getAsJsonObject();
			for (Field field : fields()) {
				// Keys in the file that match no field are ignored.
				if (!json.has(field.getName())) continue;
				try {
					// Each field is caught separately, so one bad value does not stop the rest. A
					// null for a primitive field throws here and keeps the default.
					field.set(null, GSON.fromJson(json.get(field.getName()), field.getType()));
				} catch (Exception e) {
					System.out.println("[EssentialGUI] Invalid value for " + field.getName() + ", keeping default.");
				}
			}
		} catch (Exception e) {
			// A file that cannot be parsed keeps all defaults and is left on disk as it is.
			System.out.println("[EssentialGUI] Error while loading settings file: " + e.getMessage());
		}
	}

	/**
	 * The older screens' form of save(): it declares FileNotFoundException for their catch blocks,
	 * while save() itself reports any write error.
	 */
	public static void saveConfig() throws FileNotFoundException {
		save();
	}

	/**
	 * Writes every field, so the file always holds the whole set.
	 */
	public static void save() {
		JsonObject json = new JsonObject();
		try {
			// Every public static non-final field is a key. A new field is saved without further
			// work, and renaming a field drops its old saved value.
			for (Field field : fields()) {
				json.add(field.getName(), GSON.toJsonTree(field.get(null)));
			}
			// The config directory may not exist yet on a first start.
			Files.createDirectories(CONFIG_PATH.getParent());
			try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
				GSON.toJson(json, writer);
			}
		} catch (IOException | IllegalAccessException e) {
			// Errors are only printed. Callers cannot tell that the save failed.
			System.out.println("[EssentialGUI] Error while saving settings file: " + e.getMessage());
		}
	}

	// The settings: public static fields that are not final
	private static Field[] fields() {
		// Final fields are left out, so constants are never loaded or saved.
		return Arrays.stream(Config.class.getDeclaredFields())
				.filter(f -> Modifier.isPublic(f.getModifiers()) && Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()))
				.toArray(Field[]::new);
	}
}

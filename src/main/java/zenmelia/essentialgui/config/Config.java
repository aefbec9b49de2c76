/*
 * Keeps the mod's user settings as static fields, reads them from a JSON file in the Fabric config
 * directory and writes them back. loadConfig fills every field from the file and uses a built-in
 * default for each missing key, then calls saveConfig at once so the file on disk holds the full
 * key set. Callers read settings through the static getters and change them through the setters.
 * Setters only touch memory, so saveConfig must run afterwards to persist a change. Colour
 * channels are 0–255 integers in JSON and 0–1 floats in memory, and the private between helper
 * clamps them.
 */
package zenmelia.essentialgui.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import net.fabricmc.loader.api.FabricLoader;

import org.apache.commons.io.FileUtils;

/**
 * Every member is static, so the settings are one process-wide state shared by all callers and no
 * instance is needed. The Boolean flag fields are null until loadConfig assigns them, and the
 * float fields start at 0. loadConfig therefore has to run before any flag getter or saveConfig is
 * used.
 */
public class Config {
    /* Miscellaneous */
    public static Boolean enableSelectionBox;
    /**
     * Selection box colour channels are kept as fractions of 1, not 0–255 bytes. Because they are
     * public, a caller can assign them directly and skip the clamping the setters apply; the
     * getters clamp again on every read.
     */
    public static float selectionBoxRed;
    public static float selectionBoxGreen;
    public static float selectionBoxBlue;
    public static float selectionBoxAlpha;
    /**
     * Line width of the selection outline. It is a plain number, not a 0–1 fraction: it is not
     * divided by 255 on load, and the getter and setter keep it between 1 and 4.
     */
    public static float selectionBoxThickness;
    /**
     * Fill colour of the GUI sections, held as four channels in the same 0–1 form as the selection
     * box.
     */
    public static float sectionsRed;
    public static float sectionsGreen;
    public static float sectionsBlue;
    public static float sectionsAlpha;
    /**
     * Border colour around the GUI sections, in the same 0–1 channel format.
     */
    public static float sectionsBorderRed;
    public static float sectionsBorderGreen;
    public static float sectionsBorderBlue;
    public static float sectionsBorderAlpha;

    /* GUI Sections */
    private static Boolean enableGuiSections;
    /**
     * Feature toggles are boxed Booleans, so they stay null until the first load. Each matching
     * getter unboxes its field into a primitive boolean, and that throws NullPointerException
     * while the field is still null.
     */
    private static Boolean enableClientPlayerWorld;
    /**
     * Style and location settings are free-form strings. Nothing here checks them against a fixed
     * set, so whatever the JSON file or a setter supplies is returned unchanged by the getter.
     */
    private static String clientPlayerWorldHudStyle;
    private static Boolean enableClientPerformance;
    private static Boolean enableClientFps;
    private static Boolean enableClientMemory;
    private static Boolean enableClientLatency;
    private static Boolean enableNetworkPackets;
    private static Boolean enablePlayerPosition;
    private static Boolean enablePlayerCoords;
    private static Boolean enablePlayerFacing;
    private static Boolean enablePlayerRotation;
    private static Boolean enablePlayerSpeed;
    private static Boolean enableWorldInfo;
    private static Boolean enablePlayerBiome;
    private static Boolean enableDebugEntities;
    private static Boolean enablePlayerLight;
    private static Boolean enableWorldTime;
    private static String worldTimeStyle;
    private static Boolean enableWorldDays;
    private static Boolean enableWarningArea;
    private static Boolean enableTimeSinceLastRest;
    private static Boolean enableLowHealthWarning;
    private static Boolean enableCriticalHealthCursorWarning;
    private static Boolean enableHungerWarning;
    private static Boolean enableOxygenCounter;
    private static Boolean enableOxygenCounterAltHud;
    private static String oxygenCounterAltHudLocation;
    private static Boolean enableSaturationWarning;
    private static Boolean enableFreezeCounter;
    private static Boolean enableWarningCounters;
    private static Boolean enablePointedBlock;
    private static Boolean enablePointedBlockTags;
    private static Boolean enablePointedBlockBreakingProgress;
    private static Boolean enablePointedBlockProperties;
    private static Boolean enablePointedEntity;
    private static Boolean enablePointedEntityProperties;
    private static Boolean enablePlayerEquipment;
    private static Boolean enablePlayerGear;
    private static Boolean enablePlayerGearDarkMode;
    private static Boolean enablePlayerQuiver;
    private static Boolean enablePlayerFoodStats;
    private static Boolean enablePlayerOnScreenEquipment;
    private static String playerOnScreenEquipmentHudLocation;
    private static Boolean enablePlayerOnScreenEquipmentDurability;
    private static String playerOnScreenEquipmentDurabilityStyle;
    private static Boolean enablePlayerOnScreenEquipmentArms;
    private static Boolean enablePlayerOnScreenEquipmentTexture;
    private static Boolean enablePlayerShulkerBoxHud;
    private static Boolean enablePlayerBundleHud;
    private static Boolean enableBiomeTimeWeather;
    private static Boolean enableBiomeTimeWeatherSlimes;
    private static String biomeTimeWeatherHudLocation;

    /* Tooltips */
    private static Boolean enableAdvancedTooltips;
    /**
     * Tooltip toggles. Like the other flags, they are read only through their getters and reach
     * the file only when saveConfig runs.
     */
    private static Boolean enableItemDurability;
    private static Boolean enableItemPenaltyLevel;
    private static Boolean enableFoodStats;
    private static Boolean enableBeeNestInfo;
    private static Boolean enableLodestoneCompassInfo;
    private static Boolean enableBundleCapacity;
    private static Boolean enableAxolotlBucketInfo;

    /* Overrides */
    private static Boolean enablePumpkinTexture;
    /**
     * Override toggles. The pumpkin and vignette fields and their JSON keys use the Texture
     * wording, while their public accessors use the Overlay wording. Search for both names when
     * renaming.
     */
    private static Boolean enableVignetteTexture;
    private static Boolean enableWitherDarkenSky;
    private static Boolean enableRainParticles;
    private static Boolean enableOtherParticles;
    private static Boolean enableStatusEffectsDuration;

    /**
     * Resolved once when the class initialises, as the Fabric config directory plus
     * EssentialGUI/config.json. File.separator makes the path fit the host OS. The field is public
     * and not final, so a caller could point it elsewhere before loadConfig or saveConfig run.
     */
    public static File configFile = new File(FabricLoader.getInstance().getConfigDir() + File.separator + "EssentialGUI" + File.separator + "config.json");

    /**
     * Each key is looked up on its own. A file holding only some keys keeps those values and takes
     * the default for the rest. Unknown keys are ignored, and because saveConfig builds a fresh
     * object, they disappear from the file after this call. An IOException from reading, or any
     * exception Gson raises for bad JSON or a wrongly typed value, leaves the method before
     * saveConfig runs. Fields assigned before the failing key keep their new values; the rest keep
     * their old ones.
     */
    public static void loadConfig() throws IOException {
        // Creates the EssentialGUI folder if it is missing. saveConfig never creates it, so
        // saveConfig needs this call to have run first before it can open the file. The boolean
        // result is ignored, so a failure to create the folder only shows up later, as
        // FileNotFoundException when writing.
        configFile.getParentFile().mkdirs();
        // A missing file is treated as an empty JSON object, which sends every field below to its
        // default. The first run therefore produces a complete file through the saveConfig call at
        // the end.
        String content = configFile.exists() ? FileUtils.readFileToString(configFile, "utf-8") : "{}";

        // Parses the whole text into a Gson tree. A syntax error throws a Gson runtime exception,
        // not IOException, but it still propagates out of loadConfig.
        JsonElement element = new JsonParser().parse(content);
        // The top level must be a JSON object. An array or a bare value makes getAsJsonObject
        // throw IllegalStateException before any field changes.
        JsonObject config = element.getAsJsonObject();

        // Every boolean setting follows this pattern: has() chooses between the stored value and a
        // literal default. A key written as JSON null still counts for has(), and getAsBoolean on
        // that null element throws, so such a key does not fall back to the default.
        enableSelectionBox = config.has("enableSelectionBox") ? config.get("enableSelectionBox").getAsBoolean() : true;
        // Colour channels are whole numbers in JSON and are divided by 255f here. For example, a
        // stored 128 gives 128 / 255 ≈ 0.502 and a stored 255 gives 1.0. The result is not clamped
        // on load, so a stored 300 leaves the field near 1.18; only the getters and setters bring
        // it back to the 0–1 range.
        selectionBoxRed = config.has("selectionBoxRed") ? config.get("selectionBoxRed").getAsInt() / 255f : 1f;
        selectionBoxGreen = config.has("selectionBoxGreen") ? config.get("selectionBoxGreen").getAsInt() / 255f : 1f;
        selectionBoxBlue = config.has("selectionBoxBlue") ? config.get("selectionBoxBlue").getAsInt() / 255f : 1f;
        // The defaults are already written as fractions, so only values that come from the file go
        // through the division by 255.
        selectionBoxAlpha = config.has("selectionBoxAlpha") ? config.get("selectionBoxAlpha").getAsInt() / 255f : 0.666666f;
        // Thickness is read as an integer and not scaled, so a stored 3 means 3. A value outside
        // 1–4 stays in the field as is and is clamped only when read through the getter.
        selectionBoxThickness = config.has("selectionBoxThickness") ? config.get("selectionBoxThickness").getAsInt() : 2f;
        // Section fill defaults to a dark grey, with equal low red, green and blue channels and
        // partial opacity.
        sectionsRed = config.has("sectionsRed") ? config.get("sectionsRed").getAsInt() / 255f : 0.058823f;
        sectionsGreen = config.has("sectionsGreen") ? config.get("sectionsGreen").getAsInt() / 255f : 0.058823f;
        sectionsBlue = config.has("sectionsBlue") ? config.get("sectionsBlue").getAsInt() / 255f : 0.058823f;
        sectionsAlpha = config.has("sectionsAlpha") ? config.get("sectionsAlpha").getAsInt() / 255f : 0.62745f;
        // 0f / 255f and 255f / 255f are constant expressions equal to 0 and 1, so the border
        // defaults to opaque black.
        sectionsBorderRed = config.has("sectionsBorderRed") ? config.get("sectionsBorderRed").getAsInt() / 255f : 0f / 255f;
        sectionsBorderGreen = config.has("sectionsBorderGreen") ? config.get("sectionsBorderGreen").getAsInt() / 255f : 0f / 255f;
        sectionsBorderBlue = config.has("sectionsBorderBlue") ? config.get("sectionsBorderBlue").getAsInt() / 255f : 0f / 255f;
        sectionsBorderAlpha = config.has("sectionsBorderAlpha") ? config.get("sectionsBorderAlpha").getAsInt() / 255f : 255f / 255f;
        // From here the GUI section, tooltip and override flags are read the same way. All of them
        // default to true except enablePlayerOnScreenEquipmentTexture, enablePumpkinTexture and
        // enableVignetteTexture.
        enableGuiSections = config.has("enableGuiSections") ? config.get("enableGuiSections").getAsBoolean() : true;
        enableClientPlayerWorld = config.has("enableClientPlayerWorld") ? config.get("enableClientPlayerWorld").getAsBoolean() : true;
        // getAsString accepts any JSON primitive, so a number or boolean stored under this key is
        // read as its text form instead of being rejected. The default is a key-like string that
        // is not checked against any list.
        clientPlayerWorldHudStyle = config.has("clientPlayerWorldHudStyle") ? config.get("clientPlayerWorldHudStyle").getAsString() : "screen.hud_style.compact-blocks";
        enableClientPerformance = config.has("enableClientPerformance") ? config.get("enableClientPerformance").getAsBoolean() : true;
        enableClientFps = config.has("enableClientFps") ? config.get("enableClientFps").getAsBoolean() : true;
        enableClientMemory = config.has("enableClientMemory") ? config.get("enableClientMemory").getAsBoolean() : true;
        enableClientLatency = config.has("enableClientLatency") ? config.get("enableClientLatency").getAsBoolean() : true;
        enableNetworkPackets = config.has("enableNetworkPackets") ? config.get("enableNetworkPackets").getAsBoolean() : true;
        enablePlayerPosition = config.has("enablePlayerPosition") ? config.get("enablePlayerPosition").getAsBoolean() : true;
        enablePlayerCoords = config.has("enablePlayerCoords") ? config.get("enablePlayerCoords").getAsBoolean() : true;
        enablePlayerFacing = config.has("enablePlayerFacing") ? config.get("enablePlayerFacing").getAsBoolean() : true;
        enablePlayerRotation = config.has("enablePlayerRotation") ? config.get("enablePlayerRotation").getAsBoolean() : true;
        enablePlayerSpeed = config.has("enablePlayerSpeed") ? config.get("enablePlayerSpeed").getAsBoolean() : true;
        enableWorldInfo = config.has("enableWorldInfo") ? config.get("enableWorldInfo").getAsBoolean() : true;
        enablePlayerBiome = config.has("enablePlayerBiome") ? config.get("enablePlayerBiome").getAsBoolean() : true;
        enableDebugEntities = config.has("enableDebugEntities") ? config.get("enableDebugEntities").getAsBoolean() : true;
        enablePlayerLight = config.has("enablePlayerLight") ? config.get("enablePlayerLight").getAsBoolean() : true;
        enableWorldTime = config.has("enableWorldTime") ? config.get("enableWorldTime").getAsBoolean() : true;
        // The world time style follows the same string rules: unknown text is stored as given and
        // returned by getWorldTimeStyle.
        worldTimeStyle = config.has("worldTimeStyle") ? config.get("worldTimeStyle").getAsString() : "screen.world_info.time.style.hour";
        enableWorldDays = config.has("enableWorldDays") ? config.get("enableWorldDays").getAsBoolean() : true;
        enableWarningArea = config.has("enableWarningArea") ? config.get("enableWarningArea").getAsBoolean() : true;
        enableTimeSinceLastRest = config.has("enableTimeSinceLastRest") ? config.get("enableTimeSinceLastRest").getAsBoolean() : true;
        enableLowHealthWarning = config.has("enableLowHealthWarning") ? config.get("enableLowHealthWarning").getAsBoolean() : true;
        enableCriticalHealthCursorWarning = config.has("enableCriticalHealthCursorWarning") ? config.get("enableCriticalHealthCursorWarning").getAsBoolean() : true;
        enableHungerWarning = config.has("enableHungerWarning") ? config.get("enableHungerWarning").getAsBoolean() : true;
        enableOxygenCounter = config.has("enableOxygenCounter") ? config.get("enableOxygenCounter").getAsBoolean() : true;
        enableOxygenCounterAltHud = config.has("enableOxygenCounterAltHud") ? config.get("enableOxygenCounterAltHud").getAsBoolean() : true;
        oxygenCounterAltHudLocation = config.has("oxygenCounterAltHudLocation") ? config.get("oxygenCounterAltHudLocation").getAsString() : "screen.oxygen_counter.hud_location.bottom";
        enableSaturationWarning = config.has("enableSaturationWarning") ? config.get("enableSaturationWarning").getAsBoolean() : true;
        enableFreezeCounter = config.has("enableFreezeCounter") ? config.get("enableFreezeCounter").getAsBoolean() : true;
        enableWarningCounters = config.has("enableWarningCounters") ? config.get("enableWarningCounters").getAsBoolean() : true;
        enablePointedBlock = config.has("enablePointedBlock") ? config.get("enablePointedBlock").getAsBoolean() : true;
        enablePointedBlockTags = config.has("enablePointedBlockTags") ? config.get("enablePointedBlockTags").getAsBoolean() : true;
        enablePointedBlockBreakingProgress = config.has("enablePointedBlockBreakingProgress") ? config.get("enablePointedBlockBreakingProgress").getAsBoolean() : true;
        enablePointedBlockProperties = config.has("enablePointedBlockProperties") ? config.get("enablePointedBlockProperties").getAsBoolean() : true;
        enablePointedEntity = config.has("enablePointedEntity") ? config.get("enablePointedEntity").getAsBoolean() : true;
        enablePointedEntityProperties = config.has("enablePointedEntityProperties") ? config.get("enablePointedEntityProperties").getAsBoolean() : true;
        enablePlayerEquipment = config.has("enablePlayerEquipment") ? config.get("enablePlayerEquipment").getAsBoolean() : true;
        enablePlayerGear = config.has("enablePlayerGear") ? config.get("enablePlayerGear").getAsBoolean() : true;
        enablePlayerGearDarkMode = config.has("enablePlayerGearDarkMode") ? config.get("enablePlayerGearDarkMode").getAsBoolean() : true;
        enablePlayerQuiver = config.has("enablePlayerQuiver") ? config.get("enablePlayerQuiver").getAsBoolean() : true;
        enablePlayerFoodStats = config.has("enablePlayerFoodStats") ? config.get("enablePlayerFoodStats").getAsBoolean() : true;
        enablePlayerOnScreenEquipment = config.has("enablePlayerOnScreenEquipment") ? config.get("enablePlayerOnScreenEquipment").getAsBoolean() : true;
        playerOnScreenEquipmentHudLocation = config.has("playerOnScreenEquipmentHudLocation") ? config.get("playerOnScreenEquipmentHudLocation").getAsString() : "screen.on_screen_equipment.hud_location.middle_right";
        enablePlayerOnScreenEquipmentDurability = config.has("enablePlayerOnScreenEquipmentDurability") ? config.get("enablePlayerOnScreenEquipmentDurability").getAsBoolean() : true;
        playerOnScreenEquipmentDurabilityStyle = config.has("playerOnScreenEquipmentDurabilityStyle") ? config.get("playerOnScreenEquipmentDurabilityStyle").getAsString() : "screen.on_screen_equipment.durability.hud_style.damage";
        enablePlayerOnScreenEquipmentArms = config.has("enablePlayerOnScreenEquipmentArms") ? config.get("enablePlayerOnScreenEquipmentArms").getAsBoolean() : true;
        // One of the few flags that defaults to false, so a fresh file starts with this option
        // off.
        enablePlayerOnScreenEquipmentTexture = config.has("enablePlayerOnScreenEquipmentTexture") ? config.get("enablePlayerOnScreenEquipmentTexture").getAsBoolean() : false;
        enablePlayerShulkerBoxHud = config.has("enablePlayerShulkerBoxHud") ? config.get("enablePlayerShulkerBoxHud").getAsBoolean() : true;
        enablePlayerBundleHud = config.has("enablePlayerBundleHud") ? config.get("enablePlayerBundleHud").getAsBoolean() : true;
        enableBiomeTimeWeather = config.has("enableBiomeTimeWeather") ? config.get("enableBiomeTimeWeather").getAsBoolean() : true;
        enableBiomeTimeWeatherSlimes = config.has("enableBiomeTimeWeatherSlimes") ? config.get("enableBiomeTimeWeatherSlimes").getAsBoolean() : true;
        biomeTimeWeatherHudLocation = config.has("biomeTimeWeatherHudLocation") ? config.get("biomeTimeWeatherHudLocation").getAsString() : "screen.biome-weather-time.hud_location.top_left";
        enableAdvancedTooltips = config.has("enableAdvancedTooltips") ? config.get("enableAdvancedTooltips").getAsBoolean() : true;
        enableItemDurability = config.has("enableItemDurability") ? config.get("enableItemDurability").getAsBoolean() : true;
        enableItemPenaltyLevel = config.has("enableItemPenaltyLevel") ? config.get("enableItemPenaltyLevel").getAsBoolean() : true;
        enableFoodStats = config.has("enableFoodStats") ? config.get("enableFoodStats").getAsBoolean() : true;
        enableBeeNestInfo = config.has("enableBeeNestInfo") ? config.get("enableBeeNestInfo").getAsBoolean() : true;
        enableLodestoneCompassInfo = config.has("enableLodestoneCompassInfo") ? config.get("enableLodestoneCompassInfo").getAsBoolean() : true;
        enableBundleCapacity = config.has("enableBundleCapacity") ? config.get("enableBundleCapacity").getAsBoolean() : true;
        enableAxolotlBucketInfo = config.has("enableAxolotlBucketInfo") ? config.get("enableAxolotlBucketInfo").getAsBoolean() : true;
        // The pumpkin and vignette overrides default to false, so without a file these two start
        // off while the other overrides start on.
        enablePumpkinTexture = config.has("enablePumpkinTexture") ? config.get("enablePumpkinTexture").getAsBoolean() : false;
        enableVignetteTexture = config.has("enableVignetteTexture") ? config.get("enableVignetteTexture").getAsBoolean() : false;
        enableWitherDarkenSky = config.has("enableWitherDarkenSky") ? config.get("enableWitherDarkenSky").getAsBoolean() : true;
        enableRainParticles = config.has("enableRainParticles") ? config.get("enableRainParticles").getAsBoolean() : true;
        enableOtherParticles = config.has("enableOtherParticles") ? config.get("enableOtherParticles").getAsBoolean() : true;
        enableStatusEffectsDuration = config.has("enableStatusEffectsDuration") ? config.get("enableStatusEffectsDuration").getAsBoolean() : true;

        // Writing straight back normalises the file: missing keys gain their defaults, unknown
        // keys are dropped, and colours are re-encoded from the floats just computed. If the file
        // cannot be opened for writing, this throws FileNotFoundException, which loadConfig passes
        // on as an IOException.
        Config.saveConfig();
    }

    /**
     * Writes the current in-memory values and does not merge them with what is on disk, so edits
     * made to the file since the last load are overwritten. It does not create the parent folder
     * and relies on loadConfig having done that.
     */
    public static void saveConfig() throws FileNotFoundException {
        // A fresh object means the output holds exactly the keys added below, in the order they
        // are added, which is also their order in the file.
        JsonObject config = new JsonObject();

        /* Miscellaneous */
        config.addProperty("enableSelectionBox", enableSelectionBox);
        // Colours go back to 0–255 by multiplying by 255 and casting to int. The cast truncates
        // toward zero rather than rounding, so 0.5 becomes (int) 127.5 = 127, and 1.0 becomes 255.
        // Values set through the public fields are written as they stand, without clamping.
        config.addProperty("selectionBoxRed", (int) (selectionBoxRed * 255));
        config.addProperty("selectionBoxGreen", (int) (selectionBoxGreen * 255));
        config.addProperty("selectionBoxBlue", (int) (selectionBoxBlue * 255));
        config.addProperty("selectionBoxAlpha", (int) (selectionBoxAlpha * 255));
        // Thickness is written as an int without scaling, which drops any fraction: 2.5 set
        // through the setter is saved as 2.
        config.addProperty("selectionBoxThickness", (int) selectionBoxThickness);
        config.addProperty("sectionsRed", (int) (sectionsRed * 255));
        config.addProperty("sectionsGreen", (int) (sectionsGreen * 255));
        config.addProperty("sectionsBlue", (int) (sectionsBlue * 255));
        config.addProperty("sectionsAlpha", (int) (sectionsAlpha * 255));
        config.addProperty("sectionsBorderRed", (int) (sectionsBorderRed * 255));
        config.addProperty("sectionsBorderGreen", (int) (sectionsBorderGreen * 255));
        config.addProperty("sectionsBorderBlue", (int) (sectionsBorderBlue * 255));
        config.addProperty("sectionsBorderAlpha", (int) (sectionsBorderAlpha * 255));

        /* GUI Sections */
        config.addProperty("enableGuiSections", enableGuiSections);
        config.addProperty("enableClientPlayerWorld", enableClientPlayerWorld);
        // Style strings are stored word for word, so getAsString reads the same text back.
        config.addProperty("clientPlayerWorldHudStyle", clientPlayerWorldHudStyle);
        config.addProperty("enableClientPerformance", enableClientPerformance);
        config.addProperty("enableClientFps", enableClientFps);
        config.addProperty("enableClientMemory", enableClientMemory);
        config.addProperty("enableClientLatency", enableClientLatency);
        config.addProperty("enableNetworkPackets", enableNetworkPackets);
        config.addProperty("enablePlayerPosition", enablePlayerPosition);
        config.addProperty("enablePlayerCoords", enablePlayerCoords);
        config.addProperty("enablePlayerFacing", enablePlayerFacing);
        config.addProperty("enablePlayerRotation", enablePlayerRotation);
        config.addProperty("enablePlayerSpeed", enablePlayerSpeed);
        config.addProperty("enableWorldInfo", enableWorldInfo);
        config.addProperty("enablePlayerBiome", enablePlayerBiome);
        config.addProperty("enableDebugEntities", enableDebugEntities);
        config.addProperty("enablePlayerLight", enablePlayerLight);
        config.addProperty("enableWorldTime", enableWorldTime);
        config.addProperty("worldTimeStyle", worldTimeStyle);
        config.addProperty("enableWorldDays", enableWorldDays);
        config.addProperty("enableWarningArea", enableWarningArea);
        config.addProperty("enableTimeSinceLastRest", enableTimeSinceLastRest);
        config.addProperty("enableLowHealthWarning", enableLowHealthWarning);
        config.addProperty("enableCriticalHealthCursorWarning", enableCriticalHealthCursorWarning);
        config.addProperty("enableHungerWarning", enableHungerWarning);
        config.addProperty("enableOxygenCounter", enableOxygenCounter);
        config.addProperty("enableOxygenCounterAltHud", enableOxygenCounterAltHud);
        config.addProperty("oxygenCounterAltHudLocation", oxygenCounterAltHudLocation);
        config.addProperty("enableSaturationWarning", enableSaturationWarning);
        config.addProperty("enableFreezeCounter", enableFreezeCounter);
        config.addProperty("enableWarningCounters", enableWarningCounters);
        config.addProperty("enablePointedBlock", enablePointedBlock);
        config.addProperty("enablePointedBlockTags", enablePointedBlockTags);
        config.addProperty("enablePointedBlockBreakingProgress", enablePointedBlockBreakingProgress);
        config.addProperty("enablePointedBlockProperties", enablePointedBlockProperties);
        config.addProperty("enablePointedEntity", enablePointedEntity);
        config.addProperty("enablePointedEntityProperties", enablePointedEntityProperties);
        config.addProperty("enablePlayerEquipment", enablePlayerEquipment);
        config.addProperty("enablePlayerGear", enablePlayerGear);
        config.addProperty("enablePlayerGearDarkMode", enablePlayerGearDarkMode);
        config.addProperty("enablePlayerQuiver", enablePlayerQuiver);
        config.addProperty("enablePlayerFoodStats", enablePlayerFoodStats);
        config.addProperty("enablePlayerOnScreenEquipment", enablePlayerOnScreenEquipment);
        config.addProperty("playerOnScreenEquipmentHudLocation", playerOnScreenEquipmentHudLocation);
        config.addProperty("enablePlayerOnScreenEquipmentDurability", enablePlayerOnScreenEquipmentDurability);
        config.addProperty("playerOnScreenEquipmentDurabilityStyle", playerOnScreenEquipmentDurabilityStyle);
        config.addProperty("enablePlayerOnScreenEquipmentArms", enablePlayerOnScreenEquipmentArms);
        config.addProperty("enablePlayerOnScreenEquipmentTexture", enablePlayerOnScreenEquipmentTexture);
        config.addProperty("enablePlayerShulkerBoxHud", enablePlayerShulkerBoxHud);
        config.addProperty("enablePlayerBundleHud", enablePlayerBundleHud);
        config.addProperty("enableBiomeTimeWeather", enableBiomeTimeWeather);
        config.addProperty("enableBiomeTimeWeatherSlimes", enableBiomeTimeWeatherSlimes);
        config.addProperty("biomeTimeWeatherHudLocation", biomeTimeWeatherHudLocation);
        config.addProperty("enableAdvancedTooltips", enableAdvancedTooltips);
        config.addProperty("enableItemDurability", enableItemDurability);
        config.addProperty("enableItemPenaltyLevel", enableItemPenaltyLevel);
        config.addProperty("enableFoodStats", enableFoodStats);
        config.addProperty("enableBeeNestInfo", enableBeeNestInfo);
        config.addProperty("enableLodestoneCompassInfo", enableLodestoneCompassInfo);
        config.addProperty("enableBundleCapacity", enableBundleCapacity);
        config.addProperty("enableAxolotlBucketInfo", enableAxolotlBucketInfo);
        // These two keys keep the Texture wording even though the public accessors use Overlay.
        config.addProperty("enablePumpkinTexture", enablePumpkinTexture);
        config.addProperty("enableVignetteTexture", enableVignetteTexture);
        config.addProperty("enableWitherDarkenSky", enableWitherDarkenSky);
        config.addProperty("enableRainParticles", enableRainParticles);
        config.addProperty("enableOtherParticles", enableOtherParticles);
        config.addProperty("enableStatusEffectsDuration", enableStatusEffectsDuration);

        // Any existing file is removed first, and the PrintWriter below creates it anew.
        if (configFile.exists())
            configFile.delete();

        // PrintWriter(File) creates the file, and throws FileNotFoundException if it cannot, for
        // example when the EssentialGUI folder does not exist.
        PrintWriter printWriter = new PrintWriter(configFile);
        // The whole JSON text is built in memory by objectToString and written in a single print
        // call.
        printWriter.print(objectToString(config));
        // close flushes the buffered text to disk; without it, the file could be left empty or cut
        // short.
        printWriter.close();
    }

    /**
     * Turns the tree into indented JSON text using Gson's JsonWriter, instead of
     * JsonElement.toString, which would put everything on one unindented line.
     */
    private static String objectToString(JsonObject json) {
        try {
            // The StringWriter collects everything in memory, so its text is complete once
            // Streams.write returns.
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode relaxes some of JsonWriter's strict checks. The values written here are
            // ints, booleans and strings.
            jsonWriter.setLenient(true);
            // One tab per nesting level puts each setting on its own line, indented one tab inside
            // the braces.
            jsonWriter.setIndent("\t");
            // Streams comes from Gson's internal package. It walks the JsonElement tree and emits
            // it through the JsonWriter.
            Streams.write(json, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so an IOException is not expected here. It is
            // rethrown as AssertionError so the method does not have to declare it.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets the selection box to black at 0.4 alpha with a thickness of 2, then saves at once,
     * unlike the plain setters. The values pass through the clamping setters. On disk, 0.4 becomes
     * (int)(0.4 × 255) = 102 and the colour channels become 0.
     */
    public static void resetSelectionBox() throws FileNotFoundException {
        Config.setSelectionBoxRed(0f);
        Config.setSelectionBoxGreen(0f);
        Config.setSelectionBoxBlue(0f);
        Config.setSelectionBoxAlpha(0.4f);
        Config.setSelectionBoxThickness(2f);
        Config.saveConfig();
    }

    /**
     * Sets the section fill to equal channels of 0.1176 with 0.8235 alpha, then saves. Saving
     * multiplies by 255 and truncates, so 0.1176 × 255 ≈ 29.99 is stored as 29, and 0.8235 × 255 ≈
     * 209.99 as 209.
     */
    public static void resetSectionsColor() throws FileNotFoundException {
        Config.setSectionsRed(0.1176f);
        Config.setSectionsGreen(0.1176f);
        Config.setSectionsBlue(0.1176f);
        Config.setSectionsAlpha(0.8235f);
        Config.saveConfig();
    }

    /**
     * Resets the section border to opaque black (0, 0, 0, 1) through the clamping setters and
     * saves, so the file holds 0, 0, 0 and 255.
     */
    public static void resetSectionsBorderColor() throws FileNotFoundException {
        Config.setSectionsBorderRed(0f);
        Config.setSectionsBorderGreen(0f);
        Config.setSectionsBorderBlue(0f);
        Config.setSectionsBorderAlpha(1f);
        Config.saveConfig();
    }

    /* Miscellaneous */
    public static boolean isSelectionBoxEnabled() {
        // Unboxes the public Boolean field. Before loadConfig it is null and this line throws
        // NullPointerException, and so does a direct assignment of null to the public field.
        return enableSelectionBox;
    }

    public static float getSelectionBoxRed() {
        // Clamped on every read as well as in the setter, because the public field can be written
        // directly and loadConfig stores file values without clamping. A field of 1.2 is returned
        // as 1.0.
        return between(Config.selectionBoxRed, 0.0F, 1.0F);
    }

    public static float getSelectionBoxGreen() {
        return between(Config.selectionBoxGreen, 0.0F, 1.0F);
    }

    public static float getSelectionBoxBlue() {
        return between(Config.selectionBoxBlue, 0.0F, 1.0F);
    }

    public static float getSelectionBoxAlpha() {
        return between(Config.selectionBoxAlpha, 0.0F, 1.0F);
    }

    public static float getSelectionBoxThickness() {
        // Thickness has its own range of 1 to 4. A stored 0 is returned as 1 and a stored 9 as 4;
        // before loadConfig the field is 0, so this returns 1.
        return between(Config.selectionBoxThickness, 1.0F, 4.0F);
    }

    public static float getSectionsRed() {
        // Section fill channels are clamped to 0–1 on read, the same as the selection box
        // channels.
        return between(Config.sectionsRed, 0.0F, 1.0F);
    }

    public static float getSectionsGreen() {
        return between(Config.sectionsGreen, 0.0F, 1.0F);
    }

    public static float getSectionsBlue() {
        return between(Config.sectionsBlue, 0.0F, 1.0F);
    }

    public static float getSectionsAlpha() {
        return between(Config.sectionsAlpha, 0.0F, 1.0F);
    }

    public static float getSectionsBorderRed() {
        // Border channels share the 0–1 clamp. Before loadConfig they read as 0, because the float
        // fields start at 0.
        return between(Config.sectionsBorderRed, 0.0F, 1.0F);
    }

    public static float getSectionsBorderGreen() {
        return between(Config.sectionsBorderGreen, 0.0F, 1.0F);
    }

    public static float getSectionsBorderBlue() {
        return between(Config.sectionsBorderBlue, 0.0F, 1.0F);
    }

    public static float getSectionsBorderAlpha() {
        return between(Config.sectionsBorderAlpha, 0.0F, 1.0F);
    }

    /* GUI Sections */
    public static boolean isGuiSectionsEnabled() {
        // Like every flag getter below, this returns the unboxed field. It needs loadConfig or the
        // matching setter to have assigned the field first.
        return enableGuiSections;
    }

    public static boolean isClientPlayerWorldEnabled() {
        return enableClientPlayerWorld;
    }

    public static String getClientPlayerWorldHudStyle() {
        // Returns the stored text as is. It is null before loadConfig, and the setter also accepts
        // null.
        return clientPlayerWorldHudStyle;
    }

    public static boolean isClientPerformanceEnabled() {
        return enableClientPerformance;
    }

    /**
     * Reports only its own field. It does not check isClientPerformanceEnabled, so turning the
     * parent flag off leaves this value unchanged.
     */
    public static boolean isClientFpsEnabled() {
        return enableClientFps;
    }

    public static boolean isClientMemoryEnabled() {
        return enableClientMemory;
    }

    public static boolean isClientLatencyEnabled() {
        return enableClientLatency;
    }

    public static boolean isNetworkPacketsEnabled() {
        return enableNetworkPackets;
    }

    public static boolean isPlayerPositionEnabled() {
        return enablePlayerPosition;
    }

    public static boolean isPlayerCoordsEnabled() {
        return enablePlayerCoords;
    }

    public static boolean isPlayerFacingEnabled() {
        return enablePlayerFacing;
    }

    public static boolean isPlayerRotationEnabled() {
        return enablePlayerRotation;
    }

    public static boolean isPlayerSpeedEnabled() {
        return enablePlayerSpeed;
    }

    public static boolean isWorldInfoEnabled() {
        return enableWorldInfo;
    }

    public static boolean isPlayerBiomeEnabled() {
        return enablePlayerBiome;
    }

    public static boolean isDebugEntitiesEnabled() {
        return enableDebugEntities;
    }

    public static boolean isPlayerLightEnabled() {
        return enablePlayerLight;
    }

    public static boolean isWorldTimeEnabled() {
        return enableWorldTime;
    }

    public static String getWorldTimeStyle() {
        return worldTimeStyle;
    }

    public static boolean isWorldDaysEnabled() {
        return enableWorldDays;
    }

    public static boolean isWarningAreaEnabled() {
        return enableWarningArea;
    }

    public static boolean isTimeSinceLastRestEnabled() {
        return enableTimeSinceLastRest;
    }

    public static boolean isLowHealthWarningEnabled() {
        return enableLowHealthWarning;
    }

    public static boolean isCriticalHealthCursorWarningEnabled() {
        return enableCriticalHealthCursorWarning;
    }

    public static boolean isHungerWarningEnabled() {
        return enableHungerWarning;
    }

    public static boolean isOxygenCounterEnabled() {
        return enableOxygenCounter;
    }

    /**
     * The alt-HUD flag and its location string are separate fields. getOxygenCounterAltHudLocation
     * returns the location whether or not this flag is on.
     */
    public static boolean isOxygenCounterAltHudEnabled() {
        return enableOxygenCounterAltHud;
    }

    public static String getOxygenCounterAltHudLocation() {
        return oxygenCounterAltHudLocation;
    }

    public static boolean isSaturationWarningEnabled() {
        return enableSaturationWarning;
    }

    public static boolean isFreezeCounterEnabled() {
        return enableFreezeCounter;
    }

    public static boolean isWarningCountersEnabled() {
        return enableWarningCounters;
    }

    public static boolean isPointedBlockEnabled() {
        return enablePointedBlock;
    }

    /**
     * Independent of isPointedBlockEnabled: each pointed-block flag returns only its own field.
     */
    public static boolean isPointedBlockTagsEnabled() {
        return enablePointedBlockTags;
    }

    public static boolean isPointedBlockBreakingProgressEnabled() {
        return enablePointedBlockBreakingProgress;
    }

    public static boolean isPointedBlockPropertiesEnabled() {
        return enablePointedBlockProperties;
    }

    public static boolean isPointedEntityEnabled() {
        return enablePointedEntity;
    }

    public static boolean isPointedEntityPropertiesEnabled() {
        return enablePointedEntityProperties;
    }

    public static boolean isPlayerEquipmentEnabled() {
        return enablePlayerEquipment;
    }

    public static boolean isPlayerGearEnabled() {
        return enablePlayerGear;
    }

    public static boolean isPlayerGearDarkModeEnabled() {
        return enablePlayerGearDarkMode;
    }

    public static boolean isPlayerQuiverEnabled() {
        return enablePlayerQuiver;
    }

    public static boolean isPlayerFoodStatsEnabled() {
        return enablePlayerFoodStats;
    }

    public static boolean isPlayerOnScreenEquipmentEnabled() {
        return enablePlayerOnScreenEquipment;
    }

    public static String getPlayerOnScreenEquipmentHudLocation() {
        return playerOnScreenEquipmentHudLocation;
    }

    public static boolean isPlayerOnScreenEquipmentDurabilityEnabled() {
        return enablePlayerOnScreenEquipmentDurability;
    }

    public static String getPlayerOnScreenEquipmentDurabilityStyle() {
        return playerOnScreenEquipmentDurabilityStyle;
    }

    public static boolean isPlayerOnScreenEquipmentArmsEnabled() {
        return enablePlayerOnScreenEquipmentArms;
    }

    public static boolean isPlayerOnScreenEquipmentTextureEnabled() {
        return enablePlayerOnScreenEquipmentTexture;
    }

    public static boolean isPlayerShulkerBoxHudEnabled() {
        return enablePlayerShulkerBoxHud;
    }

    public static boolean isPlayerBundleHudEnabled() {
        return enablePlayerBundleHud;
    }

    public static boolean isBiomeTimeWeatherEnabled() {
        return enableBiomeTimeWeather;
    }

    public static boolean isBiomeTimeWeatherSlimesEnabled() {
        return enableBiomeTimeWeatherSlimes;
    }

    public static String getBiomeTimeWeatherHudLocation() {
        return biomeTimeWeatherHudLocation;
    }

    /* Tooltips */
    public static boolean isAdvancedTooltipsEnabled() {
        return enableAdvancedTooltips;
    }

    public static boolean isItemDurabilityEnabled() {
        return enableItemDurability;
    }

    public static boolean isItemPenaltyLevelEnabled() {
        return enableItemPenaltyLevel;
    }

    public static boolean isFoodStatsEnabled() {
        return enableFoodStats;
    }

    public static boolean isBeeNestInfoEnabled() {
        return enableBeeNestInfo;
    }

    public static boolean isLodestoneCompassInfoEnabled() {
        return enableLodestoneCompassInfo;
    }

    public static boolean isBundleCapacityEnabled() {
        return enableBundleCapacity;
    }

    public static boolean isAxolotlBucketInfoEnabled() {
        return enableAxolotlBucketInfo;
    }

    /* Override */
    public static boolean isPumpkinOverlayEnabled() {
        // Reads enablePumpkinTexture. The Overlay wording in the method name and the Texture
        // wording in the field and JSON key refer to the same setting.
        return enablePumpkinTexture;
    }

    public static boolean isVignetteOverlayEnabled() {
        // Reads enableVignetteTexture under the Overlay method name, like the pumpkin accessor
        // above.
        return enableVignetteTexture;
    }

    public static boolean isWitherDarkenSkyEnabled() {
        return enableWitherDarkenSky;
    }

    public static boolean isRainParticlesEnabled() {
        return enableRainParticles;
    }

    public static boolean isOtherParticlesEnabled() {
        return enableOtherParticles;
    }

    public static boolean isStatusEffectsDurationEnabled() {
        // None of the getters touch the file; they read only the in-memory state left by
        // loadConfig or the setters.
        return enableStatusEffectsDuration;
    }

    /**
     * Changes memory only. The new value is lost on exit unless saveConfig runs afterwards, and
     * the next loadConfig replaces it with what is on disk.
     */
    public static void setSelectionBoxEnabled(boolean enableSelectionBox) {
        Config.enableSelectionBox = enableSelectionBox;
    }

    public static void setSelectionBoxRed(float selectionBoxRed) {
        // Out-of-range input is clamped before it is stored, so 1.5 is stored as 1.0 and -0.2 as
        // 0. A NaN argument passes through between unchanged.
        Config.selectionBoxRed = between(selectionBoxRed, 0.0F, 1.0F);
    }

    public static void setSelectionBoxGreen(float selectionBoxGreen) {
        Config.selectionBoxGreen = between(selectionBoxGreen, 0.0F, 1.0F);
    }

    public static void setSelectionBoxBlue(float selectionBoxBlue) {
        Config.selectionBoxBlue = between(selectionBoxBlue, 0.0F, 1.0F);
    }

    public static void setSelectionBoxAlpha(float selectionBoxAlpha) {
        Config.selectionBoxAlpha = between(selectionBoxAlpha, 0.0F, 1.0F);
    }

    public static void setSelectionBoxThickness(float selectionBoxThickness) {
        // Clamped to 1–4 to match the getter, so passing 0.5 stores 1.
        Config.selectionBoxThickness = between(selectionBoxThickness, 1.0F, 4.0F);
    }

    public static void setSectionsRed(float sectionsRed) {
        Config.sectionsRed = between(sectionsRed, 0.0F, 1.0F);
    }

    public static void setSectionsGreen(float sectionsGreen) {
        Config.sectionsGreen = between(sectionsGreen, 0.0F, 1.0F);
    }

    public static void setSectionsBlue(float sectionsBlue) {
        Config.sectionsBlue = between(sectionsBlue, 0.0F, 1.0F);
    }

    public static void setSectionsAlpha(float sectionsAlpha) {
        Config.sectionsAlpha = between(sectionsAlpha, 0.0F, 1.0F);
    }

    public static void setSectionsBorderRed(float sectionsBorderRed) {
        Config.sectionsBorderRed = between(sectionsBorderRed, 0.0F, 1.0F);
    }

    public static void setSectionsBorderGreen(float sectionsBorderGreen) {
        Config.sectionsBorderGreen = between(sectionsBorderGreen, 0.0F, 1.0F);
    }

    public static void setSectionsBorderBlue(float sectionsBorderBlue) {
        Config.sectionsBorderBlue = between(sectionsBorderBlue, 0.0F, 1.0F);
    }

    public static void setSectionsBorderAlpha(float sectionsBorderAlpha) {
        Config.sectionsBorderAlpha = between(sectionsBorderAlpha, 0.0F, 1.0F);
    }

    /* GUI Sections */
    public static void setGuiSectionsEnabled(boolean enableGuiSections) {
        // Flag setters take a primitive boolean, so they can never store null. Like the other
        // setters, they do not save.
        Config.enableGuiSections = enableGuiSections;
    }

    public static void setClientPlayerWorldEnabled(boolean enableClientPlayerWorld) {
        Config.enableClientPlayerWorld = enableClientPlayerWorld;
    }

    public static void setClientPlayerWorldHudStyle(String hud) {
        // Stores the given text without validation, null included; the getter then returns it
        // unchanged.
        Config.clientPlayerWorldHudStyle = hud;
    }

    public static void setClientPerformanceEnabled(boolean enableClientPerformance) {
        Config.enableClientPerformance = enableClientPerformance;
    }

    public static void setClientFpsEnabled(boolean enableClientFps) {
        Config.enableClientFps = enableClientFps;
    }

    public static void setClientMemoryEnabled(boolean enableClientMemory) {
        Config.enableClientMemory = enableClientMemory;
    }

    public static void setClientLatencyEnabled(boolean enableClientLatency) {
        Config.enableClientLatency = enableClientLatency;
    }

    public static void setNetworkPacketsEnabled(boolean enableNetworkPackets) {
        Config.enableNetworkPackets = enableNetworkPackets;
    }

    public static void setPlayerPositionEnabled(boolean enablePlayerPosition) {
        Config.enablePlayerPosition = enablePlayerPosition;
    }

    public static void setPlayerCoordsEnabled(boolean enablePlayerCoords) {
        Config.enablePlayerCoords = enablePlayerCoords;
    }

    public static void setPlayerFacingEnabled(boolean enablePlayerFacing) {
        Config.enablePlayerFacing = enablePlayerFacing;
    }

    public static void setPlayerRotationEnabled(boolean enablePlayerRotation) {
        Config.enablePlayerRotation = enablePlayerRotation;
    }

    public static void setPlayerSpeedEnabled(boolean enablePlayerSpeed) {
        Config.enablePlayerSpeed = enablePlayerSpeed;
    }

    public static void setWorldInfoEnabled(boolean enableWorldInfo) {
        Config.enableWorldInfo = enableWorldInfo;
    }

    public static void setPlayerBiomeEnabled(boolean enablePlayerBiome) {
        Config.enablePlayerBiome = enablePlayerBiome;
    }

    public static void setDebugEntitiesEnabled(boolean enableDebugEntities) {
        Config.enableDebugEntities = enableDebugEntities;
    }

    public static void setPlayerLightEnabled(boolean enablePlayerLight) {
        Config.enablePlayerLight = enablePlayerLight;
    }

    public static void setWorldTimeEnabled(boolean enableWorldTime) {
        Config.enableWorldTime = enableWorldTime;
    }

    public static void setWorldTimeStyle(String style) {
        Config.worldTimeStyle = style;
    }

    public static void setWorldDaysEnabled(boolean enableWorldDays) {
        Config.enableWorldDays = enableWorldDays;
    }

    public static void setWarningAreaEnabled(boolean enableWarningArea) {
        Config.enableWarningArea = enableWarningArea;
    }

    public static void setTimeSinceLastRestEnabled(boolean enableTimeSinceLastRest) {
        Config.enableTimeSinceLastRest = enableTimeSinceLastRest;
    }

    public static void setLowHealthWarningEnabled(boolean enableLowHealthWarning) {
        Config.enableLowHealthWarning = enableLowHealthWarning;
    }

    public static void setCriticalHealthCursorWarningEnabled(boolean enableCriticalHealthCursorWarning) {
        Config.enableCriticalHealthCursorWarning = enableCriticalHealthCursorWarning;
    }

    public static void setHungerWarningEnabled(boolean enableHungerWarning) {
        Config.enableHungerWarning = enableHungerWarning;
    }

    public static void setOxygenCounterEnabled(boolean enableOxygenCounter) {
        Config.enableOxygenCounter = enableOxygenCounter;
    }

    public static void setOxygenCounterAltHudEnabled(boolean enableOxygenCounterAltHud) {
        Config.enableOxygenCounterAltHud = enableOxygenCounterAltHud;
    }

    /**
     * The location arrives under the parameter name position and is stored without any check.
     */
    public static void setOxygenCounterAltHudLocation(String position) {
        Config.oxygenCounterAltHudLocation = position;
    }

    public static void setSaturationWarningEnabled(boolean enableSaturationWarning) {
        Config.enableSaturationWarning = enableSaturationWarning;
    }

    public static void setFreezeCounterEnabled(boolean enableFreezeCounter) {
        Config.enableFreezeCounter = enableFreezeCounter;
    }

    public static void setWarningCountersEnabled(boolean enableWarningCounters) {
        Config.enableWarningCounters = enableWarningCounters;
    }

    public static void setPointedBlockEnabled(boolean enablePointedBlock) {
        Config.enablePointedBlock = enablePointedBlock;
    }

    public static void setPointedBlockTagsEnabled(boolean enablePointedBlockTags) {
        Config.enablePointedBlockTags = enablePointedBlockTags;
    }

    public static void setPointedBlockBreakingProgressEnabled(boolean enablePointedBlockBreakingProgress) {
        Config.enablePointedBlockBreakingProgress = enablePointedBlockBreakingProgress;
    }

    public static void setPointedBlockPropertiesEnabled(boolean enablePointedBlockProperties) {
        Config.enablePointedBlockProperties = enablePointedBlockProperties;
    }

    public static void setPointedEntityEnabled(boolean enablePointedEntity) {
        Config.enablePointedEntity = enablePointedEntity;
    }

    public static void setPointedEntityPropertiesEnabled(boolean enablePointedEntityProperties) {
        Config.enablePointedEntityProperties = enablePointedEntityProperties;
    }

    public static void setPlayerEquipmentEnabled(boolean enablePlayerEquipment) {
        Config.enablePlayerEquipment = enablePlayerEquipment;
    }

    public static void setPlayerGearEnabled(boolean enablePlayerGear) {
        Config.enablePlayerGear = enablePlayerGear;
    }

    public static void setPlayerGearDarkModeEnabled(boolean enablePlayerGearDarkMode) {
        Config.enablePlayerGearDarkMode = enablePlayerGearDarkMode;
    }

    public static void setPlayerQuiverEnabled(boolean enablePlayerQuiver) {
        Config.enablePlayerQuiver = enablePlayerQuiver;
    }

    public static void setPlayerFoodStatsEnabled(boolean enablePlayerFoodStats) {
        Config.enablePlayerFoodStats = enablePlayerFoodStats;
    }

    public static void setPlayerOnScreenEquipmentEnabled(boolean enablePlayerOnScreenEquipment) {
        Config.enablePlayerOnScreenEquipment = enablePlayerOnScreenEquipment;
    }

    public static void setPlayerOnScreenEquipmentHudLocation(String location) {
        Config.playerOnScreenEquipmentHudLocation = location;
    }

    public static void setPlayerOnScreenEquipmentDurabilityEnabled(boolean enablePlayerOnScreenEquipmentDurability) {
        Config.enablePlayerOnScreenEquipmentDurability = enablePlayerOnScreenEquipmentDurability;
    }

    public static void setPlayerOnScreenEquipmentDurabilityStyle(String style) {
        Config.playerOnScreenEquipmentDurabilityStyle = style;
    }

    public static void setPlayerOnScreenEquipmentArmsEnabled(boolean enablePlayerOnScreenEquipmentArms) {
        Config.enablePlayerOnScreenEquipmentArms = enablePlayerOnScreenEquipmentArms;
    }

    public static void setPlayerOnScreenEquipmentTextureEnabled(boolean enablePlayerOnScreenEquipmentTexture) {
        Config.enablePlayerOnScreenEquipmentTexture = enablePlayerOnScreenEquipmentTexture;
    }

    public static void setPlayerShulkerBoxHudEnabled(boolean enablePlayerShulkerBoxHud) {
        Config.enablePlayerShulkerBoxHud = enablePlayerShulkerBoxHud;
    }

    public static void setPlayerBundleHudEnabled(boolean enablePlayerBundleHud) {
        Config.enablePlayerBundleHud = enablePlayerBundleHud;
    }

    public static void setBiomeTimeWeatherEnabled(boolean enableBiomeTimeWeather) {
        Config.enableBiomeTimeWeather = enableBiomeTimeWeather;
    }

    public static void setBiomeTimeWeatherSlimesEnabled(boolean enableBiomeTimeWeatherSlimes) {
        Config.enableBiomeTimeWeatherSlimes = enableBiomeTimeWeatherSlimes;
    }

    public static void setBiomeTimeWeatherHudLocation(String location) {
        Config.biomeTimeWeatherHudLocation = location;
    }

    /* Tooltips */
    public static void setAdvancedTooltipsEnabled(boolean enableAdvancedTooltips) {
        // Tooltip setters behave like the others: they change memory only, with no clamping or
        // saving.
        Config.enableAdvancedTooltips = enableAdvancedTooltips;
    }

    public static void setItemDurabilityEnabled(boolean enableItemDurability) {
        Config.enableItemDurability = enableItemDurability;
    }

    public static void setItemPenaltyLevelEnabled(boolean enableItemPenaltyLevel) {
        Config.enableItemPenaltyLevel = enableItemPenaltyLevel;
    }

    public static void setFoodStatsEnabled(boolean enableFoodStats) {
        Config.enableFoodStats = enableFoodStats;
    }

    public static void setBeeNestInfoEnabled(boolean enableBeeNestInfo) {
        Config.enableBeeNestInfo = enableBeeNestInfo;
    }

    public static void setLodestoneCompassInfoEnabled(boolean enableLodestoneCompassInfo) {
        Config.enableLodestoneCompassInfo = enableLodestoneCompassInfo;
    }

    public static void setBundleCapacityEnabled(boolean enableBundleCapacity) {
        Config.enableBundleCapacity = enableBundleCapacity;
    }

    public static void setAxolotlBucketInfoEnabled(boolean enableAxolotlBucketInfo) {
        Config.enableAxolotlBucketInfo = enableAxolotlBucketInfo;
    }

    /* Overrides */
    public static void setPumpkinOverlayEnabled(boolean enablePumpkinTexture) {
        // Writes enablePumpkinTexture, which saveConfig stores under that same JSON key.
        Config.enablePumpkinTexture = enablePumpkinTexture;
    }

    public static void setVignetteOverlayEnabled(boolean enableVignetteTexture) {
        Config.enableVignetteTexture = enableVignetteTexture;
    }

    public static void setWitherDarkenSkyEnabled(boolean enableWitherDarkenSky) {
        Config.enableWitherDarkenSky = enableWitherDarkenSky;
    }

    public static void setRainParticlesEnabled(boolean enableRainParticles) {
        Config.enableRainParticles = enableRainParticles;
    }

    public static void setOtherParticlesEnabled(boolean enableOtherParticles) {
        Config.enableOtherParticles = enableOtherParticles;
    }

    public static void setStatusEffectsDurationEnabled(boolean enableStatusEffectsDuration) {
        Config.enableStatusEffectsDuration = enableStatusEffectsDuration;
    }

    /**
     * Clamps i into the range x to y. The lower bound is checked first, so if x were greater than
     * y the result would be y. For example, between(1.3, 0, 1) returns 1, and between(-2, 1, 4)
     * returns 1.
     */
    private static float between(float i, float x, float y) {
        if (i < x)
            i = x;
        if (i > y)
            i = y;
        // A NaN input fails both comparisons and is returned as NaN, so NaN is not replaced by
        // either bound.
        return i;
    }
}

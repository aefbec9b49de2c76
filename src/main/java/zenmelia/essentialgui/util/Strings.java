/*
 * Central constants: mod identity and version strings, a start message built from them, texture
 * path prefixes for this mod's namespace and for the minecraft one, and on/off label aliases.
 * Every String field is a compile-time constant; only the Component fields are set when the class
 * is initialized.
 */
package zenmelia.essentialgui.util;

import net.minecraft.network.chat.Component;

public class Strings {
    public static final String MOD_ID = "essentialgui";
    public static final String NAME = "EssentialGUI";
    public static final String VERSION = "v2.3.1";
    public static final String BUILD = "Build 260527";

    public static final String COPYRIGHT = "©2017-2026, §9@sampledev";
    public static final String START_MESSAGE = NAME + " " + VERSION + " " + BUILD + " initialized!";

    public static final String TEXTURES_PATH = MOD_ID + ":textures/";
    public static final String BIOME_PATH = MOD_ID + ":textures/biome/";
    public static final String BLOCKS_PATH = MOD_ID + ":textures/block/";
    public static final String ENTITIES_PATH = MOD_ID + ":textures/entity/";
    public static final String ENVIRONMENT_PATH = MOD_ID + ":textures/environment/";
    public static final String GUI_PATH = MOD_ID + ":textures/gui/";
    public static final String BUTTONS_PATH = MOD_ID + ":textures/gui/buttons/";
    public static final String BUTTONS_TOGGLE_PATH = MOD_ID + ":textures/gui/buttons/toggle/";
    public static final String SPRITES_PATH = MOD_ID + ":textures/gui/sprites/";

    public static final String MINECRAFT_TEXTURES_PATH = "minecraft:textures/";
    public static final String MINECRAFT_BLOCKS_PATH = "minecraft:textures/block/";
    public static final String MINECRAFT_ENTITIES_PATH = "minecraft:textures/entity/";
    public static final String MINECRAFT_ITEMS_PATH = "minecraft:textures/item/";
    public static final String MINECRAFT_SPRITES_PATH = "minecraft:textures/gui/sprites/";
    /**
     * Built from MINECRAFT_SPRITES_PATH, so it resolves to
     * minecraft:textures/gui/sprites/container/slot/.
     */
    public static final String MINECRAFT_CONTAINER_SLOT_PATH = MINECRAFT_SPRITES_PATH + "container/slot/";

    /**
     * The suffixes the older screens append to a toggle's label: the same texts as
     * ScreenUtils.ON_TEXT and OFF_TEXT.
     */
    public static final Component ON = ScreenUtils.ON_TEXT;
    /**
     * Initializing this class also initializes ScreenUtils, and through it TextUtils, whose static
     * field reads Data.cfg.settings.
     */
    public static final Component OFF = ScreenUtils.OFF_TEXT;
    /**
     * Lowercase aliases that point at the same two objects.
     */
    public static final Component on = ON;
    public static final Component off = OFF;
}

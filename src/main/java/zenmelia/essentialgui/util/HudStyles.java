/*
 * Fixed option keys for HUD settings, grouped by the setting they serve: textures, layouts,
 * positions, durability formats and time formats. Each List.of list is unmodifiable and holds no
 * nulls. The order of a list matters wherever it is cycled by index:
 * ScreenUtils.toggleStringButton steps to the next entry on each press and wraps from the last
 * entry back to the first, so reordering a list changes what users step through.
 */
package zenmelia.essentialgui.util;

import java.util.List;

public class HudStyles {
    public static final List<String> BIOME_TEXTURES = List.of("essgui", "dark");
    public static final List<String> CLIENT_HUD_STYLES = List.of("debug", "individual", "block", "blocks", "simple");
    public static final List<String> CLIENT_PREFIX_STYLES = List.of("none", "short", "complete");
    public static final List<String> DURABILITY_FORMATS = List.of("damage", "percentage");
    public static final List<String> EFFECTS_TEXTURES = List.of("colored", "vanilla");
    public static final List<String> LEFT_RIGHT_POSITIONS = List.of("left", "right");

    public static final List<String> HUD_STYLES = List.of("essgui", "tooltip");
    public static final List<String> ITEM_STOCK_TEXTURES = List.of("essgui", "vanilla", "dark", "none");
    public static final List<String> ON_SCREEN_TEXTURES = List.of("essgui", "vanilla", "none");
    public static final List<String> QUIVER_TEXTURES = List.of("essgui", "vanilla", "dark", "colored", "none");
    public static final List<String> STATS_BARS_STYLES = List.of("rounded", "rectangular");
    public static final List<String> TIME_FORMATS = List.of("12_hour", "24_hour", "ticks");

    public static final List<String> TEXTURE_TYPES = List.of("dark", "colored", "essgui");
    public static final List<String> VANILLA_TEXTURE_TYPES = List.of("dark", "vanilla");
}

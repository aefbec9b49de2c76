/*
 * Builds the text components that the HUD and tooltips display: literal and translated text with
 * colors, labelled property lines whose tag and value colors come from settings, and width
 * measurements. shiftedEntityProperty and shiftedTooltip use those measurements to move a value
 * onto its own indented line when the full line is too wide. A few string helpers capitalize
 * words.
 */
package zenmelia.essentialgui.util;

import com.google.common.collect.Lists;

import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextColor;

public class TextUtils {
    /**
     * Captured once when the class is initialized; if Data.cfg.settings is later replaced by
     * another object, the tag-color methods keep reading this one, whereas separator reads
     * Data.cfg afresh on every call.
     */
    private final static ConfigData.Settings config = Data.cfg.settings;

    public static MutableComponent write(String key) {
        return Component.literal(key);
    }

    public static MutableComponent write(String key, int rgb) {
        return write(key).withStyle(style -> style.withColor(rgb));
    }

    public static MutableComponent write(String key, ChatFormatting format) {
        return write(key).withStyle(format);
    }

    public static MutableComponent translate(String key) {
        return Component.translatable(key);
    }

    public static MutableComponent translate(String key, int rgb) {
        return translate(key).withStyle(style -> style.withColor(rgb));
    }

    public static MutableComponent translate(String key, ChatFormatting format) {
        return translate(key).withStyle(format);
    }

    /**
     * The varargs overload for translation arguments; an int or ChatFormatting second argument
     * matches the more specific overloads above instead.
     */
    public static MutableComponent translate(String key, Object... args) {
        return Component.translatable(key, args);
    }

    public static MutableComponent transClientProp(String key) {
        return translate("hud.client-player-world." + key);
    }

    public static MutableComponent transBlockProp(String key) {
        return translate("hud.block.properties." + key);
    }

    public static MutableComponent transEntityProp(String key) {
        return translate("hud.entity.properties." + key);
    }

    public static MutableComponent shifted(String str) {
        return shifted(Component.literal(str));
    }

    /**
     * Prefixes one space, which serves as the indent for a value moved onto its own line.
     */
    public static MutableComponent shifted(Component value) {
        return CommonComponents.space().append(value);
    }

    /**
     * Checks the whole line against the fixed 90 px limit. When it is wider, this emits the tag
     * with an empty value, then the value on its own indented gray line, so a 120 px line gives
     * two entries and a 60 px line gives one.
     */
    public static List<Component> shiftedEntityProperty(String key, Component value) {
        List<Component> list = Lists.newArrayList();
        var text = entityLine(key, value);
        var width = width(text);
        if (width > tooltipSize()) {
            list.add(entityLine(key, empty()));
            list.add(shifted(value).withStyle(ChatFormatting.GRAY));
        } else {
            list.add(text);
        }
        return list;
    }

    public static List<Component> shiftedTooltip(String key, Component value, List<Component> lines) {
        return shiftedTooltip(key, value, lines, false);
    }

    /**
     * Splits against the widest of the tooltip's existing lines instead of a fixed limit, so a
     * split line never widens the tooltip; with b set, a blank line goes first.
     */
    public static List<Component> shiftedTooltip(String key, Component value, List<Component> lines, boolean b) {
        List<Component> list = Lists.newArrayList();
        var text = tooltipLine(key, value);
        // tooltipLine gives the key its tag color, so this color is set, and the split label
        // reuses it.
        var textColor = text.getStyle().getColor().getValue();
        var width = width(text);
        var tooltipWidth = tooltipWidth(lines);

        if (b) {
            list.add(Component.empty());
        }

        if (width > tooltipWidth) {
            // The key is used as passed, with no prefix added.
            list.add(translate(key).withColor(textColor));
            list.add(shifted(value));

        } else {
            list.add(text);
        }
        return list;
    }

    public static MutableComponent itemTooltipLine(String key, Component value) {
        return tooltipLine("hud.item_tooltip." + key, value);
    }

    public static MutableComponent tooltipLine(String key, Component value) {
        return coloredLine(key, value, config.itemTooltipsTagColor);
    }

    /**
     * Recolors a copy of the whole value in the tooltip tag color; unlike coloredLine, it adds no
     * label.
     */
    public static MutableComponent tooltipLine(Component value) {
        return value.copy().withStyle(style -> style.withColor(tooltipTagColor()));
    }

    public static MutableComponent blockLine(String key, String value) {
        return blockLine(key, write(value));
    }

    /**
     * Block and entity lines differ only in their key prefix and in which tag color setting they
     * read.
     */
    public static MutableComponent blockLine(String key, Component value) {
        return coloredLine("hud.block.properties." + key, value, config.blockPropertiesTagColor);
    }

    public static MutableComponent entityLine(String key, String value) {
        return entityLine(key, write(value));
    }

    public static MutableComponent entityLine(String key, Component value) {
        return coloredLine("hud.entity.properties." + key, value, config.entityPropertiesTagColor);
    }

    /**
     * The label takes the parsed tag color. The value keeps its own color unless it has none or
     * its color formats as #FFFFFF, in which case it is drawn gray; the value is copied, so the
     * caller's component is not restyled.
     */
    public static MutableComponent coloredLine(String key, Component value, String configColor) {
        var tagColor = Utils.getColor(configColor);
        var valueColor = value.getStyle().getColor();
        if (valueColor == null || valueColor.formatValue().equalsIgnoreCase("#FFFFFF")) {
            valueColor = TextColor.fromLegacyFormat(ChatFormatting.GRAY);
        }

        return translate(key, tagColor).append(value.copy().withColor(valueColor.getValue()));
    }

    public static MutableComponent empty() {
        return Component.empty();
    }

    public static MutableComponent dash() {
        return write("-", ChatFormatting.GRAY);
    }

    /**
     * Reads the separator from Data.cfg on every call, so a changed setting shows at once.
     */
    public static MutableComponent separator() {
        return write(Data.cfg.settings.separator);
    }

    public static MutableComponent space() {
        return write(" ");
    }

    public static String str(Object o) {
        return String.valueOf(o);
    }

    public static MutableComponent trueText() {
        return translate("hud.enabled.true", ChatFormatting.GRAY);
    }

    public static MutableComponent falseText() {
        return translate("hud.enabled.false", ChatFormatting.GRAY);
    }

    public static MutableComponent trueFalse(boolean b) {
        return translate(b ? "hud.enabled.true" : "hud.enabled.false").withStyle(ChatFormatting.GRAY);
    }

    /**
     * The color follows the possibly inverted result, but the wording follows b: b true with
     * invert true reads as true in red.
     */
    public static MutableComponent trueFalse(boolean b, boolean invert) {
        var result = invert ? !b : b;
        ChatFormatting f = result ? ChatFormatting.GREEN : ChatFormatting.RED;
        return translate(b ? "hud.enabled.true" : "hud.enabled.false").withStyle(f);
    }

    /**
     * Concatenates Components and Strings in order and measures the result with the client font;
     * no arguments gives 0, and any other argument, null included, throws.
     */
    public static int width(Object... c) {
        Component component = Component.empty();
        for (var o : c) {
            if (o instanceof Component text) {
                component = component.copy().append(text);
            } else if (o instanceof String str) {
                component = component.copy().append(Component.literal(str));
            } else {
                throw new IllegalArgumentException("Only String or Text are allowed: " + o);
            }
        }
        return font().width(component);
    }

    public static int tooltipWidth(List<Component> lines) {
        // An empty list gives 0, so shiftedTooltip then splits any line of nonzero width.
        return lines.stream().mapToInt(t -> font().width(t)).max().orElse(0);
    }

    public static String capTitle(String str) {
        // Splitting on single spaces keeps the empty pieces between repeated spaces, so "dark
        // oak" becomes "Dark  Oak" with both spaces kept; trailing spaces are dropped by split.
        var strArr = str.split(" ");
        for (int i = 0; i < strArr.length; i++) {
            if (!strArr[i].isEmpty()) {
                strArr[i] = capStr(strArr[i]);
            }
        }

        return String.join(" ", strArr);
    }

    /**
     * Uppercases only the first character and leaves the rest as it is, so "oAK" becomes "OAK";
     * null and empty strings come back unchanged.
     */
    public static String capStr(String str) {
        if (str == null || str.length() == 0) {
            return str;
        } else {
            return str.substring(0, 1).toUpperCase() + str.substring(1);
        }
    }

    public static Font font() {
        return Minecraft.getInstance().font;
    }

    // Maximum width of an entity property line before its value is moved to the next line
    private static int tooltipSize() {
        return 90;
    }

    /**
     * The same color that tooltipLine(String, Component) gives its tag.
     */
    public static int tooltipTagColor() {
        return Utils.getColor(config.itemTooltipsTagColor);
    }
}

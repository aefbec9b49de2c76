// Stand-in for Minecraft's text colour (net.minecraft.network.chat.TextColor): an RGB value, named when it comes from a legacy code.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class TextColor {
	private final int value;
	private final String name;

	private TextColor(int value, String name) {
		this.value = value & 0xFFFFFF;
		this.name = name;
	}

	public static TextColor fromRgb(int value) {
		return new TextColor(value, null);
	}

	public static TextColor fromLegacyFormat(ChatFormatting format) {
		return format.isColor() ? new TextColor(format.getColor(), format.getName()) : null;
	}

	public int getValue() {
		return value;
	}

	/** The legacy name for colours made from a code, "#RRGGBB" otherwise (as the game serialises it). */
	public String formatValue() {
		return name != null ? name : String.format("#%06X", value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TextColor other && other.value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return formatValue();
	}
}

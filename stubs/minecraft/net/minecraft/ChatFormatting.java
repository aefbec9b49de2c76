// Stand-in for Minecraft's legacy text formatting codes (net.minecraft.ChatFormatting): the 22 codes with their real colours.
package net.minecraft;

import java.util.regex.Pattern;

public enum ChatFormatting {
	BLACK("BLACK", '0', 0x000000),
	DARK_BLUE("DARK_BLUE", '1', 0x0000AA),
	DARK_GREEN("DARK_GREEN", '2', 0x00AA00),
	DARK_AQUA("DARK_AQUA", '3', 0x00AAAA),
	DARK_RED("DARK_RED", '4', 0xAA0000),
	DARK_PURPLE("DARK_PURPLE", '5', 0xAA00AA),
	GOLD("GOLD", '6', 0xFFAA00),
	GRAY("GRAY", '7', 0xAAAAAA),
	DARK_GRAY("DARK_GRAY", '8', 0x555555),
	BLUE("BLUE", '9', 0x5555FF),
	GREEN("GREEN", 'a', 0x55FF55),
	AQUA("AQUA", 'b', 0x55FFFF),
	RED("RED", 'c', 0xFF5555),
	LIGHT_PURPLE("LIGHT_PURPLE", 'd', 0xFF55FF),
	YELLOW("YELLOW", 'e', 0xFFFF55),
	WHITE("WHITE", 'f', 0xFFFFFF),
	OBFUSCATED("OBFUSCATED", 'k', null),
	BOLD("BOLD", 'l', null),
	STRIKETHROUGH("STRIKETHROUGH", 'm', null),
	UNDERLINE("UNDERLINE", 'n', null),
	ITALIC("ITALIC", 'o', null),
	RESET("RESET", 'r', null);

	public static final char PREFIX_CODE = '\u00a7';
	private static final Pattern STRIP_FORMATTING_PATTERN = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");

	private final String name;
	private final char code;
	private final Integer color;
	private final String toString;

	ChatFormatting(String name, char code, Integer color) {
		this.name = name;
		this.code = code;
		this.color = color;
		this.toString = "\u00a7" + code;
	}

	public char getChar() {
		return code;
	}

	public String getName() {
		return name.toLowerCase(java.util.Locale.ROOT);
	}

	public boolean isFormat() {
		return color == null && this != RESET;
	}

	public boolean isColor() {
		return color != null;
	}

	public Integer getColor() {
		return color;
	}

	@Override
	public String toString() {
		return toString;
	}

	public static String stripFormatting(String text) {
		return text == null ? null : STRIP_FORMATTING_PATTERN.matcher(text).replaceAll("");
	}

	public static ChatFormatting getByCode(char code) {
		char lower = Character.toLowerCase(code);
		for (ChatFormatting f : values()) {
			if (f.code == lower) return f;
		}
		return null;
	}

	/** The formatting with that name ("red", "dark_gray"), or null. */
	public static ChatFormatting getByName(String name) {
		if (name == null) return null;
		for (ChatFormatting f : values()) {
			// Names are only lower-cased before comparing, so "darkgray" gives null here, unlike
			// the game, which also drops every character outside a-z from both sides and so finds
			// DARK_GRAY.
			if (f.getName().equals(name.toLowerCase(java.util.Locale.ROOT))) return f;
		}
		return null;
	}
}

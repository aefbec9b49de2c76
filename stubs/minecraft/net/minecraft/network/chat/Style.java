// Stand-in for Minecraft's text style (net.minecraft.network.chat.Style): colour and format flags, immutable.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Without equals or hashCode, two styles with the same colour and flags are unequal, unlike the
 * game's Style, which compares by value; only colour and five flags are kept.
 */
public final class Style {
	public static final Style EMPTY = new Style(null, false, false, false, false, false);

	private final TextColor color;
	private final boolean bold;
	private final boolean italic;
	private final boolean underlined;
	private final boolean strikethrough;
	private final boolean obfuscated;

	private Style(TextColor color, boolean bold, boolean italic, boolean underlined, boolean strikethrough, boolean obfuscated) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
		this.underlined = underlined;
		this.strikethrough = strikethrough;
		this.obfuscated = obfuscated;
	}

	public TextColor getColor() {
		return color;
	}

	public boolean isBold() {
		return bold;
	}

	public boolean isItalic() {
		return italic;
	}

	public Style withColor(TextColor color) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public Style withUnderlined(boolean underlined) {
		return new Style(color, bold, italic, underlined, strikethrough, obfuscated);
	}

	public Style withColor(int rgb) {
		return withColor(TextColor.fromRgb(rgb));
	}

	public Style withColor(ChatFormatting format) {
		return withColor(format != null ? TextColor.fromLegacyFormat(format) : null);
	}

	/** As the game: a colour code sets the colour, a format code its flag, RESET clears all. */
	public Style applyFormat(ChatFormatting format) {
		return switch (format) {
			case OBFUSCATED -> new Style(color, bold, italic, underlined, strikethrough, true);
			case BOLD -> new Style(color, true, italic, underlined, strikethrough, obfuscated);
			case STRIKETHROUGH -> new Style(color, bold, italic, underlined, true, obfuscated);
			case UNDERLINE -> new Style(color, bold, italic, true, strikethrough, obfuscated);
			case ITALIC -> new Style(color, bold, true, underlined, strikethrough, obfuscated);
			case RESET -> EMPTY;
			default -> withColor(format);
		};
	}
}

// Stand-in for Minecraft's formatted character sequence (net.minecraft.util.FormattedCharSequence): one line of text.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
	/** The plain characters of the line (the stand-in records text by its plain string). */
	String getString();
}

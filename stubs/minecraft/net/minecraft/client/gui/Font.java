// Stand-in for Minecraft's font (net.minecraft.client.gui.Font): fixed width per character, 9 px lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	/** Width of every character, in GUI pixels. */
	public static final int WIDTH = 6;
	public final int lineHeight = 9;

	/** Width of the text; formatting codes (a section sign and the code after it) take no room. */
	public int width(String text) {
		if (text == null) return 0;
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				i++;
				continue;
			}
			if (Character.isLowSurrogate(c)) continue;
			count++;
		}
		return count * WIDTH;
	}

	public int width(Component text) {
		return text == null ? 0 : width(text.getString());
	}

	public int width(FormattedCharSequence text) {
		return text == null ? 0 : width(text.getString());
	}

	/** Wraps the text at word boundaries into lines no wider than maxWidth (a longer word is cut). */
	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String line : splitToStrings(text.getString(), maxWidth)) lines.add(() -> line);
		return lines;
	}

	private List<String> splitToStrings(String text, int maxWidth) {
		int maxChars = Math.max(1, maxWidth / WIDTH);
		List<String> lines = new ArrayList<>();
		for (String paragraph : text.split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ", -1)) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				if (width(candidate) <= maxChars * WIDTH) {
					line = new StringBuilder(candidate);
					continue;
				}
				if (line.length() > 0) lines.add(line.toString());
				line = new StringBuilder(word);
				while (width(line.toString()) > maxChars * WIDTH) {
					lines.add(line.substring(0, maxChars));
					line = new StringBuilder(line.substring(maxChars));
				}
			}
			lines.add(line.toString());
		}
		return lines;
	}

	public enum DisplayMode {
		NORMAL,
		SEE_THROUGH,
		POLYGON_OFFSET
	}

	/** Text drawn in the world: recorded in the buffer source (when it is the client's) at the position after the pose. */
	public void drawInBatch(String text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f pose,
			net.minecraft.client.renderer.MultiBufferSource bufferSource, DisplayMode displayMode, int backgroundColor, int packedLight) {
		// Other buffer sources get nothing here, but the game draws into any of them.
		if (bufferSource instanceof net.minecraft.client.renderer.MultiBufferSource.BufferSource source) {
			org.joml.Vector3f p = pose.transformPosition(x, y, 0.0F, new org.joml.Vector3f());
			source.texts.add(new net.minecraft.client.renderer.MultiBufferSource.BufferSource.Text(text, p.x, p.y, p.z, color));
		}
	}
}

// Stand-in for Minecraft's text component (net.minecraft.network.chat.Component): literal or translatable text with siblings.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.network.chat.contents.objects.ObjectInfo;
import net.minecraft.util.FormattedCharSequence;

public interface Component {
	Style getStyle();

	List<Component> getSiblings();

	/** The whole text, translated, siblings appended; legacy § codes are kept as they are. */
	String getString();

	/** Stand-in only: the text of this component alone, without its siblings. */
	String contentsString();

	MutableComponent plainCopy();

	default MutableComponent copy() {
		MutableComponent copy = plainCopy().setStyle(getStyle());
		for (Component sibling : getSiblings()) {
			copy.append(sibling.copy());
		}
		return copy;
	}

	default FormattedCharSequence getVisualOrderText() {
		String text = getString();
		return () -> text;
	}

	static MutableComponent literal(String text) {
		return MutableComponent.create(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return MutableComponent.create(null, key, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return MutableComponent.create(null, key, args);
	}

	/** The translation, or the fallback text when the language has no such key. */
	static MutableComponent translatableWithFallback(String key, String fallback) {
		// Decided once here; the game keeps the key and picks the fallback each time it is shown.
		return net.minecraft.locale.Language.getInstance().has(key) ? translatable(key) : literal(fallback);
	}

	static MutableComponent empty() {
		return literal("");
	}

	/** An object (e.g. a sprite) inside text; its plain string is the object's description. */
	static MutableComponent object(ObjectInfo info) {
		return literal(info.description());
	}

	static Component nullToEmpty(String text) {
		return text != null ? literal(text) : empty();
	}
}

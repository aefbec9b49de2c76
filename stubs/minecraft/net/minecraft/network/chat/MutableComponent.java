// Stand-in for Minecraft's mutable text component (net.minecraft.network.chat.MutableComponent): contents, style, siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private static final Pattern FORMAT_PATTERN = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

	/** Literal text, or null for a translatable component. */
	private final String literal;
	/** Translation key, or null for a literal component. */
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	private MutableComponent(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public static MutableComponent create(String literal, String key, Object[] args) {
		return new MutableComponent(literal, key, args);
	}

	/** Stand-in only: the translation key, or null for literal text. */
	public String getKey() {
		return key;
	}

	/** Stand-in only: the translation arguments. */
	public Object[] getArgs() {
		return args;
	}

	@Override
	public Style getStyle() {
		return style;
	}

	@Override
	public List<Component> getSiblings() {
		return siblings;
	}

	@Override
	public String contentsString() {
		if (key == null) return literal;
		String pattern = Language.getInstance().getOrDefault(key);
		StringBuilder out = new StringBuilder();
		Matcher matcher = FORMAT_PATTERN.matcher(pattern);
		int last = 0;
		int next = 0;
		while (matcher.find()) {
			out.append(pattern, last, matcher.start());
			last = matcher.end();
			String type = matcher.group(2);
			if ("%".equals(type)) {
				out.append('%');
				continue;
			}
			// Here any letter, or a lone % at the end, consumes an argument, and an out-of-range
			// index is silently dropped; the game accepts only %s and shows the raw pattern on a
			// bad format.
			int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
			if (index >= 0 && index < args.length) {
				Object arg = args[index];
				out.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
			}
		}
		out.append(pattern.substring(last));
		return out.toString();
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(contentsString());
		for (Component sibling : siblings) {
			out.append(sibling.getString());
		}
		return out.toString();
	}

	@Override
	public MutableComponent plainCopy() {
		return new MutableComponent(literal, key, args);
	}

	public MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent withStyle(UnaryOperator<Style> operator) {
		return setStyle(operator.apply(style));
	}

	public MutableComponent withStyle(Style style) {
		return setStyle(style);
	}

	public MutableComponent withStyle(ChatFormatting... formats) {
		Style result = style;
		for (ChatFormatting format : formats) {
			result = result.applyFormat(format);
		}
		return setStyle(result);
	}

	public MutableComponent withColor(int rgb) {
		return setStyle(style.withColor(rgb));
	}

	/**
	 * As the game prints a component (translation{key='...', args=[...]} or literal{...}, then its
	 * siblings), which callers may take apart: the main menu reads the tip number from it.
	 */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder(key != null
				? "translation{key='" + key + "', args=" + java.util.Arrays.toString(args) + "}"
				: "literal{" + literal + "}");
		if (!siblings.isEmpty()) out.append("[siblings=").append(siblings).append(']');
		return out.toString();
	}
}

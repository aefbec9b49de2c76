// Stand-in for Minecraft's client translation helper (net.minecraft.client.resources.language.I18n): resolves through Language.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public class I18n {
	public static String get(String key, Object... args) {
		String pattern = Language.getInstance().getOrDefault(key);
		return args.length == 0 ? pattern : String.format(pattern, args);
	}

	public static boolean exists(String key) {
		return Language.getInstance().has(key);
	}
}

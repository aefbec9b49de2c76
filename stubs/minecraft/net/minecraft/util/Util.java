// Stand-in for Minecraft's utilities (net.minecraft.util.Util): the platform's URI opener records what it was asked to open.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class Util {
	private static final OS PLATFORM = new OS();

	public static OS getPlatform() {
		return PLATFORM;
	}

	public static class OS {
		/** URIs opened, in order; the host reads them. */
		public final List<String> openedUris = new ArrayList<>();

		public void openUri(String uri) {
			openedUris.add(uri);
		}
	}
}

// Stand-in for Minecraft's chat-filtered value (net.minecraft.server.network.Filterable): the raw and the filtered text.
package net.minecraft.server.network;

import java.util.Optional;

public record Filterable<T>(T raw, Optional<T> filtered) {
	public static <T> Filterable<T> passThrough(T value) {
		return new Filterable<>(value, Optional.empty());
	}
}

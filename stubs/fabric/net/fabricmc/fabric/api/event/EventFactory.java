// Stand-in for Fabric API's event factory (net.fabricmc.fabric.api.event.EventFactory).
package net.fabricmc.fabric.api.event;

import java.util.function.Function;

public final class EventFactory {
	private EventFactory() {
	}

	/** An event whose invoker is made by {@code invokerFactory} from the listeners registered so far. */
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new Event<>(type, invokerFactory);
	}
}

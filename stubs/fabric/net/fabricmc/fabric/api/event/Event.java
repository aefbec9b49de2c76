// Stand-in for Fabric API's event (net.fabricmc.fabric.api.event.Event): keeps its listeners; the invoker calls them in order.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.function.Function;

public final class Event<T> {
	private final Function<T[], T> invokerFactory;
	private T[] listeners;
	private volatile T invoker;

	@SuppressWarnings("unchecked")
	Event(Class<? super T> type, Function<T[], T> invokerFactory) {
		this.invokerFactory = invokerFactory;
		this.listeners = (T[]) Array.newInstance(type, 0);
		this.invoker = invokerFactory.apply(listeners);
	}

	/** Calls every registered listener, in the order they were registered. */
	public T invoker() {
		return invoker;
	}

	public synchronized void register(T listener) {
		if (listener == null) throw new NullPointerException("Tried to register a null listener");
		// There are no listener phases here, unlike Fabric's event, which also orders phases.
		listeners = Arrays.copyOf(listeners, listeners.length + 1);
		listeners[listeners.length - 1] = listener;
		invoker = invokerFactory.apply(listeners);
	}
}

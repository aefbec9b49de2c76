// Stand-in for Minecraft's profiler (net.minecraft.util.profiling.ProfilerFiller): keeps the stack of open sections.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class ProfilerFiller {
	/** Names of the sections pushed and not yet popped. */
	public final Deque<String> open = new ArrayDeque<>();

	public void push(String name) {
		open.push(name);
	}

	public void pop() {
		if (open.isEmpty()) throw new IllegalStateException("pop called too many times");
		open.pop();
	}
}

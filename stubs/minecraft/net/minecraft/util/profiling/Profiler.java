// Stand-in for Minecraft's profiler access (net.minecraft.util.profiling.Profiler).
package net.minecraft.util.profiling;

public class Profiler {
	private static final ProfilerFiller INSTANCE = new ProfilerFiller();

	public static ProfilerFiller get() {
		return INSTANCE;
	}
}

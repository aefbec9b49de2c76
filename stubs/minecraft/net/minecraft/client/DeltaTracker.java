// Stand-in for Minecraft's frame timing (net.minecraft.client.DeltaTracker): the partial tick the host sets.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = new DeltaTracker() {
		@Override
		public float getGameTimeDeltaPartialTick(boolean runsNormally) {
			return 1.0F;
		}
	};

	float getGameTimeDeltaPartialTick(boolean runsNormally);
}

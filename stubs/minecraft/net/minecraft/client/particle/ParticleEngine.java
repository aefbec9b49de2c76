// Stand-in for Minecraft's particle manager (net.minecraft.client.particle.ParticleEngine): the live particles the host adds, extracted per frame.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleEngine {
	/** Live particles, by particle type id. */
	public final List<String> particles = new ArrayList<>();
	/** What the last extract handed to the renderer. */
	public List<String> extracted = List.of();

	public void add(String particleType) {
		particles.add(particleType);
	}

	public void extract(float partialTick) {
		extracted = List.copyOf(particles);
	}
}

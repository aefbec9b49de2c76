// Stand-in for Minecraft's particle types (net.minecraft.core.particles.ParticleTypes).
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType("minecraft:happy_villager");
}

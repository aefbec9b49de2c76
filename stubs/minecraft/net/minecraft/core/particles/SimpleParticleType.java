// Stand-in for Minecraft's simple particle type (net.minecraft.core.particles.SimpleParticleType): a named particle.
package net.minecraft.core.particles;

public record SimpleParticleType(String id) implements ParticleOptions {
}

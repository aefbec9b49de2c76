// Stand-in for Minecraft's network packet (net.minecraft.network.protocol.Packet).
package net.minecraft.network.protocol;

public interface Packet<T> {
}

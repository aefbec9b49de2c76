// Stand-in for Minecraft's NBT serialization format (net.minecraft.nbt.NbtOps).
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
}

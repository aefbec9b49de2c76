// Stand-in for Minecraft's inline text object (net.minecraft.network.chat.contents.objects.ObjectInfo): an object drawn inside text.
package net.minecraft.network.chat.contents.objects;

public interface ObjectInfo {
	/** The plain-text form of the object. */
	String description();
}

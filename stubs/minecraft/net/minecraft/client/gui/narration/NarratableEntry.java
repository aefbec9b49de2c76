// Stand-in for Minecraft's narratable element (net.minecraft.client.gui.narration.NarratableEntry): narration is not produced.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}

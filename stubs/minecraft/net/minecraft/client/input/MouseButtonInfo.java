// Stand-in for Minecraft's mouse button info (net.minecraft.client.input.MouseButtonInfo): GLFW button and modifiers.
package net.minecraft.client.input;

public record MouseButtonInfo(int button, int modifiers) implements InputWithModifiers {
}

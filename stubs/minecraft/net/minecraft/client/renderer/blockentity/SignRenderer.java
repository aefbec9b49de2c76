// Stand-in for Minecraft's standing/wall sign renderer (net.minecraft.client.renderer.blockentity.SignRenderer).
package net.minecraft.client.renderer.blockentity;

public class SignRenderer extends AbstractSignRenderer {
}

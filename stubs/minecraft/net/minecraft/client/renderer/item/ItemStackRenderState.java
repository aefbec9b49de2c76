// Stand-in for Minecraft's item render state (net.minecraft.client.renderer.item.ItemStackRenderState): filled by ItemModelResolver.
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
	public boolean usesBlockLight;

	public boolean usesBlockLight() {
		return usesBlockLight;
	}
}

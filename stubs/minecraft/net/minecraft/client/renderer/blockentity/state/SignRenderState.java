// Stand-in for Minecraft's sign render state (net.minecraft.client.renderer.blockentity.state.SignRenderState): the two text sides set by the host.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.world.level.block.entity.SignText;

public class SignRenderState {
	public SignText frontText = new SignText();
	public SignText backText = new SignText();
}

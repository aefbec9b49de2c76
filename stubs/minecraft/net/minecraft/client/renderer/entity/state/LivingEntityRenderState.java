// Stand-in for Minecraft's living entity render state (net.minecraft.client.renderer.entity.state.LivingEntityRenderState): body and head rotation.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
	public float bodyRot;
	public float yRot;
	public float xRot;
}

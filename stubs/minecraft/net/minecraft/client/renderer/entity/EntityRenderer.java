// Stand-in for Minecraft's entity renderer (net.minecraft.client.renderer.entity.EntityRenderer): builds an entity's render state.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Ignores partialTick: the game interpolates positions and rotations; here yRot is always 0.
 */
public class EntityRenderer {
	public EntityRenderState createRenderState(Entity entity, float partialTick) {
		EntityRenderState state;
		if (entity instanceof LivingEntity) {
			LivingEntityRenderState living = new LivingEntityRenderState();
			living.bodyRot = entity.getYRot();
			living.yRot = 0.0F;
			living.xRot = entity.getXRot();
			state = living;
		} else {
			state = new EntityRenderState();
		}
		state.entityType = entity.getType();
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
		return state;
	}
}

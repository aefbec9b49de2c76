// Stand-in for Minecraft's entity renderer lookup (net.minecraft.client.renderer.entity.EntityRenderDispatcher): one renderer for every entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
	private final EntityRenderer renderer = new EntityRenderer();

	public EntityRenderer getRenderer(Entity entity) {
		return renderer;
	}
}

// Stand-in for Minecraft's client level (net.minecraft.client.multiplayer.ClientLevel): the level the client shows.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	/** The entities loaded on the client, as the host adds them. */
	public final List<Entity> entities = new ArrayList<>();

	public int getEntityCount() {
		return entities.size();
	}

	public Iterable<Entity> entitiesForRendering() {
		return entities;
	}
}

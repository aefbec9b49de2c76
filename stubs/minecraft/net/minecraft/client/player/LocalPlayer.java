// Stand-in for Minecraft's client player (net.minecraft.client.player.LocalPlayer): the player the host describes.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.StatsCounter;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(EntityType.PLAYER, level);
	}

	public final StatsCounter stats = new StatsCounter();
	public final ClientRecipeBook recipeBook = new ClientRecipeBook();
	/** The play connection, once in a world. */
	public ClientPacketListener connection;

	public StatsCounter getStats() {
		return stats;
	}

	public ClientRecipeBook getRecipeBook() {
		return recipeBook;
	}

	/** Shows the message above the hotbar, as the game does through the Gui. */
	public void sendOverlayMessage(Component message) {
		Minecraft.getInstance().gui.setOverlayMessage(message, false);
	}
}

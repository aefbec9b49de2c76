/*
 * Client entry point that loads the saved settings first, then registers key mappings, item
 * tooltips, screen hooks and the two update events, and lastly adds a built-in resource pack.
 * Settings load before anything is registered, so each handler starts with the file's values
 * already in Data.cfg.
 */
package zenmelia.essentialgui;

import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.events.ItemTooltip;
import zenmelia.essentialgui.events.KeyMappings;
import zenmelia.essentialgui.events.ScreenHandler;
import zenmelia.essentialgui.events.UpdateAwakeDays;
import zenmelia.essentialgui.events.UpdatePerfStrings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.apache.logging.log4j.LogManager;

public class Main implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		// Load configuration
		Data.load();

		// Register Keybinds
		KeyMappings.registerKeyMappings();

		// Register Tooltips
		new ItemTooltip().registerTooltips();

		// Register Screen Events
		new ScreenHandler().registerEvent();

		// Register Events
		UpdateAwakeDays.registerEvent();
		UpdatePerfStrings.registerEvent();

		// Create Resources
		createEmbeddedPack();
		LogManager.getLogger("EssentialGUI").info("EssentialGUI v2.3.1 Build 260527 initialized!");

	}

	/**
	 * Offers the mod's bundled resources as a pack that starts enabled; if the loader finds no mod
	 * container for that id, nothing is registered and no error is raised.
	 */
	public void createEmbeddedPack() {
		FabricLoader
			.getInstance()
			.getModContainer("essentialgui")
			.ifPresent(modContainer -> ResourceLoader.registerBuiltinPack(
				Identifier.parse("essentialgui"),
				modContainer,
				Component.literal("EssentialGUI"),
				PackActivationType.DEFAULT_ENABLED
			));
	}
}

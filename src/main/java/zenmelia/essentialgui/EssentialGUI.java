/*
 * Client-side entry point that logs the version line, sets up key bindings and the item tooltip
 * hook, then loads the configuration, in that order.
 */
package zenmelia.essentialgui;

import java.io.IOException;

import zenmelia.essentialgui.config.Config;
import zenmelia.essentialgui.events.ItemTooltip;
import zenmelia.essentialgui.events.KeyBindings;

import net.fabricmc.api.ClientModInitializer;

import org.apache.logging.log4j.LogManager;

public class EssentialGUI implements ClientModInitializer
{
	public static String version = "EssentialGUI 1.6.3";
	public static String build = " - build 210912";
	public static String copyright = "© 2017-2021, Example Author";
	private String debugText = version + build + " initialized!";

	@Override
	public void onInitializeClient()
	{
		LogManager.getLogger().info(debugText);

		KeyBindings.setupKeyBindings();
		ItemTooltip.onItemTooltip();

		// A failed config load only prints the stack trace, so initialization still completes with
		// whatever state Config already holds.
		try
		{
			Config.loadConfig();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

}

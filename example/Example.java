package example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.knot.Knot;

/**
 * The example: starts the mod through the launch, as a fresh install (no config file yet), then
 * plays the job named by the first argument (java -cp ... example.Example start).
 */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws IOException {
		// Every run starts from a fresh install, so each job's output is the same run after run.
		Files.deleteIfExists(Path.of("config/essentialgui.json"));
		Files.deleteIfExists(Path.of("config/essentialgui_settings.json"));
		Knot.launch(); // applies the mixins and runs the entrypoints: no game class may load before it
		// With no argument the start job runs.
		String job = args.length > 0 ? args[0] : "start";
		switch (job) {
			case "start" -> StartJob.run();
			case "tooltip" -> TooltipJob.run();
			case "container" -> ContainerJob.run();
			case "menu" -> MenuJob.run();
			case "settings" -> SettingsJob.run();
			case "editor" -> EditorJob.run();
			case "customize" -> CustomizeJob.run();
			case "keys" -> KeysJob.run();
			case "entities" -> EntitiesJob.run();
			case "overlays" -> OverlaysJob.run();
			case "hud" -> HudJob.run();
			case "vanilla" -> VanillaJob.run();
			// An unknown name fails before any job runs.
			default -> throw new IllegalArgumentException("Unknown job: " + job);
		}
	}
}

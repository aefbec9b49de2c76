// Stand-in for Fabric Loader's launcher (net.fabricmc.loader.impl.launch.knot.Knot): applies the mods' mixins to the game's classes and runs their entrypoints.
package net.fabricmc.loader.impl.launch.knot;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.FabricUtil;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Starts the mods as Fabric Loader does on the client:
 * <ol>
 * <li>sponge-mixin is started with the mixin configs that each {@code fabric.mod.json} names, and its
 * transformer is installed as a class-file transformer, so every game class loaded afterwards has
 * its mixins applied (this step runs in {@link #premain} when the jar is a {@code -javaagent},
 * otherwise {@link #launch} attaches to its own JVM);</li>
 * <li>every {@code client} entrypoint is created and its {@code onInitializeClient} called, and the
 * {@code modmenu} entrypoints are created (read them with
 * {@code FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)}).</li>
 * </ol>
 * No game class may be loaded before the transformer is installed: it would keep its unmixed form.
 */
public final class Knot {
	private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
		"org/objectweb/asm/", "net/bytebuddy/", "net/fabricmc/loader/", "com/google/gson/"};

	private static IMixinTransformer transformer;
	private static boolean launched;
	private static Throwable launchFailure;

	private Knot() {
	}

	/** Agent entry ({@code -javaagent:<agent jar>}): installs the mixin transformer before the main class loads. */
	public static void premain(String args, Instrumentation instrumentation) {
		install(instrumentation);
	}

	/** Runs {@link #launch}, then the main method of the class named by the first argument with the other arguments. */
	public static void main(String[] args) throws Throwable {
		launch();
		// The main class is the first argument here; the real Knot gets it from the game provider.
		Class<?> main = Class.forName(args[0], true, Knot.class.getClassLoader());
		try {
			main.getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Installs the mixin transformer (if the agent didn't), then runs the {@code client} entrypoints and
	 * creates the {@code modmenu} ones. Only the first call does the work; a later call after a failed
	 * one fails again.
	 */
	public static synchronized void launch() {
		if (launchFailure != null) throw new IllegalStateException("The launch failed earlier", launchFailure);
		if (launched) return;
		launched = true;
		try {
			// Without the agent, this attaches one to the running JVM; the real Knot uses its own
			// class loader instead.
			if (transformer == null) install(ByteBuddyAgent.install());
			FabricLoader loader = FabricLoader.getInstance();
			for (ClientModInitializer initializer : loader.getEntrypoints("client", ClientModInitializer.class)) {
				initializer.onInitializeClient();
			}
			// These are made now only so a broken modmenu class fails the launch; the real loader
			// makes them when first asked.
			loader.getEntrypoints("modmenu", Object.class);
		} catch (RuntimeException | Error e) {
			launchFailure = e;
			throw e;
		}
	}

	private static synchronized void install(Instrumentation instrumentation) {
		if (transformer != null) return;
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (ModContainer mod : FabricLoader.getInstance().getAllMods()) {
			for (String config : mod.getMetadata().getMixinConfigs()) {
				if (Knot.class.getClassLoader().getResource(config) == null) {
					throw new IllegalStateException("Mod " + mod.getMetadata().getId() + " names the mixin config " + config + ", which is not on the class path");
				}
				Mixins.addConfiguration(config);
				// Mixin's messages then name the mod, as under Fabric Loader.
				for (Config added : Mixins.getConfigs()) {
					if (added.getName().equals(config)) added.getConfig().decorate(FabricUtil.KEY_MOD_ID, mod.getMetadata().getId());
				}
			}
		}
		if (MixinServiceKnot.phaseConsumer == null || MixinServiceKnot.transformerFactory == null) {
			throw new IllegalStateException("sponge-mixin did not start the Knot mixin service (META-INF/services)");
		}
		MixinServiceKnot.phaseConsumer.accept(MixinEnvironment.Phase.INIT);
		MixinServiceKnot.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer created = MixinServiceKnot.transformerFactory.createTransformer();
		// Selecting and preparing the configs now makes a faulty mixin fail the launch, not a later class load.
		MixinEnvironment environment = MixinEnvironment.getCurrentEnvironment();
		created.couldTransformClass(environment, "java.lang.Object");
		for (Class<?> loaded : instrumentation.getAllLoadedClasses()) {
			if (loaded.getClassLoader() != null && created.couldTransformClass(environment, loaded.getName())) {
				throw new IllegalStateException(loaded.getName() + " was loaded before the launch, so its mixins can't apply: call Knot.launch() first");
			}
		}
		transformer = created;
		instrumentation.addTransformer(new MixinClassFileTransformer());
	}

	/** Hands each class loaded by a class loader (not the JDK's own) to the mixin transformer. */
	private static final class MixinClassFileTransformer implements ClassFileTransformer {
		@Override
		public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
			if (loader == null || className == null || redefined != null) return null;
			for (String prefix : SKIPPED) {
				if (className.startsWith(prefix)) return null;
			}
			String name = className.replace('/', '.');
			try {
				byte[] result = transformer.transformClassBytes(name, name, bytes);
				return result == bytes ? null : result;
			} catch (Throwable t) {
				// The JVM ignores a transformer's exception and loads the class unchanged, so it is reported
				// here and the load is failed with a broken class file (ClassFormatError).
				System.err.println("[Knot] Applying the mixins to " + name + " failed; the class does not load:");
				t.printStackTrace(System.err);
				return new byte[] {0};
			}
		}
	}
}

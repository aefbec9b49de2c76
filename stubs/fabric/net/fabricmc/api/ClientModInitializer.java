// Stand-in for Fabric Loader's client entrypoint type (net.fabricmc.api.ClientModInitializer).
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
	void onInitializeClient();
}

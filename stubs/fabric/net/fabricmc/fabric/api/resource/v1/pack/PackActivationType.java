// Stand-in for Fabric API's built-in pack activation type (net.fabricmc.fabric.api.resource.v1.pack.PackActivationType).
package net.fabricmc.fabric.api.resource.v1.pack;

public enum PackActivationType {
	/** Listed, switched off until the player enables it. */
	NORMAL,
	/** Listed and switched on at first. */
	DEFAULT_ENABLED,
	/** Always on. */
	ALWAYS_ENABLED
}

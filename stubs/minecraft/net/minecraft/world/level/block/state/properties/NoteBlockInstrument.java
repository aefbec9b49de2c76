// Stand-in for Minecraft's NoteBlockInstrument (net.minecraft.world.level.block.state.properties.NoteBlockInstrument): block state property values.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only names; Minecraft's instruments also carry a sound event and type.
 */
public enum NoteBlockInstrument {
	HARP("harp"),
	BASEDRUM("basedrum"),
	SNARE("snare"),
	HAT("hat"),
	BASS("bass"),
	FLUTE("flute"),
	BELL("bell"),
	GUITAR("guitar"),
	CHIME("chime"),
	XYLOPHONE("xylophone"),
	IRON_XYLOPHONE("iron_xylophone"),
	COW_BELL("cow_bell"),
	DIDGERIDOO("didgeridoo"),
	BIT("bit"),
	BANJO("banjo"),
	PLING("pling"),
	ZOMBIE("zombie"),
	SKELETON("skeleton"),
	CREEPER("creeper"),
	DRAGON("dragon"),
	WITHER_SKELETON("wither_skeleton"),
	PIGLIN("piglin"),
	CUSTOM_HEAD("custom_head");

	private final String name;

	NoteBlockInstrument(String name) {
		this.name = name;
	}

	public String getSerializedName() {
		return name;
	}
}

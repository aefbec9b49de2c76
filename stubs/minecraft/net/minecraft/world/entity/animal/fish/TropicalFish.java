// Stand-in for Minecraft's tropical fish (net.minecraft.world.entity.animal.fish.TropicalFish): its type and level are given by the host.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

/**
 * Packs a tropical fish's look into one int and unpacks it again. Pattern.getPackedId puts the
 * body shape in the low byte and the pattern index in the next byte. Variant adds the base colour
 * id in bits 16-23 and the pattern colour id in bits 24-31. The static getters shift these fields
 * back out, and an unknown pattern id gives KOB. For example, BETTY packs as 1 | 4 << 8 = 1025.
 */
public class TropicalFish extends Mob {
	public TropicalFish(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** The 22 named variants, in the order of their "predefined" translation keys. */
	public static final java.util.List<Variant> COMMON_VARIANTS = java.util.List.of(
			new Variant(Pattern.STRIPEY, DyeColor.ORANGE, DyeColor.GRAY),
			new Variant(Pattern.FLOPPER, DyeColor.GRAY, DyeColor.GRAY),
			new Variant(Pattern.FLOPPER, DyeColor.GRAY, DyeColor.BLUE),
			new Variant(Pattern.CLAYFISH, DyeColor.WHITE, DyeColor.GRAY),
			new Variant(Pattern.SUNSTREAK, DyeColor.BLUE, DyeColor.GRAY),
			new Variant(Pattern.KOB, DyeColor.ORANGE, DyeColor.WHITE),
			new Variant(Pattern.SPOTTY, DyeColor.PINK, DyeColor.LIGHT_BLUE),
			new Variant(Pattern.BLOCKFISH, DyeColor.PURPLE, DyeColor.YELLOW),
			new Variant(Pattern.CLAYFISH, DyeColor.WHITE, DyeColor.RED),
			new Variant(Pattern.SPOTTY, DyeColor.WHITE, DyeColor.YELLOW),
			new Variant(Pattern.GLITTER, DyeColor.WHITE, DyeColor.GRAY),
			new Variant(Pattern.CLAYFISH, DyeColor.WHITE, DyeColor.ORANGE),
			new Variant(Pattern.DASHER, DyeColor.CYAN, DyeColor.PINK),
			new Variant(Pattern.BRINELY, DyeColor.LIME, DyeColor.LIGHT_BLUE),
			new Variant(Pattern.BETTY, DyeColor.RED, DyeColor.WHITE),
			new Variant(Pattern.SNOOPER, DyeColor.GRAY, DyeColor.RED),
			new Variant(Pattern.BLOCKFISH, DyeColor.RED, DyeColor.WHITE),
			new Variant(Pattern.FLOPPER, DyeColor.WHITE, DyeColor.YELLOW),
			new Variant(Pattern.KOB, DyeColor.RED, DyeColor.WHITE),
			new Variant(Pattern.SUNSTREAK, DyeColor.GRAY, DyeColor.WHITE),
			new Variant(Pattern.DASHER, DyeColor.CYAN, DyeColor.YELLOW),
			new Variant(Pattern.FLOPPER, DyeColor.YELLOW, DyeColor.YELLOW));

	public static String getPredefinedName(int index) {
		return "entity.minecraft.tropical_fish.predefined." + index;
	}

	/** Packed variant: pattern id in the low 16 bits, base colour id in bits 16-23, pattern colour id in bits 24-31. */
	public static DyeColor getBaseColor(int packedVariant) {
		return DyeColor.byId(packedVariant >> 16 & 0xFF);
	}

	public static DyeColor getPatternColor(int packedVariant) {
		return DyeColor.byId(packedVariant >> 24 & 0xFF);
	}

	public static Pattern getPattern(int packedVariant) {
		return Pattern.byId(packedVariant & 0xFFFF);
	}

	/** The fish's pattern: a small or large body shape and one of six patterns of it. */
	public enum Pattern {
		KOB("kob", 0, 0),
		SUNSTREAK("sunstreak", 0, 1),
		SNOOPER("snooper", 0, 2),
		DASHER("dasher", 0, 3),
		BRINELY("brinely", 0, 4),
		SPOTTY("spotty", 0, 5),
		FLOPPER("flopper", 1, 0),
		STRIPEY("stripey", 1, 1),
		GLITTER("glitter", 1, 2),
		BLOCKFISH("blockfish", 1, 3),
		BETTY("betty", 1, 4),
		CLAYFISH("clayfish", 1, 5);

		private final String name;
		private final int packedId;

		Pattern(String name, int base, int index) {
			this.name = name;
			this.packedId = base | index << 8;
		}

		public String getSerializedName() {
			return name;
		}

		public int getPackedId() {
			return packedId;
		}

		public net.minecraft.network.chat.Component displayName() {
			return net.minecraft.network.chat.Component.translatable("entity.minecraft.tropical_fish.type." + name);
		}

		public static Pattern byId(int packedId) {
			for (Pattern pattern : values()) if (pattern.packedId == packedId) return pattern;
			return KOB;
		}
	}

	public record Variant(Pattern pattern, DyeColor baseColor, DyeColor patternColor) {
		public int getPackedId() {
			return pattern.getPackedId() & 0xFFFF | (baseColor.getId() & 0xFF) << 16 | (patternColor.getId() & 0xFF) << 24;
		}
	}
}

// Stand-in for Minecraft's tooltip flag (net.minecraft.world.item.TooltipFlag): normal or advanced (F3+H) tooltips.
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean isAdvanced();

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
		public static final Default NORMAL = new Default(false, false);
		public static final Default ADVANCED = new Default(true, false);

		@Override
		public boolean isAdvanced() {
			return advanced;
		}
	}
}

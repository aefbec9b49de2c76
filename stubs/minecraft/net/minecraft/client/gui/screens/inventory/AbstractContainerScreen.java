// Stand-in for Minecraft's container screen (net.minecraft.client.gui.screens.inventory.AbstractContainerScreen): a screen over a menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;
	/** The slot under the mouse in the last frame, or null. */
	protected Slot hoveredSlot;

	public AbstractContainerScreen(T menu, Component title) {
		super(title);
		this.menu = menu;
	}

	public T getMenu() {
		return menu;
	}

	/** As the game: the translucent white square over a hovered 16x16 slot. */
	public static void renderSlotHighlight(GuiGraphicsExtractor graphics, int x, int y, int z) {
		graphics.fillGradient(x, y, x + 16, y + 16, 0x80FFFFFF, 0x80FFFFFF);
	}

	@Override
	protected void init() {
		this.leftPos = (this.width - this.imageWidth) / 2;
		this.topPos = (this.height - this.imageHeight) / 2;
	}

	/** As the game: the widgets, the slots' items, then the hovered slot's tooltip. */
	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		super.extractRenderState(graphics, mouseX, mouseY, delta);
		this.hoveredSlot = null;
		for (Slot slot : menu.slots) {
			graphics.item(slot.getItem(), leftPos + slot.x, topPos + slot.y);
			graphics.itemDecorations(font, slot.getItem(), leftPos + slot.x, topPos + slot.y);
			if (mouseX >= leftPos + slot.x - 1 && mouseX < leftPos + slot.x + 17 && mouseY >= topPos + slot.y - 1 && mouseY < topPos + slot.y + 17) {
				this.hoveredSlot = slot;
			}
		}
		// Unlike the game, the title and inventory labels and the stack on the cursor are not
		// drawn; only slot items, their decorations and the tooltip.
		extractTooltip(graphics, mouseX, mouseY);
	}

	protected void extractTooltip(GuiGraphicsExtractor graphics, int x, int y) {
		if (this.hoveredSlot != null && this.hoveredSlot.hasItem()) {
			ItemStack stack = this.hoveredSlot.getItem();
			TooltipFlag flag = minecraft.options.advancedItemTooltips ? TooltipFlag.Default.ADVANCED : TooltipFlag.Default.NORMAL;
			graphics.setComponentTooltipForNextFrame(font, stack.getTooltipLines(Item.TooltipContext.of(minecraft.level), minecraft.player, flag), x, y);
		}
	}
}

/*
 * Draws the player-equipment overlays: an arrow counter, a food nutrition tooltip, shulker box and
 * bundle content previews, a held-item stock counter and an on-screen column of armour and hand
 * slots. The constructor reads the config and both hand stacks once, clears the static isHudOpen
 * flag and then renders at once unless the player is a spectator. render picks which pieces to
 * draw from the config, what the crosshair hits and whether Alt is held. The shulker, bundle and
 * stats panels set isHudOpen when they draw. player, width, height and font are not declared here
 * and are used from HudRenderer.
 */
package zenmelia.essentialgui.gui.hud;

import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BundleContents;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.phys.HitResult;

public class PlayerEquipment extends HudRenderer {
    private final ConfigData.PlayerEquipment config = Data.cfg.equipment;
    /**
     * Icon stack built from config.stock.item; it is what the stock counter draws, not the bundle
     * in hand.
     */
    private final ItemStack bundle = Utils.getStackFromString(config.stock.item);
    /**
     * Field initializers run after the HudRenderer constructor, so player is available; both hand
     * stacks are read once per instance.
     */
    private final ItemStack mainHand = player.getMainHandItem();
    private final ItemStack offHand = player.getOffhandItem();
    /**
     * Static, so other code can read it; it is true only while a shulker, bundle or stats panel
     * was drawn by the latest instance.
     */
    public static boolean isHudOpen;

    public PlayerEquipment(GuiGraphicsExtractor graphics) {
        // Cleared before render so a panel drawn by an earlier instance does not leave it set.
        isHudOpen = false;

        // Spectators get no overlay at all and isHudOpen stays false.
        if (!player.isSpectator()) render(graphics);
    }

    @Override
    public void render(GuiGraphicsExtractor graphics) {
        Item item = mainHand.getItem();
        // Pointing at air means the crosshair hits neither a block nor an entity; the previews and
        // stats panel all require it.
        boolean isPointingAir = !hasHit(HitResult.Type.BLOCK) && !hasHit(HitResult.Type.ENTITY);

        // Block.byItem maps a block item to its block, so any shulker box colour matches.
        boolean shulkerInHand = config.shulkerBox && Block.byItem(item) instanceof ShulkerBoxBlock && isPointingAir;
        boolean bundleInHand =  config.bundle && item instanceof BundleItem && isPointingAir;

        // The stats panel needs Alt and gives way when a shulker box or bundle preview applies, so
        // at most one of these panels is drawn.
        boolean showStatsHud = config.stats.enabled && isPointingAir && isAltDown() && !shulkerInHand && !bundleInHand;
        boolean showQuiverHud = config.quiver.enabled;
        boolean showFoodStatsHud = config.foodStats;

        /* HUD rendering */
        if (showQuiverHud) drawQuiverHud(graphics);
        // Draw order sets overlap: later pieces are painted over earlier ones, and the stock
        // counter and slot column come last.
        if (showFoodStatsHud) drawFoodStatsHud(graphics);
        if (shulkerInHand) drawShulkerBoxHud(graphics);
        if (bundleInHand) drawBundleHud(graphics);
        if (showStatsHud) {
            isHudOpen = true;
            PlayerStatsHud.drawPlayerEquipmentHud(graphics, player);
        }

        if (config.stock.enabled) drawItemStockHud(graphics);
        if (config.screen.enabled) drawScreenEquipment(graphics);
    }

    private void drawQuiverHud(GuiGraphicsExtractor graphics) {
        // Default position handed to resolveRenderCoord is 22 px from the right edge and 81 px
        // above the vertical centre.
        int x = Utils.resolveRenderCoord(config.quiver.x, width - 22, width);
        int y = Utils.resolveRenderCoord(config.quiver.y, (height / 2) - 81, height);
        
        int arrowsValue = PlayerStatsHud.getArrowCount(player);
        // Infinity on either hand counts as infinite only while at least one arrow is present;
        // creative mode is infinite regardless.
        boolean hasEnchantments = ((Utils.hasInfinity(mainHand) || Utils.hasInfinity(offHand)) && arrowsValue > 0);
        boolean infinite = player.isCreative() || hasEnchantments;
        // The + binds only to the else branch, so the infinite case shows the colorInfinite string
        // alone; otherwise 0 or less picks colorEmpty, 1 to 9 colorLow and 10 or more colorPlenty,
        // so 7 arrows gives colorLow + "7".
        String arrows = infinite ? config.quiver.colorInfinite : (
                arrowsValue <= 0 ? config.quiver.colorEmpty : (
                        arrowsValue < 10 ? config.quiver.colorLow : config.quiver.colorPlenty
                )
        ) + arrowsValue;
        // The text is right-aligned to x + 21 using this width.
        int textWidth = font.width(arrows);
        String style = config.quiver.texture;
        boolean borders = config.quiver.borders;
        switch (style) {
            case "essgui":
                Draw.drawCustomRectangle(graphics, x, y, 21, 21, borders);
                Draw.drawBoxItem(graphics, x + 2, y + 2, borders);
                break;
            case "vanilla":
                Draw.drawOffHandSlot(graphics, x, y);
                break;
            case "dark", "colored":
                // dark always uses u = 23; colored uses 69 when infinite or at 10 arrows or more
                // and 46 otherwise, so the low and empty counts share a sprite.
                int u = style.equals("dark") ? 23 : (infinite || arrowsValue >= 10) ? 69 : 46;
                Draw.drawTextureSprite(graphics, Draw.WIDGETS, x, y, u, 41, 22, 22);
                break;
        }

        // The quiver icon is drawn over any background; a texture name not listed above draws the
        // icon with no background.
        Draw.drawTexture(graphics, Draw.QUIVER, x + 2, y + 3, 16);
        graphics.text(font, arrows, (x + 21) - textWidth, y + 13, 0xFFFFFFFF);
    }

    private void drawFoodStatsHud(GuiGraphicsExtractor graphics) {
        FoodProperties foodComponent = getHeldFoodComponent();
        
        // The tooltip needs held food and Utils.canRenderTooltipText allowing tooltip text.
        if (foodComponent != null && Utils.canRenderTooltipText()) drawFoodTooltip(graphics, foodComponent);
    }

    private FoodProperties getHeldFoodComponent() {
        // The main hand wins; the off hand is only checked when the main hand holds no food.
        if (!mainHand.isEmpty() && Utils.isFood(mainHand)) return mainHand.get(DataComponents.FOOD);
        if (!offHand.isEmpty() && Utils.isFood(offHand)) return offHand.get(DataComponents.FOOD);
        return null;
    }

    private void drawFoodTooltip(GuiGraphicsExtractor graphics, FoodProperties food) {
        int hungerValue = food.nutrition();
        // Nutrition shown green inside grey parentheses using section-sign colour codes.
        Component hunger = Component.literal(" §7(§a" + hungerValue + "§7)");
        int hungerWidth = font.width(hunger);
        // Box width is the icon bar width plus the label width; the label is right-aligned inside
        // it.
        int sizeX = getFoodBarWidth(hungerValue) + hungerWidth;
        int sizeY = font.lineHeight;
        int xPos = (width - sizeX) / 2;
        // Placed 16 px above the vanilla held-item tooltip line.
        int yPos = Utils.getHeldItemTooltipY() - 16;
        int iconsY = yPos - 1;
        int backgroundColor = Utils.getBackgroundOpacity();

        Draw.drawRoundedRectangleBorderless(graphics, xPos - 2, yPos - 2, sizeX + 2, sizeY + 1, backgroundColor);
        Draw.drawTexture(graphics, Draw.HUNGER_FULL, xPos, iconsY, 10);
        graphics.text(font, Component.literal(" §7→ "), xPos + 9, yPos, 0xFFFFFFFF);

        /* Draw hunger and icons */
        graphics.text(font, hunger, xPos + sizeX - hungerWidth, yPos, 0xFFFFFFFF);
        // Each icon covers two points and icons are 8 px apart from xPos + 23; for nutrition 5, i
        // = 0 and 1 give full icons (1 < 5, 3 < 5), i = 2 gives a half icon (5 == 5), and i = 3
        // and 4 draw nothing.
        for (int i = 0; i < hungerValue; i++) {
            int iconX = xPos + (i * 8) + 23;
            Identifier texture = (i * 2) + 1 < hungerValue ? Draw.HUNGER_FULL :
                    (i * 2) + 1 == hungerValue ? Draw.HUNGER_HALF : null;
            if (texture != null) Draw.drawTexture(graphics, texture, iconX, iconsY, 10);
        }
    }

    /**
     * Grows 8 px per icon to fit the bar: nutrition 5 needs 3 icons and gets 48; every value above
     * 8 gets 64.
     */
    private int getFoodBarWidth(int hungerValue) {
        if (hungerValue <= 2) return 32;
        if (hungerValue <= 4) return 40;
        if (hungerValue <= 6) return 48;
        if (hungerValue <= 8) return 56;
        return 64;
    }

    private void drawItemStockHud(GuiGraphicsExtractor graphics) {
        // An empty main hand shows no stock counter.
        if (mainHand.isEmpty()) return;

        /* Positioning and styles setup */
        int x = Utils.resolveRenderCoord(config.stock.x, (width / 2) + 100, width);
        // Default position is 100 px right of the screen centre and 21 px above the bottom.
        int y = Utils.resolveRenderCoord(config.stock.y, height - 21, height);
        boolean borders = config.stock.borders;

        // A texture name not listed here, such as colored, draws no background.
        switch (config.stock.texture) {
            case "vanilla":
                Draw.drawOffHandSlot(graphics, x, y);
                break;
            case "dark":
                Draw.drawTextureSprite(graphics, Draw.WIDGETS, x, y, 23, 41, 22, 22);
                break;
            case "essgui":
                Draw.drawCustomRectangle(graphics, x, y, 21, 21, borders);
                Draw.drawBoxItem(graphics, x + 2, y + 2, borders);
                break;
        }

        /* Count the held item in the inventory & render it with the stock icon */
        int countValue = PlayerStatsHud.getInventoryCount(player, mainHand.getItem());
        String count = config.stock.textColor + countValue;
        int iconX = x + 3;
        int iconY = y + 3;

        Draw.drawItem(graphics, bundle, iconX, iconY);
        // The count string is passed as the decoration text, so it is drawn over the configured
        // icon instead of that stack's own count.
        graphics.itemDecorations(font, bundle, iconX + 1, iconY + 1, count);
    }

    private void drawShulkerBoxHud(GuiGraphicsExtractor graphics) {
        // Only reached when a shulker box is in the main hand; the hint and panel show only when
        // at least one slot holds an item.
        ItemContainerContents contents = mainHand.get(DataComponents.CONTAINER);
        
        if (contents.nonEmptyItemCopyStream().findAny().isPresent()) {
            drawEquipmentMessage(graphics);
            // The hint is shown on any non-empty box; the panel needs Alt as well.
            if (isAltDown()) {
                isHudOpen = true;
                ShulkerBoxBlock shulkerBoxBlock = (ShulkerBoxBlock) Block.byItem(mainHand.getItem());
                // Pre-filled with 27 empty stacks so copyInto leaves unused slots empty and every
                // index below is valid.
                NonNullList<ItemStack> itemsList = NonNullList.withSize(27, ItemStack.EMPTY);
                contents.copyInto(itemsList);

                int shulkerX = (width - 178) / 2;
                int shulkerY = (height - 90) / 2;
                // An undyed shulker box has no colour and gets a fixed tint constant instead.
                int shulkerColor = shulkerBoxBlock.getColor() != null ? shulkerBoxBlock.getColor().getTextureDiffuseColor() : -6853993;

                Draw.drawTextureSpriteTinted(graphics, Draw.SHULKER_HUD, shulkerX, shulkerY, 0, 0, 176, 81, shulkerColor);
                graphics.text(font, mainHand.getHoverName(), shulkerX + 7, shulkerY + 6, 0xFFFFFFFF);

                // Laid out on a 9-wide 18 px grid; i = 10 gives row 1, column 1, drawn at
                // (shulkerX + 26, shulkerY + 36).
                for (int i = 0; i < 27; i++) {
                    int row = i / 9;
                    int col = i % 9;
                    Draw.drawItem(graphics, itemsList.get(i), shulkerX + (col * 18) + 8, shulkerY + (row * 18) + 18);
                }
            }
        }
    }

    private void drawBundleHud(GuiGraphicsExtractor graphics) {
        BundleContents contents = mainHand.get(DataComponents.BUNDLE_CONTENTS);
        
        // Hint and panel appear only when the bundle holds something.
        if (!contents.isEmpty()) {
            drawEquipmentMessage(graphics);
            if (isAltDown()) {
                isHudOpen = true;
                int bundleX = (width - 158) / 2;
                int bundleY = (height - 200) / 2;
                // Fullness as a fraction times 100, truncated: 0.375 gives 37, which shows dark
                // green.
                int percent = (int) (BundleItem.getFullnessDisplay(mainHand) * 100);
                ChatFormatting formatting = getBundleFillColor(percent);
                Component text = Component.literal(percent + "%").withStyle(formatting);
                int textWidth = font.width(text);

                Draw.drawTextureSpriteTinted(graphics, Draw.BUNDLE_HUD, bundleX, bundleY, 0, 0, 158, 171, getBundleColor(mainHand));
                graphics.text(font, mainHand.getHoverName(), bundleX + 7, bundleY + 6, 0xFFFFFFFF);
                graphics.text(font, text, (bundleX + 148) - textWidth, bundleY + 6, 0xFFFFFFFF);

                // Each offset equals 8 - 144 * row, cancelling the 18 * i advance of earlier rows
                // so each row of 8 restarts at bundleX + 8; i = 9 is row 1 at 162 - 136, bundleX +
                // 26, the second column.
                int[] xOffsets = new int[]{8, -136, -280, -424, -568, -712, -856, -1000};
                NonNullList<ItemStack> itemsList = NonNullList.withSize(64, ItemStack.EMPTY);
                int i = 0;

                for (ItemStack stack : contents.itemCopyStream().toList()) {
                    // Stops at 64 stacks, the eight rows the offsets cover; return leaves the
                    // method, not just the loop.
                    if (i >= itemsList.size()) return;
                    itemsList.set(i, stack.copy());
                    int row = i / 8;
                    int drawX = bundleX + (18 * i) + xOffsets[row];
                    int drawY = bundleY + 18 + (row * 18);
                    
                    Draw.drawItem(graphics, itemsList.get(i), drawX, drawY);
                    i++;
                }
            }
        }
    }

    /**
     * Colour bands: 0 to 15 green, 16 to 40 dark green, 41 to 65 gold, above 65 red.
     */
    private ChatFormatting getBundleFillColor(int percent) {
        if (percent <= 15) return ChatFormatting.GREEN;
        if (percent <= 40) return ChatFormatting.DARK_GREEN;
        if (percent <= 65) return ChatFormatting.GOLD;
        return ChatFormatting.RED;
    }

    private int getBundleColor(ItemStack bundle) {
        // The registry path is matched against each DyeColor's string form by prefix; a path with
        // no colour prefix gets white.
        String name = BuiltInRegistries.ITEM.getKey(bundle.getItem()).getPath();
        
        for (DyeColor color : DyeColor.values()) {
            if (name.startsWith(color.toString())) return color.getTextureDiffuseColor();
        }
        
        return 0xFFFFFFFF;
    }

    private void drawEquipmentMessage(GuiGraphicsExtractor graphics) {
        if (Utils.canRenderTooltipText()) {
            // The message embeds the contextual menu key text from ScreenBase.
            Component message = Component.translatable("hud.player_equipment.message", ScreenBase.CONTEXTUAL_MENU_KEY_TEXT);
            // The background shape follows the vanilla held-item tooltip style setting.
            boolean rounded = Data.cfg.vanilla.heldItemTooltipStyle.contains("rounded");
            int yPos = Utils.getHeldItemTooltipY() - 16;
            
            if (rounded) Draw.drawCenteredTextWithBackgroundRoundedF(graphics, width, yPos, message, Utils.getTooltipAlphaColor());
            else Draw.drawCenteredTextWithBackgroundF(graphics, width, yPos, message, Utils.getTooltipAlphaColor());
        }
    }

    private void drawScreenEquipment(GuiGraphicsExtractor graphics) {
        /* Positioning and styles setup */
        int x = Utils.resolveRenderCoord(config.screen.x, width - 20, width);
        // Default position is 20 px from the right edge and 56 px above the vertical centre.
        int y = Utils.resolveRenderCoord(config.screen.y, (height / 2) - 56, height);
        String style = config.screen.texture;
        boolean vanilla = style.equals("vanilla");
        boolean essgui = style.equals("essgui");
        boolean borders = config.screen.borders;
        // A y more than 10 px below centre switches to two 3-slot columns 218 px apart; otherwise
        // one vertical column of six is used.
        boolean bottom = y > (height / 2) + 10;

        // Styles other than vanilla and essgui draw only the slots with no background.
        if (vanilla) drawTextureVanilla(graphics, x, y, bottom);
        else if (essgui) drawTextureEssGui(graphics, x, y, bottom, borders);

        drawSlots(graphics, x, y, bottom);
    }

    private void drawTextureEssGui(GuiGraphicsExtractor graphics, int x, int y, boolean bottom, boolean borders) {
        if (bottom) {
            // Two 21 by 59 panels at x - 8 and x + 210, each holding three boxes that step up 19
            // px from y + 17.
            Draw.drawCustomRectangle(graphics, x - 8, y - 23, 21, 59, borders);
            Draw.drawCustomRectangle(graphics, x + 210, y - 23, 21, 59, borders);
            for (int i = 0; i < 3; i++) {
                Draw.drawBoxItem(graphics, x - 6, (y - (19 * i) + 17), borders);
                Draw.drawBoxItem(graphics, x + 212, (y - (19 * i) + 17), borders);
            }
        } else {
            // One 21 by 116 panel holding six boxes 19 px apart.
            Draw.drawCustomRectangle(graphics, x - 2, y - 2, 21, 116, borders);
            for (int i = 0; i < 6; i++) Draw.drawBoxItem(graphics, x, (y + 19 * i), borders);
        }
    }

    private void drawTextureVanilla(GuiGraphicsExtractor graphics, int x, int y, boolean bottom) {
        if (bottom) {
            // Each bottom column is built from two sprite pieces, 39 px above and 21 px below.
            Draw.drawTextureSprite(graphics, Draw.WIDGETS, x - 8, y - 23, 0, 0, 22, 39);
            Draw.drawTextureSprite(graphics, Draw.WIDGETS, x - 8, y + 16, 0, 96, 22, 21);
            Draw.drawTextureSprite(graphics, Draw.WIDGETS, x + 210, y - 23, 0, 0, 22, 39);
            Draw.drawTextureSprite(graphics, Draw.WIDGETS, x + 210, y + 16, 0, 96, 22, 21);
        } else Draw.drawTextureSprite(graphics, Draw.WIDGETS, x - 2, y - 2, 0, 0, 22, 117);
    }

    private void drawSlots(GuiGraphicsExtractor graphics, int x, int y, boolean bottom) {
        // In the vertical layout this decides which side the durability text goes on.
        boolean right = x > (width / 2);
        // Bottom layout puts off hand, head and chest in the left column and main hand, legs and
        // feet in the right; the vertical layout runs head to off hand at 19 px steps.
        List<HudSlot> slots = bottom ? List.of(
                new HudSlot(x - 5, y - 20, EquipmentSlot.OFFHAND),  // Offhand
                new HudSlot(x - 5, y - 1, EquipmentSlot.HEAD),      // Head
                new HudSlot(x - 5, y + 18, EquipmentSlot.CHEST),    // Chest
                new HudSlot(x + 213, y - 20, EquipmentSlot.MAINHAND),   // Mainhand
                new HudSlot(x + 213, y - 1, EquipmentSlot.LEGS),        // Legs
                new HudSlot(x + 213, y + 18, EquipmentSlot.FEET)        // Feet
        ) : List.of(
                new HudSlot(x + 1, y + 1, EquipmentSlot.HEAD),
                new HudSlot(x + 1, y + 20, EquipmentSlot.CHEST),
                new HudSlot(x + 1, y + 39, EquipmentSlot.LEGS),
                new HudSlot(x + 1, y + 58, EquipmentSlot.FEET),
                new HudSlot(x + 1, y + 77, EquipmentSlot.MAINHAND),
                new HudSlot(x + 1, y + 96, EquipmentSlot.OFFHAND)
        );

        for (HudSlot slot : slots) {
            renderSlot(graphics, slot, player, bottom, right);
        }
    }

    private void renderSlot(GuiGraphicsExtractor graphics, HudSlot slot, Player player, boolean bottom, boolean right) {
        ItemStack stack = slot.getStack(player);
        
        // An empty slot shows a faint placeholder icon instead of an item.
        if (stack.isEmpty()) {
            drawSlotTexture(graphics, slot.x, slot.y, slot.slotType);
        } else {
            Draw.drawItem(graphics, stack, slot.x, slot.y);

            /* Draw durability info */
            if (config.screen.durability && stack.isDamageableItem()) {
                boolean borders = config.screen.durabilityBorders;
                boolean background = config.screen.durabilityBackground;
                boolean textToLeft = durabilityToLeft(slot, bottom, right);
                String durabilityText = getStackDurability(stack);
                int durabilityWidth = font.width(durabilityText);
                // Text on the left ends 6 px before the slot; on the right it starts 23 px after
                // slot.x.
                int textX = textToLeft ? (slot.x - durabilityWidth - 6) : slot.x + 23;
                int textY = slot.y + 5;

                // The box uses the stack's durability bar colour.
                Draw.drawBoxText(graphics, textX, textY, durabilityText, borders, background, stack.getBarColor());
            }
        }
    }

    private void drawSlotTexture(GuiGraphicsExtractor graphics, int x, int y, EquipmentSlot slotType) {
        Identifier texture = getSlotTexture(slotType);
        // Alpha 30 out of 255 keeps the placeholder faint.
        if (texture != null) Draw.drawTextureTinted(graphics, texture, x, y, 16, ARGB.color(30, 0xFFFFFFFF));
    }

    private Identifier getSlotTexture(EquipmentSlot slotType) {
        return switch (slotType) {
            case HEAD -> Draw.HELMET;
            case CHEST -> Draw.CHESTPLATE;
            case LEGS -> Draw.LEGGINGS;
            case FEET -> Draw.BOOTS;
            case MAINHAND -> Draw.SWORD;
            case OFFHAND -> Draw.SHIELD;
            // Slots outside the six shown here map to null and draw nothing.
            default -> null;
        };
    }

    private String getStackDurability(ItemStack stack) {
        boolean percent = config.screen.durabilityFormat.contains("percent");
        int maxDamage = stack.getMaxDamage();
        int durability = maxDamage - stack.getDamageValue();
        // Integer division truncates: max 250 with 100 damage leaves 150, shown as 60%.
        return percent ? (((durability * 100) / maxDamage) + "%") : String.valueOf(durability);
    }

    private boolean durabilityToLeft(HudSlot slot, boolean bottom, boolean right) {
        EquipmentSlot type = slot.slotType;
        // In the bottom layout the left column's slots put text on the left; in the vertical
        // layout text goes left when the column is on the right half.
        if (bottom) return type == EquipmentSlot.HEAD || type == EquipmentSlot.CHEST || type == EquipmentSlot.OFFHAND;
        return right;
    }

    /**
     * Pairs a screen position with an equipment slot; non-static, so it belongs to an instance of
     * the outer class.
     */
    private class HudSlot {
        public final int x;
        public final int y;
        public final EquipmentSlot slotType;

        public HudSlot(int x, int y, EquipmentSlot slotType) {
            this.x = x;
            this.y = y;
            this.slotType = slotType;
        }
        
        public ItemStack getStack(Player player) {
            // Read at draw time, not cached.
            return player.getItemBySlot(slotType);
        }
    }
}

/*
 * Draws a set of HUD and tooltip extras: a fuel-stats panel beside the furnace screen, a compact
 * item tooltip with stat icons, container content previews, a food tooltip, an equipped-item
 * comparison tooltip, a two-handed map pose, the overlay message, the held item name, the
 * crosshair, status effect icons and the loom pattern name. All the methods share the class-level
 * vanilla config section, the client and its font, and most read client.player directly, so they
 * expect a player to exist. drawContainerTooltip draws the frame and slot texture, then passes the
 * slot grid to drawContainerInventory. drawItemComparisonTooltip may route through
 * drawBetterTooltip, and drawCrosshair centres the sprite before delegating to drawCrosshairRaw.
 */
package zenmelia.essentialgui.util;

import static zenmelia.essentialgui.util.Draw.*;
import static zenmelia.essentialgui.util.TextUtils.translate;
import static zenmelia.essentialgui.util.Utils.hexToColor;
import static zenmelia.essentialgui.util.Utils.isHeldItemTooltipFading;
import static zenmelia.essentialgui.util.Utils.isPlayerSurvival;
import static net.minecraft.client.gui.screens.inventory.tooltip.TooltipRenderUtil.extractTooltipBackground;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.awt.Color;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.hud.PlayerStatsHud;

import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.util.profiling.Profiler;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.AbstractChestBlock;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.FuelValues;

public class DrawMixins {

    /**
     * Read once when the class loads, so if Data.cfg is later replaced with a new object, this
     * field still points at the old vanilla section; the other methods read Data.cfg fresh on each
     * call.
     */
    private static final ConfigData.VanillaHudChanges config = Data.cfg.vanilla;
    private static final Minecraft client = Minecraft.getInstance();
    /**
     * Captured at class load, so client.font must already be set by the time this class is first
     * touched.
     */
    private static final Font font = client.font;
    /**
     * Written by drawSelectedItemName each time it draws a name; it keeps its last value on frames
     * where no name is shown.
     */
    public static int heldItemTooltipY;

    /**
     * Places a 110x166 panel beside the furnace screen showing the fuel item, how long the whole
     * fuel stack burns, how many items it can smelt, a flame state and two progress bars. The
     * panel is offset from the screen centre depending on whether the recipe book is open and
     * whether the config position contains "left".
     */
    public static void drawFurnaceStats(GuiGraphicsExtractor graphics, AbstractFurnaceMenu menu) {
        ConfigData.MiscFeatures config = Data.cfg.misc;
        FuelValues fuelValues = Utils.fuelValues();
        boolean isBookOpen = client.player.getRecipeBook().isOpen(menu.getRecipeBookType());
        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        // The code treats menu slot 1 as the fuel slot.
        ItemStack fuel = menu.getItems().get(1);
        long fuelTime = fuelValues.burnDuration(fuel);
        long fuelTimeValue = fuelTime * fuel.getCount();
        // Converts ticks to seconds (/20), then counts 10 seconds per smelted item (/10),
        // truncating with integer division. For example, a fuel worth 1600 ticks times 64 items
        // gives 102400 ticks, which is 5120 seconds and 512 items.
        long operationsPerFuelValue = (fuelTime * fuel.getCount()) / 20 / 10;
        String noFuel = translate("hud.furnace_stats.no_fuel").getString();
        String burningTime = fuel.isEmpty() ? noFuel : Utils.ticksToHours(fuelTimeValue);
        // Locale.GERMAN makes "%,d" group thousands with dots, so 5120 is shown as "5.120".
        String operationsPerFuel = fuel.isEmpty() ? noFuel : String.format(Locale.GERMAN, "%,d", operationsPerFuelValue) + translate("hud.furnace_stats.items").getString();
        boolean isTextureDark = config.furnaceStats.texture.contains("dark");
        boolean isLeft = config.furnaceStats.position.contains("left");
        // With the recipe book open, the panel is pushed further from the centre: 303 instead of
        // 199 pixels to the left, or 167 instead of 89 to the right.
        int leftX = isBookOpen ? width / 2 - 303 : width / 2 - 199;
        int rightX = isBookOpen ? width / 2 + 167 : width / 2 + 89;
        int x = isLeft ? leftX : rightX;
        // Subtracting 83 (half of 166) centres the panel vertically.
        int y = height / 2 - 83;
        // The texture holds the light panel at u 0 and the dark one at u 110; flame sprites sit
        // below them at v 166, 187 and 208.
        Identifier BACKGROUND = Identifier.parse("essentialgui:textures/gui/furnace.png");

        // Background
        drawTextureSprite(graphics, BACKGROUND, x, y, isTextureDark ? 110F : 0F, 0, 110, 166);

        // Item
        graphics.item(fuel, x + 10, y + 26);
        graphics.itemDecorations(font, fuel, x + 10, y + 26);

        // Flame
        if (menu.isLit()) {
            // The lit fraction is rounded to a percentage, so 0.245 rounds to 25 and uses the v
            // 166 flame, while 0.24 becomes 24 and uses the v 187 flame.
            if (Math.round(menu.getLitProgress() * 100) >= 25) {
                drawTextureSprite(graphics, BACKGROUND, x + 14, y + 76, 0F, 166, 80, 21);
            } else {
                drawTextureSprite(graphics, BACKGROUND, x + 14, y + 76, 0F, 187, 80, 21);
            }
        } else {
            // An unlit furnace always shows the v 208 sprite.
            drawTextureSprite(graphics, BACKGROUND, x + 14, y + 76, 0F, 208, 80, 21);
        }

        // Progress bars
        drawFurnaceProgressBars(graphics, x + 9, y + 119, menu.getBurnProgress(), menu.getLitProgress());

        // Labels and texts
        graphics.centeredText(font, translate("hud.furnace_stats.fuel_stats"), x + 55, y + 8, -1);
        graphics.centeredText(font, burningTime, x + 69, y + 23, GREEN);
        graphics.centeredText(font, operationsPerFuel, x + 69, y + 37, GREEN);
        graphics.centeredText(font, translate("hud.furnace_stats.furnace_status"), x + 55, y + 62, -1);
        graphics.centeredText(font, translate("hud.furnace_stats.cooking_progress"), x + 55, y + 104, -1);
        graphics.centeredText(font, translate("hud.furnace_stats.fuel_level"), x + 55, y + 134, -1);
    }

    /**
     * Bars are 96 pixels wide inside 97x12 frames, with the fuel bar 30 pixels below the cooking
     * bar. Each percentage is scaled with integer math, so 50% fills 48 pixels and 100% fills 96.
     */
    private static void drawFurnaceProgressBars(GuiGraphicsExtractor graphics, int x, int y, float cookProgress, float fuelProgress) {
        int cookProgressPercentage = Math.round(cookProgress * 100);
        int fuelProgressPercentage = Math.round(fuelProgress * 100);
        int cookValue = cookProgressPercentage * 96 / 100;
        int fuelValue = fuelProgressPercentage * 96 / 100;
        String cookText = cookProgressPercentage + "%";
        String fuelText = fuelProgressPercentage + "%";

        drawCustomRectangle(graphics, x - 3, y - 3, 97, 12);
        drawCustomRectangle(graphics, x - 3, y + 27, 97, 12);
        graphics.fill(x - 2, y - 2, x + cookValue - 2, y + 9, DARK_GREEN);
        graphics.fill(x - 2, y + 28, x + fuelValue - 2, y + 39, GOLD);
        graphics.centeredText(font, cookText, x + 45, y, -1);
        graphics.centeredText(font, fuelText, x + 45, y + 30, -1);
    }

    /**
     * Builds a short line list (name; then armor and toughness, attack and speed, durability; then
     * enchantments; then lore), draws it as a normal tooltip, and paints stat icons over it. The
     * icons use fixed 10-pixel row offsets from the tooltip origin, so their placement depends on
     * the lines being added in exactly this order.
     */
    public static void drawBetterTooltip(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
        LocalPlayer player = client.player;
        List<Component> list = Lists.newArrayList();
        double attackValue = PlayerStatsHud.getWeaponAttack(player, stack);
        // Starts from the player's base attribute values and adds each matching modifier's amount
        // on the item directly.
        double attackSpeedValue = player.getAttributeBaseValue(Attributes.ATTACK_SPEED);
        double armorValue = player.getAttributeBaseValue(Attributes.ARMOR);
        double armorToughnessValue = player.getAttributeBaseValue(Attributes.ARMOR_TOUGHNESS);
        ItemAttributeModifiers attributeModifiers = stack.get(DataComponents.ATTRIBUTE_MODIFIERS);
        for (ItemAttributeModifiers.Entry entry : attributeModifiers.modifiers()) {
            if (entry.attribute() == Attributes.ATTACK_SPEED) {
                attackSpeedValue += entry.modifier().amount();
            }
            if (entry.attribute() == Attributes.ARMOR) {
                armorValue += entry.modifier().amount();
            }
            if (entry.attribute() == Attributes.ARMOR_TOUGHNESS) {
                armorToughnessValue += entry.modifier().amount();
            }

        }
        // Condition values
        boolean isArmor = Utils.isArmor(stack) || Utils.isAnimalArmor(stack);
        boolean isTough = armorToughnessValue > 0;
        // Only attack values above 1 count as a weapon and produce the attack and speed lines.
        boolean attacks = attackValue > 1;
        boolean isDamageable = stack.isDamageableItem();

        // Strings
        Component prefix = Component.literal("   §7→ ");
        Component attack = Component.literal("§2" + attackValue);
        // Locale.ROOT keeps the decimal separator a dot, for example "1.6".
        Component speed = Component.literal(String.format(Locale.ROOT, "§2%.1f", attackSpeedValue));
        Component armor = Component.literal("§9+" + armorValue);
        Component armorToughness = Component.literal("§9+" + armorToughnessValue);

        // The name takes the first row, so the first stat line lands one row lower, at icon offset
        // +11.
        list.add(stack.getHoverName());

        if (isArmor) {
            list.add(prefix.copy().append(armor));
            if (isTough) {
                list.add(prefix.copy().append(armorToughness));
            }
        }

        if (attacks) {
            list.add(prefix.copy().append(attack));
            list.add(prefix.copy().append(speed));
        }

        if (isDamageable) {
            list.add(prefix.copy().append(Utils.getDurabilityTooltip(stack)));
        }

        ItemEnchantments enchantments = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantments != null && !enchantments.isEmpty()) {
            list.add(Component.empty());
            // The enchantment block begins with a blank line and a gray heading; curse-tagged
            // enchantments are red and the rest dark aqua.
            list.add(Component.translatable("hud.item_tooltip.enchantments").withStyle(ChatFormatting.GRAY));
            for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantments.entrySet()) {
                Holder<Enchantment> enchant = entry.getKey();
                int level = entry.getIntValue();
                MutableComponent enchantmentName = Enchantment.getFullname(enchant, level).copy();
                ChatFormatting color = enchant.is(EnchantmentTags.CURSE) ? ChatFormatting.RED : ChatFormatting.DARK_AQUA;
                enchantmentName.withStyle(color);
                list.add(CommonComponents.space().append(enchantmentName));
            }
        }

        ItemLore lore = stack.get(DataComponents.LORE);
        // Lore lines are indented with a single space under their own heading, just like
        // enchantments.
        if (lore.styledLines().size() > 0) {
            list.add(Component.empty());
            list.add(Component.translatable("hud.item_tooltip.lore").withStyle(ChatFormatting.GRAY));
            for (Component t : lore.styledLines()) {
                list.add(CommonComponents.space().append(t));
            }
        }

        List<ClientTooltipComponent> components = Utils.getClientTooltipComponent(list);
        // The default positioner can move the tooltip away from x and y, so the icon anchor is
        // taken from Utils.tooltipVector rather than from the cursor.
        graphics.tooltip(font, components, x, y, DefaultTooltipPositioner.INSTANCE, null);

        // Index 0 of the returned array is the x anchor and index 1 is the y anchor.
        int iconX = Utils.tooltipVector(list, x, y)[0];
        int iconY = Utils.tooltipVector(list, x, y)[1];

        // Icons
        if (isArmor) {
            drawTexture(graphics, ARMOR, iconX, iconY + 11, 9);
            if (isTough) {
                drawTexture(graphics, ARMOR_TOUGHNESS, iconX, iconY + 21, 9);
            }
        }

        if (attacks) {
            drawTexture(graphics, ATTACK, iconX, iconY + 11, 9);
            drawTexture(graphics, ATTACK_SPEED, iconX, iconY + 21, 9);
        }

        if (isDamageable) {
            // Durability sits on the second line (+11) when no stat lines precede it, on the third
            // line (+21) after armor without toughness, and otherwise on the fourth line (+31).
            // For a sword, attack is at +11, speed at +21 and durability at +31.
            int durabilityY = (!isArmor && !attacks) ? iconY + 11 : (isArmor && !isTough) ? iconY + 21 : iconY + 31;
            drawTexture(graphics, DURABILITY, iconX, durabilityY, 9);
        }
    }

    /**
     * Picks a background size by block type and draws the slot texture, then the items. Resulting
     * sizes: chest, barrel and shulker 158x50 plus a 12-pixel name row; dispenser 50x50; bookshelf
     * 50x32; campfire 32x32; hopper 86x14; brewing stand 124x14; any other block, including
     * furnaces, 88x14.
     */
    public static void drawContainerTooltip(GuiGraphicsExtractor graphics, Block block, ItemStack stack, int x, int y) {
        boolean isFurnace = block instanceof AbstractFurnaceBlock;
        boolean isCampfire = block instanceof CampfireBlock;
        boolean isHopper = block instanceof HopperBlock;
        boolean isBrewingStand = block instanceof BrewingStandBlock;
        boolean isBookshelf = block instanceof ChiseledBookShelfBlock;
        boolean isDispenser = block instanceof DispenserBlock;
        // Shulker boxes count as chests here, so they take the 27-slot layout and the name row.
        boolean isChest = block instanceof AbstractChestBlock || block instanceof BarrelBlock || block instanceof ShulkerBoxBlock;
        int boxWidth = isChest ? 158 : (!isDispenser && !isBookshelf) ? isHopper ? 86 : isBrewingStand ? 124 : isCampfire ? 32 : 88 : 50;
        int boxHeight = (!isChest && !isDispenser) ? (!isBookshelf && !isCampfire) ? 14 : 32 : 50;
        int left = x + 12;
        int top = y - 12;
        boolean isShulkerBox = block instanceof ShulkerBoxBlock;
        boolean hasCustomColor = isShulkerBox && ((ShulkerBoxBlock) block).getColor() != null;
        // A dyed shulker uses its dye's diffuse colour as the tint, an undyed one uses a fixed
        // ARGB constant, and every other block uses -1 (opaque white), which leaves the texture
        // unchanged.
        int containerColor = isShulkerBox ? hasCustomColor ? ((ShulkerBoxBlock) block).getColor().getTextureDiffuseColor() : -6853993 : -1;
        int textureX = left - 2;
        int textureY = top + 13;

        if (isChest) {
            Component containerName = stack.getHoverName();
            int nameWidth = font.width(containerName);
            // The background widens to fit the name when the name is longer than the slot area.
            int totalWidth = Math.max(boxWidth, nameWidth);
            int totalHeight = boxHeight + 12;

            // Shifting the slots down by 12 leaves room for the name line drawn at the top.
            textureY += 12;
            extractTooltipBackground(graphics, left, top, totalWidth, totalHeight, null);
            graphics.text(font, containerName, left, top, -1);
        } else {
            extractTooltipBackground(graphics, left, top, boxWidth, boxHeight, null);
        }

        // Texture
        if (isChest) {
            // Each region of the SHULKER_HUD atlas is sized in 18-pixel slots: 162 is 9 slots, 90
            // is 5, 54 is 3 and 36 is 2.
            drawTextureSpriteTinted(graphics, SHULKER_HUD, textureX, textureY - 15, 7, 17, 162, 54, containerColor);
        } else if (isDispenser) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 7, 17, 54, 54);
        } else if (isHopper) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 7, 17, 90, 18);
        } else if (isCampfire) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 7, 17, 36, 36);
        } else if (isBookshelf) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 7, 17, 54, 36);
        } else if (isFurnace) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 0, 81, 101, 18);
        } else if (isBrewingStand) {
            drawTextureSprite(graphics, SHULKER_HUD, textureX, textureY - 15, 0, 99, 128, 18);
        }

        // The offsets cancel the 14-pixel inset that drawContainerInventory adds. Items land at
        // textureX + 1 and textureY - 14, one pixel inside the texture drawn at textureY - 15.
        drawContainerInventory(graphics, block, stack, textureX - 13, textureY - 28);
    }

    /**
     * Copies the stack's container contents into a list sized for the block type and draws them in
     * a grid; furnaces and brewing stands use fixed positions instead. The list starts filled with
     * EMPTY, so slots with no content simply draw empty stacks.
     */
    public static void drawContainerInventory(GuiGraphicsExtractor graphics, Block block, ItemStack stack, int x, int y) {
        ItemContainerContents contents = stack.get(DataComponents.CONTAINER);
        boolean isFurnace = block instanceof AbstractFurnaceBlock;
        boolean isCampfire = block instanceof CampfireBlock;
        boolean isHopper = block instanceof HopperBlock;
        boolean isBrewingStand = block instanceof BrewingStandBlock;
        boolean isBookshelf = block instanceof ChiseledBookShelfBlock;
        boolean isDispenser = block instanceof DispenserBlock;
        boolean isChest = block instanceof AbstractChestBlock || block instanceof BarrelBlock || block instanceof ShulkerBoxBlock;
        // Checks run in this order: chest group 27, dispenser 9, bookshelf 6, hopper or brewing
        // stand 5, campfire 4, and 3 for anything else, such as a furnace.
        int size = isChest ? 27 : isDispenser ? 9 : isBookshelf ? 6 : (isHopper || isBrewingStand) ? 5 : isCampfire ? 4 : 3;
        NonNullList<ItemStack> itemsList = NonNullList.withSize(size, ItemStack.EMPTY);
        contents.copyInto(itemsList);
        int slotSize = 18;
        int offset = 14;
        int cols = size;

        // Column counts are chest 9 (three rows), dispenser and bookshelf 3, hopper and brewing
        // stand 5, and campfire 2 (a 2x2 grid); otherwise cols stays at size, one row.
        if (isChest) {
            cols = 9;
        } else if (!isDispenser && !isBookshelf) {
            if (!isHopper && !isBrewingStand) {
                if (isCampfire) {
                    cols = 2;
                }
            } else {
                cols = 5;
            }
        } else {
            cols = 3;
        }

        if (isFurnace) {
            // Fuel, input, result
            drawItem(graphics, itemsList.get(1), x + 14, y + 14);
            drawItem(graphics, itemsList.get(0), x + 51, y + 14);
            drawItem(graphics, itemsList.get(2), x + 88, y + 14);
        } else if (isBrewingStand) {
            // Indices 4 and 3 come first, then indices 0 to 2 follow in a row at x + 87, 105 and
            // 123.
            drawItem(graphics, itemsList.get(4), x + 14, y + 14);
            drawItem(graphics, itemsList.get(3), x + 51, y + 14);
            for (int i = 0; i < 3; i++) {
                drawItem(graphics, itemsList.get(i), x + (slotSize * i) + 87, y + 14);
            }
        } else {
            for (int i = 0; i < size; i++) {
                // For example, chest slot 10 falls in row 1, column 1 and is drawn at x + 32, y +
                // 32.
                int row = i / cols;
                int col = i % cols;
                int xPos = x + (slotSize * col) + offset;
                int yPos = y + (slotSize * row) + offset;

                drawItem(graphics, itemsList.get(i), xPos, yPos);
            }
        }
    }

    /**
     * Shows the food's name over a single row: a hunger icon, an arrow, one icon per two nutrition
     * points, and the number right-aligned in parentheses. Throws if the stack has no food
     * component, because food is dereferenced right away.
     */
    public static void drawSimpleFoodTooltip(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
        FoodProperties food = (FoodProperties) stack.get(DataComponents.FOOD);
        int hungerValue = food.nutrition();
        Component hunger = Component.literal(" §7(§a" + hungerValue + "§7)");
        int hWidth = font.width(hunger);
        // Width bands by nutrition: 1-2 gives 32, 3-4 gives 40, 5-6 gives 48 and 7-8 gives 56;
        // anything else, including 0 or values above 8, gives 64. The width of the "(n)" text is
        // added on top.
        int sizeX = (hungerValue > 0 && hungerValue <= 2 ? 32 : (hungerValue > 2 && hungerValue <= 4 ? 40 : hungerValue > 4 && hungerValue <= 6 ? 48 : hungerValue > 6 && hungerValue <= 8 ? 56 : 64)) + hWidth;
        int sizeY = font.lineHeight + 10;
        int xPos = x + 12;
        int yPos = y - 12;
        int iconsX = xPos;
        int iconsY = yPos + 10;
        Component name = stack.getHoverName();
        int nameWidth = font.width(name);

        if (nameWidth > sizeX) {
            sizeX = nameWidth;
        }

        extractTooltipBackground(graphics, xPos, yPos, sizeX, sizeY, null);
        graphics.text(font, name, xPos, yPos, -1);
        drawTexture(graphics, HUNGER_FULL, iconsX, iconsY, 9);
        graphics.text(font, Component.literal(" §7→ "), iconsX + 9, iconsY + 1, -1);
        // Placing the text at sizeX - hWidth right-aligns the number against the tooltip's right
        // edge.
        graphics.text(font, hunger, iconsX + sizeX - hWidth, iconsY + 1, -1);

        // Only the first ceil(n/2) passes draw anything, 8 pixels apart starting 23 pixels in. For
        // n = 5: i=0 and i=1 draw full icons, i=2 draws a half icon (2*2+1 == 5), and i=3 and i=4
        // draw nothing.
        for (int i = 0; i < hungerValue; i++) {
            if (i * 2 + 1 < hungerValue) {
                drawTexture(graphics, HUNGER_FULL, iconsX + i * 8 + 23, iconsY, 9);
            }
            if (i * 2 + 1 == hungerValue) {
                drawTexture(graphics, HUNGER_HALF, iconsX + i * 8 + 23, iconsY, 9);
            }
        }
    }

    public static void drawItemComparisonTooltip(GuiGraphicsExtractor graphics, ItemStack hoverStack, int x, int y) {
        // Utils picks the currently equipped stack to compare against the hovered one.
        ItemStack equippedStack = Utils.getPlayerEquippedStackForComparison(hoverStack, client.player);
        List<Component> listComponent = equippedStack.getTooltipLines(Item.TooltipContext.of(client.level), client.player, client.options.advancedItemTooltips ? TooltipFlag.Default.ADVANCED : TooltipFlag.Default.NORMAL);
        List<ClientTooltipComponent> clientTooltipComponents = Utils.getClientTooltipComponent(listComponent);
        // The tooltip goes to the left of the cursor by the width of the vanilla lines plus 20
        // pixels; this width is also used when the compact tooltip is drawn instead.
        int xPos = x - TextUtils.tooltipWidth(listComponent) - 20;

        if (Data.cfg.tooltips.damageables.betterTooltip) {
            drawBetterTooltip(graphics, equippedStack, xPos, y);
        } else {
            graphics.tooltip(font, clientTooltipComponents, xPos, y, DefaultTooltipPositioner.INSTANCE, null);
        }
    }

    /**
     * While right click is held, draws both arms and a map scaled 2x in front of the camera,
     * offset by the swing. Otherwise it can post an overlay hint and falls back to the one-handed
     * renderer. Each pushPose has a matching popPose; the inner pair keeps the 90-degree Y turn on
     * the hands only, so the map is not rotated.
     */
    public static void drawTwoHandedMap(PoseStack poseStack, SubmitNodeCollector submitNodeCollector, int lightCoords, float xRot, float inverseArmHeight, float attackValue, Runnable renderOneHandMap, Runnable renderMapHandRight, Runnable renderMapHandLeft, Runnable renderMap) {
        if (Utils.isRightClickDown()) {
            poseStack.pushPose();
            // For a swing value of 0.25, the square root is 0.5, so z moves by -0.4, the tilt is
            // 20 degrees, and y moves by -0.2*sin(pi/4), about -0.14; at 0 all three are zero.
            float sqrtAttackValue = Mth.sqrt(attackValue);
            float ySwingPosition = -0.2F * Mth.sin(attackValue * (float) Math.PI);
            float zSwingPosition = -0.4F * Mth.sin(sqrtAttackValue * (float) Math.PI);
            float xzSwingRotation = Mth.sin(sqrtAttackValue * (float) Math.PI);
            poseStack.translate(0.0F, -ySwingPosition / 2.0F, zSwingPosition);
            // Lowers the pose by 1.2 per unit of inverseArmHeight and pushes it 0.72 forward along
            // negative z.
            poseStack.translate(0.0F, 0.04F + inverseArmHeight * -1.2F, -0.72F);
            if (!client.player.isInvisible()) {
                poseStack.pushPose();
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                renderMapHandRight.run();
                renderMapHandLeft.run();
                poseStack.popPose();
            }
            poseStack.mulPose(Axis.XP.rotationDegrees(xzSwingRotation * 20.0F));
            poseStack.scale(2.0F, 2.0F, 2.0F);
            renderMap.run();
            poseStack.popPose();
        } else {
            // The hint is sent on every call while the button is up, so the overlay message keeps
            // being refreshed.
            if (Data.cfg.vanilla.map.message) {
                Component message = Component.translatable("hud.vanilla.map_handling.message");
                client.player.sendOverlayMessage(message);
            }
            renderOneHandMap.run();
        }
    }

    /**
     * Fades the overlay message over its final 20 ticks and draws it 80 pixels above the bottom,
     * either plain white or with a cycling hue. Profiler push and pop both sit inside the same if,
     * so they stay paired.
     */
    public static void drawOverlayMessage(GuiGraphicsExtractor graphics, Component overlayMessage, DeltaTracker deltaTracker, boolean animateOverlayMessageColor) {
        int overlayRemaining = Utils.getOverlayMessageTime();

        if (overlayMessage != null && overlayRemaining > 0) {
            Profiler.get().push("overlayMessage");
            // Subtracting the partial tick makes the fade smooth between ticks. For example, t =
            // 10 gives alpha 127, and anything at 8 or below is not drawn.
            float t = (float) overlayRemaining - deltaTracker.getGameTimeDeltaPartialTick(false);
            int alpha = (int) (t * 255.0F / 20.0F);
            if (alpha > 255) {
                alpha = 255;
            }
            if (alpha > 8) {

                boolean rounded = config.overlayMessageStyle.contains("rounded");
                int x = graphics.guiWidth() / 2;
                int y = graphics.guiHeight() - 80;

                int color;
                if (animateOverlayMessageColor) {
                    // The hue advances with t/50 while saturation and value stay fixed, and the
                    // fading alpha is kept.
                    color = Mth.hsvToArgb(t / 50.0F, 0.7F, 0.6F, alpha);
                } else {
                    color = ARGB.white(alpha);
                }

                if (rounded) {
                    drawCenteredTextWithBackgroundRoundedF(graphics, x, y, overlayMessage, color);
                } else {
                    drawCenteredTextWithBackgroundF(graphics, x, y, overlayMessage, color);
                }
            }

            Profiler.get().pop();
        }
    }

    /**
     * Draws the held item's name in its rarity colour, centred above the hotbar, and records the Y
     * used in heldItemTooltipY. The profiler pop sits outside the if, so push and pop always pair
     * up.
     */
    public static void drawSelectedItemName(GuiGraphicsExtractor graphics, ItemStack currentStack) {
        Profiler.get().push("selectedItemName");
        if (!currentStack.isEmpty() && isHeldItemTooltipFading()) {
            String style = config.heldItemTooltipStyle;
            boolean rounded = style.contains("rounded");
            boolean statusBars = isPlayerSurvival();
            boolean absortion = statusBars && client.player.getAbsorptionAmount() > 0;
            MutableComponent name = Component.empty()
                    .append(currentStack.getHoverName())
                    .withStyle(currentStack.getRarity().color());
            int nameWidth = font.width(name);
            int x = (graphics.guiWidth() - nameWidth) / 2;
            int y = graphics.guiHeight() - 64;

            // When status bars are hidden (not survival), the name drops 19 pixels into the space
            // the bars would use; absorption hearts raise it 8 pixels.
            if (!statusBars) {
                y += 19;
            }

            if (absortion) {
                y -= 8;
            }

            heldItemTooltipY = y;

            if (Utils.getTooltipAlpha() > 0) {
                int tooltipAlphaColor = Utils.getTooltipAlphaColor();
                int backgroundColor = Utils.getBackgroundOpacity();
                // The border is black at alpha 200, independent of the fade.
                int borderColor = new Color(0, 0, 0, 200).getRGB();

                if (rounded) {
                    drawCenteredTextWithBackgroundRounded(graphics, x, y, name, false, borderColor, backgroundColor, tooltipAlphaColor);
                } else {
                    drawCenteredTextWithBackground(graphics, x, y, name, false, borderColor, backgroundColor, tooltipAlphaColor);
                }
            }
        }
        Profiler.get().pop();
    }

    public static void drawCrosshair(GuiGraphicsExtractor graphics) {
        int size = config.crosshair.size;
        // Subtracting size before halving puts the sprite's centre, not its corner, at the screen
        // centre.
        int x = (graphics.guiWidth() - size) / 2;
        int y = (graphics.guiHeight() - size) / 2;

        drawCrosshairRaw(graphics, x, y);
    }

    /**
     * Draws the vanilla crosshair sprite tinted from config at the given corner. Low health means
     * ceil(health) at or below 10; with no player, low health is false and the normal colour is
     * used.
     */
    public static void drawCrosshairRaw(GuiGraphicsExtractor graphics, int x, int y) {
        if (!config.crosshair.show) {
            return;
        }
        Identifier CROSSHAIR_TEXTURE = Identifier.withDefaultNamespace("hud/crosshair");
        LocalPlayer player = client.player;
        boolean lowHealth = config.crosshair.lowHealth && player != null && Mth.ceil(player.getHealth()) <= 10;
        int size = config.crosshair.size;
        Color color = lowHealth ? hexToColor(config.crosshair.lowHealthColor) : hexToColor(config.crosshair.color);

        // Colours that hexToColor cannot turn into a Color fall back to black.
        if (color == null) {
            color = new Color(0, 0, 0);
        }

        Color outlineColor = hexToColor(config.crosshair.outlineColor);

        if (outlineColor == null) {
            outlineColor = new Color(0, 0, 0);
        }

        // Eight copies offset by one pixel in every direction, drawn beneath the main sprite, form
        // a one-pixel outline.
        if (config.crosshair.outline) {
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x - 1, y, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x + 1, y, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x, y - 1, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x, y + 1, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x - 1, y - 1, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x + 1, y - 1, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x - 1, y + 1, size, size, outlineColor.getRGB());
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x + 1, y + 1, size, size, outlineColor.getRGB());
        }

        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, CROSSHAIR_TEXTURE, x, y, size, size, color.getRGB());
    }

    /**
     * Lays out visible effect icons in two rows starting from a configurable anchor: beneficial
     * effects in one row, everything else in the other. Icons step 26 pixels towards the screen
     * centre. The harmful row moves by one row height (41 with durations, 25 without) below the
     * first row when the anchor is in the upper half, or above it otherwise, and only if at least
     * one beneficial icon is visible.
     */
    public static void drawStatusEffects(GuiGraphicsExtractor graphics) {
        Collection<MobEffectInstance> activeEffects = client.player.getActiveEffects();
        if (activeEffects.isEmpty()) {
            return;
        }
        boolean showDuration = config.effects.duration;
        int iconWidth = 26;
        int iconHeight = showDuration ? 41 : 25;
        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();
        int baseX = Utils.resolveRenderCoord(config.effects.x, screenWidth - 25, screenWidth);
        int baseY = Utils.resolveRenderCoord(config.effects.y, 2, screenHeight);

        if (client.isDemo()) {
            // In demo mode the anchor drops 15 pixels.
            baseY += 15;
        }

        boolean toLeft = baseX > screenWidth / 2;
        boolean drawBelow = baseY < screenHeight / 2;
        int beneficialCount = 0;

        // Beneficial icons are counted first, so the harmful row knows whether it must move before
        // any icon is drawn.
        for (MobEffectInstance instance : activeEffects) {
            if (instance.showIcon() && instance.getEffect().value().isBeneficial()) {
                beneficialCount++;
            }
        }

        int beneficialIndex = 0;
        int harmfulIndex = 0;
        // Effects are drawn in the reverse of their natural ordering, and each category numbers
        // its own icons from 1.
        for (MobEffectInstance instance : Ordering.natural().reverse().sortedCopy(activeEffects)) {
            MobEffect effect = instance.getEffect().value();
            if (!instance.showIcon()) {
                continue;
            }
            boolean isAmbient = instance.isAmbient();
            boolean isBeneficial = effect.isBeneficial();
            boolean isNeutral = effect.getCategory() == MobEffectCategory.NEUTRAL;
            boolean isVanilla = config.effects.texture.contains("vanilla");
            int index;

            if (isBeneficial) {
                index = ++beneficialIndex;
            } else {
                index = ++harmfulIndex;
            }

            int x = baseX + (toLeft ? -iconWidth * (index - 1) : iconWidth * (index - 1));
            int y = baseY;

            if (!isBeneficial && beneficialCount > 0) {
                y += drawBelow ? iconHeight : -iconHeight;
            }

            float alpha = 1.0F;
            // Non-ambient effects blink during their last 100 ticks. With 60 ticks left: base
            // min(60/50, 0.5) = 0.5, used seconds 10 - 3 = 7, amplitude 0.175, cos(12*pi) = 1, so
            // alpha = 0.675. With 65 ticks left: cos(13*pi) = -1 gives 0.325.
            if (!isAmbient && instance.endsWithin(100)) {
                int remainingDuration = instance.getDuration();
                int usedSeconds = 10 - remainingDuration / 20;
                alpha = Mth.clamp((float) remainingDuration / 50.0F, 0.0F, 0.5F)
                        + Mth.cos((float) remainingDuration * (float) Math.PI / 5.0F)
                        * Mth.clamp((float) usedSeconds / 10.0F * 0.25F, 0.0F, 0.25F);
                alpha = Mth.clamp(alpha, 0.0F, 1.0F);
            }

            // Frame u: ambient 48 (vanilla) or 123; neutral 23 or 148; otherwise 23 in vanilla,
            // and in the custom texture 98 for beneficial, 73 for harmful. The frame is at v 0 and
            // the duration plate at v 25.
            int spriteX = isAmbient ? (isVanilla ? 48 : 123) : isNeutral ? (isVanilla ? 23 : 148) : (isVanilla ? 23 : isBeneficial ? 98 : 73);

            drawTextureSprite(graphics, WIDGETS, x, y, spriteX, 0, 25, 24);
            graphics.blitSprite(RenderPipelines.GUI_TEXTURED, Gui.getMobEffectSprite(instance.getEffect()), x + 3, y + 3, 18, 18, ARGB.white(alpha));

            if (config.effects.amplifier) {
                int level = instance.getAmplifier() + 1;
                // Only levels 2 to 10 get a label, looked up through the enchantment.level key and
                // right-aligned at x + 24.
                if (level > 1 && level < 11) {
                    String text = (config.effects.durationColored ? "§e" : "§7") + I18n.get("enchantment.level." + level);
                    int textWidth = font.width(text);
                    graphics.text(font, text, x + 24 - textWidth, y + 1, -1);
                }
            }

            if (showDuration) {
                String duration = instance.isInfiniteDuration() ? "∞" : Utils.ticksToMinutes(instance.getDuration());
                // The duration plate sits under the icon when the anchor is in the upper half and
                // over it otherwise.
                int textureY = drawBelow ? y + 25 : y - 16;
                int durationY = drawBelow ? y + 29 : y - 12;
                int color = config.effects.durationColored ? (isBeneficial ? (isAmbient ? DARK_AQUA : DARK_GREEN) : (isNeutral ? GOLD : RED)) : GRAY;
                drawTextureSprite(graphics, WIDGETS, x, textureY, spriteX, 25, 25, 15);
                graphics.centeredText(font, duration, x + 13, durationY, color);
            }
        }
    }

    /**
     * Casts the open container menu to LoomMenu, so it must only be called while a loom screen is
     * open. When a pattern is selected, it shows its name 99 pixels above the centre.
     */
    public static void drawLoomSelectedPatternText(GuiGraphicsExtractor graphics) {
        ConfigData.AdvancedItemTooltips.EnhancedPatterns config = Data.cfg.tooltips.patterns;
        LoomMenu menu = (LoomMenu) (Object) client.player.containerMenu;
        int x = client.getWindow().getGuiScaledWidth() / 2;
        int y = client.getWindow().getGuiScaledHeight() / 2 - 99;

        if (!menu.getSelectablePatterns().isEmpty() && menu.getSelectedBannerPatternIndex() != -1) {
            int patternId = menu.getSelectedBannerPatternIndex();
            // The pattern's registry key is turned into a short id string that is used both for
            // display and to build the translation key.
            String pattern = menu.getSelectablePatterns().get(patternId).unwrapKey().get().identifier().toShortString();
            String color = menu.getDyeSlot().getItem().get(DataComponents.DYE).getName();
            // Either shows the id with underscores as spaces and title-case, or looks up
            // block.minecraft.banner.<pattern>.<dye colour>; the second path requires the dye
            // slot's item to carry a DYE component.
            Component titlePattern = config.internalNames ? Component.literal(TextUtils.capTitle(pattern.replace("_", " "))) : Component.translatable("block.minecraft.banner." + pattern + "." + color);
            Component text = Component.translatable("hud.loom_pattern.pattern").append(titlePattern);

            drawCenteredTextWithBackground(graphics, x, y, text);
        }
    }
}

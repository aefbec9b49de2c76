/*
 * Static helpers for the client HUD and tooltip code. They read world time, boss bars, action-bar
 * and held-item timers, input state and the current dimension from the one cached Minecraft client
 * instance. World time flows through a chain: time() feeds timeOfDay() and worldDays(), which feed
 * the day-phase checks, the moon phase and timeString(). Other groups format durations and repair
 * penalties, convert hex and packed ARGB colours both ways, position tooltips, and map pixels to
 * per-mille screen positions. The level, player and gameMode are read without null checks in most
 * methods, so those methods must only run while a world is loaded.
 */
package zenmelia.essentialgui.util;

import java.awt.Color;
import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.hud.PlayerEquipment;
import zenmelia.essentialgui.gui.hud.PointedBlock;
import zenmelia.essentialgui.gui.hud.PointedEntity;
import zenmelia.essentialgui.mixin.AccessorBossHealthOverlay;
import zenmelia.essentialgui.mixin.AccessorGui;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.FuelValues;

import org.joml.Vector2ic;

public class Utils {
    /**
     * Captured once when the class loads. Every method reads level, player, gui and options
     * through this same instance, so the values always reflect the current session.
     */
    private static final Minecraft client = Minecraft.getInstance();

    // Get world time
    public static long time() {
        ClientLevel level = client.level;
        ResourceKey<Level> dimension = level.dimension();
        if (dimension == Level.OVERWORLD || dimension == Level.NETHER) {
            return level.getOverworldClockTime();
        } else {
            return level.getDefaultClockTime();
        }
    }

    // Get world time of day
    public static long timeOfDay() {
        // Wraps the absolute tick count into one 24000-tick day, so 50000 becomes 2000.
        return time() % 24000L;
    }

    // Get number of world days
    public static long worldDays() {
        return time() / 24000L;
    }

    // Get moon phase
    public static int getMoonPhase() {
        // Adding 8 before the second modulo keeps the result in 0..7 even if the day count is
        // negative: -3 % 8 = -3, plus 8 = 5, and 5 % 8 = 5.
        return (int) ((worldDays() % 8 + 8) % 8);
    }

    // Gets time in world
    public static String timeString(String type) {
        // A "type" containing "hour" gives a clock string, and one containing "12_hour" also turns
        // on AM/PM. Any other type returns the raw tick-of-day number.
        long time = timeOfDay();
        boolean is12h = type.contains("12_hour");
        boolean isHour = type.contains("hour");
        // Tick 0 is treated as 06:00, so 1000 ticks are one hour and the offset is 6. For example,
        // tick 18000 gives (18 + 6) % 24 = 0, which shows as 12 AM in 12-hour mode.
        int hours24 = (int) ((time / 1000L + 6) % 24);
        int hours = is12h ? hours24 % 12 : hours24;
        if (is12h && hours == 0) hours = 12;
        // One hour is 1000 ticks, so one minute is 1000/60 ≈ 16.67 ticks. Tick 6500 gives 390 % 60
        // = 30 minutes, and with hour (6 + 6) % 24 = 12 the result reads "12:30 PM".
        int minutes = (int) ((time / 16.6666666F) % 60);
        // The phase checks run in order and the first match picks the colour code. Night and any
        // remaining time fall through to §8, and with colouring off the result is always §7.
        String coloredTime = Data.cfg.client.colored ? isSunrise() ? "§7" :
                isMorning() ? "§3" :
                isDay() ? "§b" :
                isNoon() ? "§e" :
                isSunset() ? "§6" : "§8"
                : "§7";
        String ampm = is12h ? (hours24 >= 12 ? " PM" : " AM") : "";
        if (isHour) {
            // 12h or 24h format
            String pattern = is12h ? "%s%d:%02d%s" : "%s%02d:%02d%s";
            return pattern.formatted(coloredTime, hours, minutes, ampm);
        } else {
            return "%s%d".formatted(coloredTime, time);
        }
    }

    // Gets the number of days in the world
    public static String worldDaysString(){
        // The comma flag groups thousands, so 12345 days shows as "12,345". §r resets earlier
        // formatting.
        return "§r%,d".formatted(worldDays());
    }

    // Checks if it's sunrise (23000-24000)
    public static boolean isSunrise() {
        return timeOfDay() >= 23000L && timeOfDay() < 24000L;
    }

    // Checks if the time is during the morning (6am-8am)
    public static boolean isMorning() {
        return timeOfDay() >= 0L && timeOfDay() < 2000L;
    }

    // Checks if the time is during the day (8am-noon)
    public static boolean isDay() {
        return timeOfDay() >= 2000L && timeOfDay() < 6000L;
    }

    // Checks if the time is during noon (noon-6pm)
    public static boolean isNoon() {
        return timeOfDay() >= 6000L && timeOfDay() < 12000L;
    }

    // Checks if it's sunset (6pm-7pm)
    public static boolean isSunset() {
        return timeOfDay() >= 12000L && timeOfDay() < 13000L;
    }

    // Checks if the time is during the night (7pm-5am)
    public static boolean isNight() {
        return timeOfDay() >= 13000L && timeOfDay() < 23000L;
    }

    // Checks if it is time to sleep (12544-23461)
    public static boolean isTimeToSleep() {
        return timeOfDay() >= 12544L && timeOfDay() <= 23461;
    }

    // Checks if there's at least one boss bar being rendered in the world
    public static boolean isBossBarRendered() {
        return getBossBarsRendered() > 0;
    }

    // Gets the number of boss bars being rendered in the world
    public static int getBossBarsRendered() {
        // The cast relies on a mixin accessor applied to the boss overlay to reach its private map
        // of active bars.
        AccessorBossHealthOverlay bossBarHud = (AccessorBossHealthOverlay) client.gui.getBossOverlay();
        return bossBarHud.getBossBars().size();
    }

    // Gets ticks and transforms it into a h:mm:ss format
    public static String ticksToHours(long ticks) {
        // Only whole seconds are kept. Taking seconds % 86400 drops full days, so 25 hours of
        // ticks shows as 1:00:00; 90000 ticks are 4500 s, which is 1:15:00.
        int seconds = (int) (ticks / 20L);
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format("%01d:%02d:%02d", hours, minutes, secs);
    }

    // Gets ticks and transforms it into a m:ss format
    public static String ticksToMinutes(long ticks) {
        // Whole hours are dropped, so 72000 ticks (3600 s) show as 0:00.
        int seconds = (int) (ticks / 20L);
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return String.format("%01d:%02d", minutes, secs);
    }

    // Formats ticks to minutes:seconds or hours:minutes:seconds
    public static String formatTicks(int ticks) {
        return formatTicks(ticks, false);
    }
    public static String formatTicks(int ticks, boolean forceHours) {
        // Uses the level's current tick rate, so a slowed or sped-up game still shows real
        // seconds. Without a level it assumes 20 ticks per second.
        float tickrate = client.level != null ? client.level.tickRateManager().tickrate() : 20.0F;

        // Example: 1500 ticks at 20 tps is 75 s, which gives "01:15". With forceHours it gives
        // "00:01:15", and 4000 s gives "01:06:40" without needing the flag.
        int seconds = Mth.floor((float)ticks / tickrate);
        int hr = seconds / 3600;
        int min = seconds % 3600 / 60;
        int sec = seconds % 60;

        if (hr > 0 || forceHours) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hr, min, sec);
        }

        return String.format(Locale.ROOT, "%02d:%02d", min, sec);
    }

    public static boolean isEntityPropertiesOpen(){
        // Mirrors static flags kept by the HUD classes, so these results change only when those
        // classes update their fields.
        return PointedEntity.isEntityPropertiesOpen;
    }

    public static boolean isBlockPropertiesOpen(){
        return PointedBlock.isBlockPropertiesOpen;
    }

    public static boolean isCenterHudOpen() {
        return PlayerEquipment.isHudOpen || PointedEntity.isMultiplayerEquipmentOpen;
    }

    // Checks if the given block is a vanilla Minecraft block or from another mod
    public static boolean isVanillaBlock(Block block){
        Identifier identifier = BuiltInRegistries.BLOCK.getKey(block);
        // Only the registry namespace matters, so any registered ID outside "minecraft" counts as
        // modded.
        return identifier != null && identifier.getNamespace().equals("minecraft");
    }

    // Checks if the given item is a vanilla Minecraft item or from another mod
    public static boolean isVanillaItem(Item item){
        Identifier identifier = BuiltInRegistries.ITEM.getKey(item);
        return identifier != null && identifier.getNamespace().equals("minecraft");
    }

    // Returns the item the player has equipped in the same equipment slot as the given hovered item
    public static ItemStack getPlayerEquippedStackForComparison(ItemStack hoverStack, Player player){
        EquipmentSlot slot = null;
        ItemStack equippedItem;

        // Check which slot the stack corresponds to
        if (player != null) {
            // Uses the slot the game would equip this item into; for items that are not armour
            // this is usually the main hand.
            slot = player.getEquipmentSlotForItem(hoverStack);

            equippedItem = player.getItemBySlot(slot);

            // Makes sure the hovered item and equipped item aren't the same
            if (equippedItem == hoverStack){
                return ItemStack.EMPTY;
            }
        } else {
            // Without a player there is nothing to compare against.
            return ItemStack.EMPTY;
        }

        return equippedItem;
    }

    // Checks if the item can be compared
    public static boolean isPlayerItemComparable(ItemStack hoverStack, Player player){
        // Both stacks must pass isToolOrArmor. When the lookup returns EMPTY, the result depends
        // on how EMPTY is classified by the tag checks below.
        ItemStack equippedStack = getPlayerEquippedStackForComparison(hoverStack, player);

        boolean isHoverItemComparable = isToolOrArmor(hoverStack);
        boolean isEquippedStackComparable = isToolOrArmor(equippedStack);

        if (isHoverItemComparable && isEquippedStackComparable){
            return true;
        }
        return false;
    }

    // Gets the remaining durability of the tool
    public static Component getDurabilityTooltip(ItemStack stack){
        ConfigData.AdvancedItemTooltips.Damageables config = Data.cfg.tooltips.damageables;

        int currentUses = getRemainingUses(stack);
        // Integer division truncates. For example, 250 remaining of 1561 gives 25000 / 1561 = 16,
        // so it shows "(16%)".
        int percentage = (currentUses * 100) / stack.getMaxDamage();

        boolean isPercentage = config.durabilityPercent;
        // The penalty suffix appears only when enabled in config and the stack has actually been
        // repaired, meaning its repair cost is above 0.
        boolean isPenalty = config.penalty && getRepairCost(stack) > 0;

        String percent = isPercentage ? String.format(" (%d%%)", percentage) : "";
        String penalty = isPenalty ? " §8(" + getPenaltyLevel(stack).getString() + "§8)" : "";

        MutableComponent durability = TextUtils.write(currentUses + "/" + stack.getMaxDamage() + (percent) + (penalty), ChatFormatting.GRAY);

        // When enabled, the text takes the same colour as the item's durability bar instead of
        // gray.
        if (config.durabilityColored) durability.setStyle(durability.getStyle().withColor(stack.getBarColor()));

        return durability;
    }

    // Get the remaining uses of the tool
    public static int getRemainingUses(ItemStack stack) {
        return stack.getMaxDamage() - stack.getDamageValue();
    }

    public static Component getPenaltyLevel(ItemStack stack) {
        int cost = getRepairCost(stack);

        // A cost of zero or less means the item was never repaired, and the result is an empty
        // component.
        if (cost <= 0) {
            return Component.empty();
        }

        int timesRepaired;
        String format;

        // Only the exact costs 1, 3, 7, 15 and 31 (each one less than a power of two) map to
        // counts 1 to 5. Any other positive cost, including values in between, is shown as 6/6 in
        // dark red.
        if (cost == 1) {
            timesRepaired = 1;
            format = "§a";
        } else if (cost == 3) {
            timesRepaired = 2;
            format = "§2";
        } else if (cost == 7) {
            timesRepaired = 3;
            format = "§e";
        } else if (cost == 15) {
            timesRepaired = 4;
            format = "§6";
        } else if (cost == 31) {
            timesRepaired = 5;
            format = "§c";
        } else {
            timesRepaired = 6;
            format = "§4";
        }

        return TextUtils.write(format + timesRepaired + "/6");
    }

    // Get the repair cost of the tool
    public static int getRepairCost(ItemStack stack) {
        // Reads the repair-cost data component and unboxes it to int.
        return stack.get(DataComponents.REPAIR_COST);
    }

    // Get remaining ticks of the action bar text
    public static int getOverlayMessageTime() {
        // Reads the private action-bar countdown through a mixin accessor on Gui.
        return ((AccessorGui) client.gui).getOverlayMessageTime();
    }

    // Checks if the action bar text is rendered in the world
    public static boolean isActionBarRendering() {
        return getOverlayMessageTime() > 0;
    }

    // Get remaining ticks of the held item tooltip
    public static int getToolHighlightTimer() {
        return ((AccessorGui) client.gui).getToolHighlightTimer();
    }

    // Checks if the held item tooltip is being faded out
    public static boolean isHeldItemTooltipFading() {
        return getToolHighlightTimer() > 0;
    }

    public static boolean canRenderTooltipText() {
        // Text may be drawn only while the held-item name is still counting down and no action-bar
        // message is showing, so the two never overlap.
        return !isActionBarRendering() && isHeldItemTooltipFading();
    }

    // Get alpha of held item tooltip and status effects
    public static int getTooltipAlpha() {
        // Each remaining tick adds 25.6 to alpha: 5 ticks gives 128, and 10 ticks gives 256, which
        // is capped to 255.
        int alpha = (int) (getToolHighlightTimer() * 256.0F / 10.0F);
        if (alpha > 255) {
            alpha = 255;
        }
        return alpha;
    }

    // Get alpha color of held item tooltip and status effects
    public static int getTooltipAlphaColor() {
        // Produces white with only the alpha varying, suitable as a tint for fading text.
        return ARGB.white(getTooltipAlpha());
    }

    // Get the height of the held item tooltip
    public static int getHeldItemTooltipY() {
        // By default the tooltip sits 59 scaled pixels above the bottom. It moves 14 pixels lower
        // when the game mode cannot hurt the player, since there are no health or hunger bars to
        // clear.
        int num = client.getWindow().getGuiScaledHeight() - 59;
        if (!isPlayerSurvival()) num += 14;
        // With the improved tooltip option on, the computed default is ignored and the position
        // stored in DrawMixins is used instead.
        return Data.cfg.vanilla.improvedHeldItemTooltip ? DrawMixins.heldItemTooltipY : num;
    }

    // Gets the background color at 50% opacity (usually used for e.g. the tab list)
    public static int getBackgroundOpacity() {
        return client.options.getBackgroundColor(0.5f);
    }

    // Returns formatted remaining status effect duration
    public static Component getStatusEffectDurationText(MobEffectInstance mobEffectInstance) {
        // The multiplication by 1 leaves the duration unchanged, so ticks equals the raw remaining
        // duration.
        int ticks = Mth.floor((float) mobEffectInstance.getDuration() * 1);
        // Infinite effects show the translated "infinite" label instead of a countdown.
        if (mobEffectInstance.isInfiniteDuration()) {
            return CommonComponents.space().append(Component.translatable("effect.duration.infinite"));
        }
        return Component.literal(" (" + formatTicks(ticks) + ")");
    }

    // Gets formatting based on the type of status effect
    public static ChatFormatting getStatusEffectFormatting(MobEffect effect) {
        ChatFormatting formatting;

        // Beneficial effects are green, harmful ones red, and every other category, such as
        // neutral, is gold.
        switch (effect.getCategory()) {
            case BENEFICIAL:
                formatting = ChatFormatting.GREEN;
                break;
            case HARMFUL:
                formatting = ChatFormatting.RED;
                break;
            default:
                formatting = ChatFormatting.GOLD;
                break;
        }

        return formatting;
    }

    // Returns identifier as a stack
    public static ItemStack getStackFromString(String string) {
        // Returns EMPTY when there is no level, when the string is not a valid identifier, or when
        // no item is registered under it.
        if (client.level == null) return ItemStack.EMPTY;
        Identifier id = Identifier.tryParse(string);
        if (id == null) return ItemStack.EMPTY;
        return BuiltInRegistries.ITEM.getOptional(id).map(Item::getDefaultInstance).orElse(ItemStack.EMPTY);
    }

    /**
     * Colour settings of the older screens hold the translation key of a dye colour
     * ("color.minecraft.white"), which is also the button's label. Returns the next colour in dye
     * order, wrapping after black; an unknown value starts over at white.
     */
    public static String toggleTextColor(String colorKey) {
        List<String> colors = List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black");
        // Stripping the prefix means a bare colour name such as "red" is also accepted.
        int index = colors.indexOf(colorKey.replace("color.minecraft.", ""));
        return "color.minecraft." + colors.get((index + 1) % colors.size());
    }

    // Gets int color from string (#ffffff)
    public static int getColor(String s) {
        int color = 0;
        // An invalid string yields 0, which is fully transparent black. A valid one yields AWT's
        // packed ARGB, so "#ff8000" becomes 0xFFFF8000.
        if (hexToColor(s) != null){
            color = hexToColor(s).getRGB();
        }
        return color;
    }

    // Converts HEX color to AWT
    public static Color hexToColor(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        // Accepts RRGGBB or RRGGBBAA, with or without a leading '#'. In the eight-digit form the
        // alpha comes last, not first.
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        // This check lets only hex digits reach the parsing below.
        if (!hex.matches("\\p{XDigit}+")) {
            return null;
        }
        try {
            int r = Integer.parseInt(hex.substring(0, 2), 16);
            int g = Integer.parseInt(hex.substring(2, 4), 16);
            int b = Integer.parseInt(hex.substring(4, 6), 16);
            // Six-digit input is treated as fully opaque.
            int a = (hex.length() == 8) ? Integer.parseInt(hex.substring(6, 8), 16) : 255;
            return new Color(r, g, b, a);
        } catch (NumberFormatException nfe) {
            return null;
        }
    }

    // Converts int color (aarrggbb) to a HEX string
    public static String intColorToHex(int argb) {
        // Input is packed AARRGGBB, but the output puts alpha last (#RRGGBBAA) so it parses back
        // through hexToColor. For example, 0x80FF0000 becomes "#FF000080", and an opaque
        // 0xFFFF0000 becomes just "#FF0000".
        int alpha = (argb >> 24) & 0xFF;
        int rgb = argb & 0xFFFFFF;
        if (alpha == 0xFF) {
            return String.format("#%06X", rgb);
        } else {
            return String.format("#%06X%02X", rgb, alpha);
        }
    }

    // Checks if string is parsable to float (0.0, 2.5, etc)
    public static boolean isParsableToFloat(String text) {
        try {
            // Requires digits on both sides of a dot, so "2", ".5" and "-1.0" are all rejected
            // before any parsing.
            if (!text.matches("\\d+\\.\\d+")) return false;
            Float.parseFloat(text);
            return true;
        } catch(NumberFormatException nfe) {
            return false;
        }
    }

    public static boolean isFood(ItemStack stack) {
        // Both the food and consumable components must be present.
        return stack.get(DataComponents.FOOD) != null && stack.get(DataComponents.CONSUMABLE) != null;
    }

    public static boolean hasInfinity(ItemStack itemStack) {
        ItemEnchantments enchantments = itemStack.get(DataComponents.ENCHANTMENTS);
        // Scans the stack's enchantment holders for the Infinity key. A stack with no enchantment
        // component returns false.
        return enchantments != null && enchantments.keySet().stream().anyMatch(holder -> holder.is(Enchantments.INFINITY));
    }

    // Checks if the stack holds a container with at least one non-empty stack (e.g. a filled shulker box)
    public static boolean containerHasItems(ItemStack stack) {
        ItemContainerContents contents = stack.get(DataComponents.CONTAINER);
        // Stops at the first non-empty slot instead of collecting them all.
        return contents != null && contents.nonEmptyItemCopyStream().findAny().isPresent();
    }

    public static float[] getColorComponents(int color) {
        // Alpha is discarded. For example, 0xFF8000 gives about [1.0, 0.502, 0.0].
        int red = (color & 0xFF0000) >> 16;
        int green = (color & 0xFF00) >> 8;
        int blue = (color & 0xFF) >> 0;
        return new float[]{red / 255.0F, green / 255.0F, blue / 255.0F};
    }

    public static boolean isMusicDisc(ItemStack stack) {
        return stack.get(DataComponents.JUKEBOX_PLAYABLE) != null;
    }

    // Check if high contrast is enabled in resource packs
    public static boolean isHighContrast() {
        // Matches the selected resource-pack ID exactly, so it only reports true when that pack is
        // active.
        return client.getResourcePackRepository().getSelectedIds().contains("high_contrast");
    }

    public static boolean isElytra(ItemStack stack) {
        // True for any item with the glider component, not only one particular item.
        return stack.get(DataComponents.GLIDER) != null;
    }

    public static boolean isTool(ItemStack stack) {
        // Combines an instanceof check for flint and steel with vanilla and Fabric conventional
        // tags. Adding a tool kind here also makes it comparable in tooltips through
        // isToolOrArmor.
        return stack.getItem() instanceof FlintAndSteelItem ||
                stack.is(ConventionalItemTags.MINING_TOOL_TOOLS) ||
                stack.is(ConventionalItemTags.FISHING_ROD_TOOLS) ||
                stack.is(ItemTags.HOES) ||
                stack.is(ItemTags.SHOVELS) ||
                stack.is(ConventionalItemTags.SHIELD_TOOLS) ||
                stack.is(ConventionalItemTags.SHEAR_TOOLS) ||
                stack.is(ConventionalItemTags.BRUSH_TOOLS);
    }

    public static boolean isAnimalArmor(ItemStack stack) {
        // Matched by exact item, so modded animal armour is not included.
        return stack.is(Items.DIAMOND_HORSE_ARMOR) ||
                stack.is(Items.GOLDEN_HORSE_ARMOR) ||
                stack.is(Items.IRON_HORSE_ARMOR) ||
                stack.is(Items.LEATHER_HORSE_ARMOR) ||
                stack.is(Items.WOLF_ARMOR);
    }

    public static boolean isArmor(ItemStack stack) {
        // The conventional armour tag plus the four vanilla slot tags.
        return stack.is(ConventionalItemTags.ARMORS) ||
                stack.is(ItemTags.HEAD_ARMOR) ||
                stack.is(ItemTags.CHEST_ARMOR) ||
                stack.is(ItemTags.LEG_ARMOR) ||
                stack.is(ItemTags.FOOT_ARMOR);
    }

    // Checks if item is a tool, armor, animal armor or a weapon
    public static boolean isToolOrArmor(ItemStack stack) {
        // Decides which items get equipped-item comparison, via isPlayerItemComparable.
        return isTool(stack) || isArmor(stack) || isAnimalArmor(stack) ||
                stack.is(ConventionalItemTags.MELEE_WEAPON_TOOLS) ||
                stack.is(ConventionalItemTags.RANGED_WEAPON_TOOLS);
    }

    public static int[] tooltipVector(List<Component> list, int mouseX, int mouseY) {
        List<ClientTooltipComponent> tooltipComponentList = getClientTooltipComponent(list);
        ClientTooltipPositioner tooltipPositioner = DefaultTooltipPositioner.INSTANCE;

        int tooltipX = 0;
        int tooltipY = 0;

        // An empty list skips positioning and returns {0, 0}. A non-empty list reads
        // client.screen, so it requires an open screen.
        if (!tooltipComponentList.isEmpty()) {
            int tooltipWidth = 0;
            // Starting a one-line tooltip at -2 trims the gap that would otherwise sit below the
            // only line.
            int tooltipHeight = tooltipComponentList.size() == 1 ? -2 : 0;

            for (ClientTooltipComponent clientTooltipComponent : tooltipComponentList) {
                int componentWidth = clientTooltipComponent.getWidth(client.font);

                // Width is that of the widest line, while height is the sum of all line heights.
                if (componentWidth > tooltipWidth) {
                    tooltipWidth = componentWidth;
                }

                tooltipHeight += clientTooltipComponent.getHeight(client.font);
            }

            Vector2ic positionedTooltip = tooltipPositioner.positionTooltip(client.screen.width, client.screen.height, mouseX, mouseY, tooltipWidth, tooltipHeight);
            tooltipX = positionedTooltip.x();
            tooltipY = positionedTooltip.y();
        }

        return new int[]{tooltipX, tooltipY};
    }

    public static List<ClientTooltipComponent> getClientTooltipComponent(List<Component> list) {
        // Each text line becomes a client tooltip component in visual (bidi-ordered) form,
        // preserving the input order.
        return list.stream().map(Component::getVisualOrderText).map(ClientTooltipComponent::create).toList();
    }

    public static boolean isFuel(ItemStack stack) {
        return fuelValues().isFuel(stack);
    }

    public static FuelValues fuelValues() {
        // Fuel values come from the loaded level, so isFuel also needs a world.
        return client.level.fuelValues();
    }

    public static boolean isHalloween() {
        return getDayAndMonth()[0] == 31 && getDayAndMonth()[1] == 10;
    }

    public static boolean isAprilFools() {
        return getDayAndMonth()[0] == 1 && getDayAndMonth()[1] == 4;
    }

    public static boolean isChristmas() {
        return getDayAndMonth()[0] == 25 && getDayAndMonth()[1] == 12;
    }

    public static boolean isNewYear() {
        return getDayAndMonth()[0] == 1 && getDayAndMonth()[1] == 1;
    }

    public static int[] getDayAndMonth() {
        // Uses the system clock in the default time zone. Index 0 of the result is the day of the
        // month and index 1 is the month (1 to 12).
        LocalDate date = LocalDate.now();
        return new int[]{date.get(ChronoField.DAY_OF_MONTH), date.get(ChronoField.MONTH_OF_YEAR)};
    }

    public static boolean isNether() {
        return client.level.dimension() == Level.NETHER;
    }

    public static boolean isEnd() {
        return client.level.dimension() == Level.END;
    }

    public static boolean isOverworld() {
        return client.level.dimension() == Level.OVERWORLD;
    }

    public static int toRelative(int pixel, int screenSize) {
        // Converts a pixel position to per-mille of the screen size, clamped to 0..1000. For
        // example, 480 on a 1920-wide screen gives 250.
        return Math.max(0, Math.min(1000, pixel * 1000 / screenSize));
    }

    public static int toPixels(int relative, int screenSize) {
        // Inverse of toRelative. For example, 250 on a 1080-high screen gives 270 pixels.
        return relative * screenSize / 1000;
    }

    public static int resolveRenderCoord(int configValue, int fallbackPixels, int screenSize) {
        // A config value of -1 means "unset". The fallback pixels then go through toRelative,
        // which also clamps them: fallback 2500 on 1920 becomes 1000, which gives 1920 pixels.
        int relative = configValue == -1 ? toRelative(fallbackPixels, screenSize) : configValue;
        return toPixels(relative, screenSize);
    }

    public static boolean isShiftDown() {
        return client.hasShiftDown();
    }

    public static boolean isControlDown() {
        return client.hasControlDown();
    }

    public static boolean isRightClickDown() {
        return client.mouseHandler.isRightPressed();
    }

    public static boolean isMiddleClickDown() {
        return client.mouseHandler.isMiddlePressed();
    }

    public static boolean shouldRenderEssGUI() {
        // F1 hidden GUI always wins and suppresses rendering.
        if (client.options.hideGui) {
            return false;
        }
        Collection<Identifier> collection = client.debugEntries.getCurrentlyEnabled();
        List<Identifier> list = List.of(Identifier.withDefaultNamespace("chunk_borders"), Identifier.withDefaultNamespace("entity_hitboxes"));
        // Renders when no debug entries are enabled. Also renders if chunk borders or entity
        // hitboxes are among the enabled ones, so those overlays do not hide the HUD.
        return collection.isEmpty() || list.stream().anyMatch(collection::contains);
    }

    public static boolean isPlayerSurvival() {
        // Uses whether the game mode can hurt the player, so creative and spectator count as not
        // survival.
        return client.gameMode.canHurtPlayer();
    }

    public static boolean isPlayerHoldingMap() {
        // Only the main hand is checked; a map in the off hand does not count.
        return client.player.getMainHandItem().has(DataComponents.MAP_ID);
    }

    public static boolean shouldDisableCrosshair() {
        // All three must hold: the vanilla tweaks are enabled, the map-crosshair option is off,
        // and a map is in the main hand.
        boolean base = Data.cfg.vanilla.enabled && !Data.cfg.vanilla.map.crosshair && Utils.isPlayerHoldingMap();
        boolean enhanced = Data.cfg.vanilla.map.enhanced;
        // In vanilla mode the crosshair hides once the player looks down at a pitch of 25 degrees
        // or more. In enhanced mode it hides only while right-click is held.
        boolean vanillaMode = !enhanced && client.player.getXRot() >= 25.0F;
        boolean enhancedMode = enhanced && Utils.isRightClickDown();
        return base && (vanillaMode || enhancedMode);
    }
}

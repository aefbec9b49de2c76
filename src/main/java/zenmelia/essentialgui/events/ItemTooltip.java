/*
 * Adds extra lines to item tooltips through a Fabric tooltip callback, based on the item's data
 * components, its block entity NBT and the local player's state. Each time a tooltip is built, the
 * callback works out from the config which helpers apply and calls them in a fixed order on the
 * same mutable line list. The helpers use removeText to drop vanilla lines whose structure
 * contains a given translation-key fragment, then use insert to add their own block just above the
 * advanced-mode item id line, or at the end of the list. The isShiftDown field is set at the start
 * of each callback and read later by the durability, sign and spawner helpers.
 */
package zenmelia.essentialgui.events;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.NbtUtils;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.fish.TropicalFish;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.WritableBookItem;
import net.minecraft.world.item.WrittenBookItem;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.item.component.MapDecorations;
import net.minecraft.world.item.component.MapPostProcessing;
import net.minecraft.world.item.component.SuspiciousStewEffects;
import net.minecraft.world.item.component.WritableBookContent;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.PotDecorations;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.jetbrains.annotations.Nullable;

/**
 * Adds extra information to item tooltips.
 */
public class ItemTooltip {
    /**
     * Holds the tooltips settings object that Data.cfg referenced when this instance was built.
     * Every callback checks flags on that same object, so changes to its fields apply to the next
     * tooltip, but assigning a new object to Data.cfg.tooltips would not be seen here.
     */
    private final ConfigData.AdvancedItemTooltips config = Data.cfg.tooltips;
    /**
     * Cached once; the callback reads client.player, client.screen, client.level and
     * client.options from it each time rather than keeping their values.
     */
    private Minecraft client = Minecraft.getInstance();
    /**
     * Shared state: the callback overwrites it with the current shift state before calling any
     * helper, so helpers that read it must only run from inside the callback.
     */
    private boolean isShiftDown;

    /**
     * Registers the tooltip callback.
     */
    public void registerTooltips() {
        // The lambda runs for every tooltip build and gets the stack and the mutable line list;
        // all helpers edit that list in place and return nothing.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // With the master switch off, the vanilla lines are left exactly as they are.
            if (!config.enabled) {
                return;
            }

            // Can be null, for example before a world is loaded; helpers that need the player
            // either check for null themselves or are gated by a flag that checks it.
            LocalPlayer player = client.player;
            isShiftDown = Utils.isShiftDown();

            Item item = stack.getItem();
            // Block.byItem gives air for items that are not block items, so the instanceof checks
            // below are simply false for them.
            Block block = Block.byItem(item);

            // Cached conditions for reuse
            boolean damageables = config.damageables.enabled;
            boolean lodestone = config.lodestoneCompass && stack.is(Items.COMPASS);
            boolean recovery = config.recoveryCompass && stack.is(Items.RECOVERY_COMPASS);
            boolean book = config.books && (stack.is(Items.WRITABLE_BOOK) || stack.is(Items.WRITTEN_BOOK));
            boolean milk = config.milkBucket && stack.is(Items.MILK_BUCKET);
            boolean turtle = config.turtleHelmet && stack.is(Items.TURTLE_HELMET);
            boolean maps = config.maps && stack.is(Items.FILLED_MAP);
            // Fuel stats are only shown while a furnace-type screen is open, so the same item
            // shows no fuel lines in the plain inventory.
            boolean fuel = config.fuelStats && Utils.isFuel(stack) && client.screen instanceof AbstractFurnaceScreen;
            // Music discs from other namespaces are excluded, because recordInfo expects a vanilla
            // song description it can split into composer and title.
            boolean discs = config.discs && Utils.isMusicDisc(stack) && Utils.isVanillaItem(item);
            boolean banner = config.patterns.enabled && (item instanceof BannerItem || item instanceof ShieldItem);
            boolean pots = config.decoratedPots && block instanceof DecoratedPotBlock;
            // The player must be non-null because addFoodStatsTooltip can hand it to
            // addPlayerHungerText, which reads its food data without a check.
            boolean food = config.food.enabled && !config.food.simpleStyle && Utils.isFood(stack) && player != null;

            // Add tooltips only if relevant, using cached conditions

            if (damageables) {
                // For example, with durabilityAlways off, an undamaged tool shows nothing here,
                // and the same tool shows its durability once it has taken damage; a max damage of
                // 0 never qualifies.
                boolean showDurability = config.damageables.durability
                        && stack.isDamageableItem()
                        && stack.getMaxDamage() > 0
                        && (config.damageables.durabilityAlways || stack.isDamaged());
                // The penalty is only for enchanted books that have a repair cost above zero; for
                // any other item only the durability condition can trigger the helper.
                boolean showPenaltyLevel = config.damageables.penalty
                        && stack.is(Items.ENCHANTED_BOOK)
                        && Utils.getRepairCost(stack) > 0; // Penalty level will be exclusive if the item is enchanted book
                // One helper covers both cases, and inside it decides between penalty and
                // durability by checking again whether the item is an enchanted book.
                if (showDurability || showPenaltyLevel) addDurabilityTooltip(stack, player, lines);
            }

            // The order of these calls is the order of the added blocks: each insert lands just
            // above the item id line, which has moved down below the earlier blocks, so later
            // blocks appear under earlier ones.
            if (lodestone) addLodestoneCompassTooltip(stack, lines);

            if (recovery) addRecoveryCompassTooltip(stack, player, lines);

            // Called for every item. The helper returns early unless the stack carries bucket
            // entity data, and it checks the per-bucket config flags itself.
            addBucketableTooltip(stack, lines);

            if (book) addEnhancedBooksTooltip(stack, lines);

            if (milk) addMilkBucketTooltip(stack, lines);

            if (turtle) addTurtleHelmetTooltip(stack, lines);

            if (maps) addFilledMapTooltip(stack, lines);

            if (fuel) addFuelStatsTooltip(stack, lines);

            if (discs) addEnhancedDiscsTooltip(stack, lines);

            if (banner) addBannerTooltip(stack, lines);

            if (pots) addDecoratedPotTooltip(stack, lines);

            if (food) addFoodStatsTooltip(stack, player, lines); // Skipped in simple style

            if (config.nbt.enabled) {
                boolean hasBeehive = config.nbt.beehive && block instanceof BeehiveBlock;
                boolean hasLecternBook = config.nbt.lectern && block instanceof LecternBlock;
                boolean hasJukeboxDisc = config.nbt.jukebox && block instanceof JukeboxBlock;
                boolean hasSignText = config.nbt.sign && block instanceof SignBlock;
                boolean hasBeaconEffects = config.nbt.beacon && block instanceof BeaconBlock;
                boolean hasSpawnerNbt = config.nbt.spawner && block instanceof SpawnerBlock;
                // The beehive is left out of this group because it reads item components; the
                // other five share one block entity NBT read.
                boolean needsBlockEntityData = hasLecternBook || hasJukeboxDisc || hasSignText || hasBeaconEffects || hasSpawnerNbt;

                if (hasBeehive) addBeehiveTooltip(stack, lines);

                if (needsBlockEntityData) {
                    // Read once and passed to every matching helper; a null result skips all five
                    // of them.
                    CompoundTag tag = NbtUtils.readFromBlockEntity(stack);
                    if (tag != null) {
                        if (hasLecternBook) addLecternTooltip(stack, tag, lines);
                        if (hasJukeboxDisc) addJukeboxTooltip(stack, tag, lines);
                        if (hasSignText) addSignTooltip(stack, tag, lines);
                        if (hasBeaconEffects) addBeaconTooltip(stack, tag, lines);
                        if (hasSpawnerNbt) addSpawnerTooltip(stack, tag, lines);
                    }
                }
            }
        });
    }

    /**
     * Replaces the vanilla durability line, or shows the repair penalty for enchanted books.
     */
    private void addDurabilityTooltip(ItemStack stack, LocalPlayer player, List<Component> lines) {
        // The vanilla durability line is dropped first, so the replacement below is not shown
        // twice.
        removeText(lines, "item.durability");

        boolean isBook = stack.is(Items.ENCHANTED_BOOK);
        String key = "hud.item_tooltip." + (isBook ? "penalty" : "durability");
        Component value = isBook ? Utils.getPenaltyLevel(stack) : Utils.getDurabilityTooltip(stack);
        // Non-book items get a blank spacer line above the durability line; the penalty line for
        // books is added without a spacer.
        List<Component> tooltip = isBook ? List.of(TextUtils.tooltipLine(key, value)) : List.of(TextUtils.empty(), TextUtils.tooltipLine(key, value));
        insert(stack, lines, tooltip);

        // The comparison hint appears only while shift is not held, so it disappears once the
        // player holds shift.
        if (config.damageables.comparison && player != null && Utils.isPlayerItemComparable(stack, player) && !isShiftDown) {
            Component text = TextUtils.translate("hud.item_tooltip.item_comparison.tooltip");
            insert(stack, lines, List.of(TextUtils.separator(), text));
        }
    }

    private void addLodestoneCompassTooltip(ItemStack stack, List<Component> lines) {
        LodestoneTracker tracker = stack.get(DataComponents.LODESTONE_TRACKER);
        // Returns without changes when the compass has no tracker component or the tracker has no
        // target position.
        if (tracker == null || tracker.target().isEmpty()) return;
        addCompassTooltip(tracker.target().get(), stack, lines);
    }

    private void addRecoveryCompassTooltip(ItemStack stack, LocalPlayer player, List<Component> lines) {
        // The recovery compass takes its position from the player's last death location, not from
        // the stack, so nothing is shown without a player or a recorded death.
        if (player == null || player.getLastDeathLocation().isEmpty()) return;
        addCompassTooltip(player.getLastDeathLocation().get(), stack, lines);
    }

    private void addCompassTooltip(GlobalPos globalPos, ItemStack stack, List<Component> lines) {
        BlockPos pos = globalPos.pos();
        ResourceKey<Level> dimKey = globalPos.dimension();

        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        // Only the path of the dimension identifier is kept, so dimensions with the same path in
        // different namespaces share one translation key.
        String dimId = dimKey.identifier().getPath();

        // Fallback label for dimensions without a translation: for a path of "deep_caves", the
        // underscores become spaces, the result goes through TextUtils.capTitle, and it is wrapped
        // in dashes with a formatting-code prefix.
        String nonVanillaDim = "§d- " + TextUtils.capTitle(dimId.replace("_", " ")) + " -";
        // Each axis gets its own legacy formatting-code color so X, Y and Z can be told apart.
        Component coordinates = TextUtils.write(String.format("§c%d §2%d §9%d", x, y, z));

        // The key is hud.item_tooltip.dimension.<path>; the fallback above is shown only when that
        // key has no translation.
        Component dimension = Component.translatableWithFallback("hud.item_tooltip.dimension." + dimId, nonVanillaDim);

        insert(stack, lines, List.of(coordinates, dimension));
    }

    /**
     * Displays the creature's health for all bucketables, age for axolotl buckets, and variant for fishes.
     */
    private void addBucketableTooltip(ItemStack stack, List<Component> lines) {
        CustomData data = stack.get(DataComponents.BUCKET_ENTITY_DATA);
        if (data == null) return;

        // copyTag works on a copy, so reads here cannot change the stack; an empty tag means there
        // is no creature data to show.
        CompoundTag tag = data.copyTag();
        if (tag.isEmpty()) return;

        List<Component> list = Lists.newArrayList();
        // The stored float health is rounded to the nearest integer, for example 2.6 becomes 3; a
        // missing Health tag reads as 0.
        int healthRaw = Math.round(tag.getFloat("Health").orElse(0.0f));

        // The branches are exclusive. Any other bucket, or a bucket whose config flag is off,
        // leaves the list empty, and the insert at the end then adds nothing.
        if (config.salmonBucket && stack.is(Items.SALMON_BUCKET)) {
            String sizeValue = stack.get(DataComponents.SALMON_SIZE).getSerializedName();
            String health = healthRaw + "/3";
            Component size = TextUtils.translate("hud.entity.properties.salmon.variant." + sizeValue);
            list.add(TextUtils.tooltipLine("hud.entity.properties.health", Component.literal(health)));
            list.add(TextUtils.tooltipLine("hud.entity.properties.variant", size));
        } else if (config.axolotlBucket && stack.is(Items.AXOLOTL_BUCKET)) {
            // A negative Age counts as a baby; a missing Age reads as 0 and is shown as adult.
            boolean isBaby = tag.getInt("Age").orElse(0) < 0;
            String variantValue = stack.get(DataComponents.AXOLOTL_VARIANT).getSerializedName();
            String health = healthRaw + "/14";
            Component age = TextUtils.translate(isBaby ? "hud.item_tooltip.age.baby" : "hud.item_tooltip.age.adult");
            Component variant = TextUtils.translate("hud.entity.properties.axolotl.variant." + variantValue);
            list.add(TextUtils.tooltipLine("hud.entity.properties.health", Component.literal(health)));
            list.add(TextUtils.itemTooltipLine("age", age));
            list.add(TextUtils.tooltipLine("hud.entity.properties.variant", variant));
        } else if (config.tropicalFishBucket && stack.is(Items.TROPICAL_FISH_BUCKET)) {
            // Remove the duplicate text
            removeText(lines, "entity.minecraft.tropical_fish.predefined.", "entity.minecraft.tropical_fish.type.", "color.minecraft.");

            // The variant is rebuilt from its three separate components so that the single packed
            // id can be used for decoding and lookup below.
            TropicalFish.Variant fishVariant = new TropicalFish.Variant(
                    stack.get(DataComponents.TROPICAL_FISH_PATTERN),
                    stack.get(DataComponents.TROPICAL_FISH_BASE_COLOR),
                    stack.get(DataComponents.TROPICAL_FISH_PATTERN_COLOR));
            int variantValue = fishVariant.getPackedId();
            // Base color, pattern color and pattern are all decoded back from the packed id and
            // not read from the components directly.
            int baseColorValue = TropicalFish.getBaseColor(variantValue).getTextColor();
            int patternColorValue = TropicalFish.getPatternColor(variantValue).getTextColor();
            String variety = TropicalFish.getPattern(variantValue).displayName().getString();

            String health = healthRaw + "/3";
            Component name = TextUtils.dash();
            Component type = TextUtils.translate(variety);
            Component baseColor = TextUtils.write("■ ", baseColorValue);
            Component patternColor = TextUtils.write("■", patternColorValue);
            Component color = Component.empty().append(baseColor).append(patternColor);
            ChatFormatting formatting = ChatFormatting.LIGHT_PURPLE;

            // Compares the packed id with each common variant; on a match, its index selects the
            // predefined name and the variant number is shown in gray. Without a match, the name
            // stays a dash and the number is light purple.
            for (int i = 0; i < TropicalFish.COMMON_VARIANTS.size(); i++ ) {
                Object variant = TropicalFish.COMMON_VARIANTS.get(i);
                if (variantValue == ((TropicalFish.Variant) variant).getPackedId()) {
                    name = TextUtils.translate(TropicalFish.getPredefinedName(i));
                    formatting = ChatFormatting.GRAY;
                    break;
                }
            }

            Component variant = TextUtils.write(TextUtils.str(variantValue), formatting);
            list.addAll(List.of(
                    TextUtils.itemTooltipLine("name", name),
                    TextUtils.tooltipLine("hud.entity.properties.health", Component.literal(health)),
                    TextUtils.tooltipLine("hud.entity.properties.tropical_fish.type", type),
                    TextUtils.tooltipLine("hud.entity.properties.tropical_fish.color", color),
                    TextUtils.tooltipLine("hud.entity.properties.variant", variant)));
        }

        // Runs even when no branch matched; inserting an empty list leaves the tooltip unchanged.
        insert(stack, lines, list);
    }

    /**
     * Displays book title, author, generation, pages, and whether the book has been read yet.
     */
    private void addEnhancedBooksTooltip(ItemStack stack, List<Component> lines) {
        // Removes the vanilla author and generation lines, which bookInfo replaces with its own
        // labelled lines.
        removeText(lines, "book.byAuthor", "book.generation");

        insert(stack, lines, bookInfo(stack, lines));
    }

    /**
     * Displays book information inside the lectern block. Place a lectern onto air and hold CTRL+pick block (third mouse button).
     */
    private void addLecternTooltip(ItemStack stack, CompoundTag tag, List<Component> lines) {
        // Without a Book compound the lectern adds nothing, and its op warning line is kept.
        if (!tag.contains("Book")) return;
        removeText(lines, "op_warning");

        CompoundTag bookNbt = tag.getCompound("Book").get();
        // No components to read the book from
        if (!bookNbt.contains("components")) return;

        // Decodes the stored book with the item stack codec; a decode failure gives the empty
        // stack, and the method returns after only the op warning was removed.
        ItemStack book = ItemStack.CODEC.parse(NbtOps.INSTANCE, bookNbt).result().orElse(ItemStack.EMPTY);
        if (book.isEmpty()) return;

        // Book
        Component bookId = TextUtils.translate(book.getItem().getDescriptionId()).withStyle(ChatFormatting.DARK_GRAY);

        List<Component> combined = Lists.newArrayList();
        // A line naming the book item comes first, followed by the same detail lines a held book
        // would get.
        combined.add(TextUtils.tooltipLine("hud.item_tooltip.book", bookId));
        combined.addAll(bookInfo(book, lines));
        insert(stack, lines, combined);
    }

    @SuppressWarnings("SameReturnValue")
    private List<Component> bookInfo(ItemStack book, List<Component> lines) {
        List<Component> list = Lists.newArrayList();

        Item item = book.getItem();
        if (item instanceof WrittenBookItem) {
            WrittenBookContent content = book.get(DataComponents.WRITTEN_BOOK_CONTENT);
            if (content == null) return list;
            // The resolved flag of the content is what the tooltip shows as "read".
            boolean isRead = content.resolved();

            // Title
            Component title = TextUtils.write(content.title().raw(), ChatFormatting.YELLOW);
            Component read = TextUtils.trueFalse(isRead, true);
            Component author = TextUtils.write(content.author(), ChatFormatting.LIGHT_PURPLE);
            Component pages = TextUtils.write(String.valueOf(content.pages().size()));

            // Generation
            // 0 = Original, 1 = Copy of original, 2 = Copy of a copy, 3 = Tattered
            ChatFormatting tomeColor = content.generation() > 0
                    ? ChatFormatting.RED
                    : ChatFormatting.GREEN;
            Component tome = TextUtils.translate("book.generation." + content.generation(), tomeColor);

            list.addAll(List.of(
                    TextUtils.itemTooltipLine("book.title", title),
                    TextUtils.itemTooltipLine("book.author", author),
                    TextUtils.itemTooltipLine("book.tome", tome),
                    TextUtils.itemTooltipLine("book.read", read),
                    TextUtils.itemTooltipLine("book.pages", pages)));
        } else if (item instanceof WritableBookItem) {
            WritableBookContent content = book.get(DataComponents.WRITABLE_BOOK_CONTENT);
            // A writable book only gets a page count line, and only if it has at least one page.
            if (!content.pages().isEmpty()) {
                Component pages = TextUtils.write(String.valueOf(content.pages().size()));
                list.add(TextUtils.itemTooltipLine("book.pages", pages));
            }
        }

        return list;
    }

    /**
     * Show the status effects in the food part of the tooltip.
     */
    private void addMilkBucketTooltip(ItemStack stack, List<Component> lines) {
        Component text = TextUtils.translate("hud.item_tooltip.food.milk_effects");
        // Added as one line through the single-component insert overload.
        insert(stack, lines, text);
    }

    private void addTurtleHelmetTooltip(ItemStack stack, List<Component> lines) {
        Component text = TextUtils.translate("hud.item_tooltip.turtle_helmet.effects");

        // Insert after the armor attribute line
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).toString().contains("attribute.name.armor")) {
                lines.add(i + 1, text);
                break;
            }
        }
    }

    /**
     * Show information about the map.
     */
    private void addFilledMapTooltip(ItemStack stack, List<Component> lines) {
        List<Component> list = Lists.newArrayList();

        MapId mapId = stack.get(DataComponents.MAP_ID);
        if (mapId == null) return;
        // Returns without changes when there is no client level or the level holds no saved data
        // for this map id.
        MapItemSavedData mapItemSaveData = client.level == null ? null : MapItem.getSavedData(mapId, client.level);
        if (mapItemSaveData == null) return;

        // If there is a post-processing operation, then apply its effect to display the change
        MapPostProcessing mapPostProcessing = stack.get(DataComponents.MAP_POST_PROCESSING);

        // The vanilla id, scale and level lines are only removed after both checks above pass, so
        // a map with unknown data keeps them.
        removeText(lines, "filled_map.id", "filled_map.scale", "filled_map.level");

        // The id line is left out while any post-processing is pending on the stack.
        if (mapPostProcessing == null) {
            Component id = TextUtils.write("#" + mapId.id());
            list.add(TextUtils.itemTooltipLine("id", id));
        }

        // Displaying the scale correctly if there is a post-processing operation
        byte i = (byte) (mapPostProcessing != null && mapPostProcessing == MapPostProcessing.SCALE ? 1 : 0);
        // For example, scale 2 with a pending SCALE operation gives j = 3, shown as "1:8" and
        // "3/4"; scale 4 with a pending SCALE stays at 4, shown as "1:16".
        int j = Math.min(mapItemSaveData.scale + i, 4);
        int scaleValue = 1 << j;

        // Show as locked when a lock operation is pending
        boolean isLocked = mapItemSaveData.locked || mapPostProcessing != null && mapPostProcessing == MapPostProcessing.LOCK;

        Component scale = TextUtils.write("1:" + scaleValue);
        Component zoom = TextUtils.write(j + "/4");
        // j is always between 0 and 4, so the area and chunk keys use suffixes 0 to 4.
        Component area = TextUtils.translate("hud.item_tooltip.map.scale." + j);
        Component chunks = TextUtils.translate("hud.item_tooltip.map.chunks." + j);
        Component locked = TextUtils.trueFalse(isLocked, true);

        list.addAll(List.of(
                TextUtils.itemTooltipLine("map.scale", scale),
                TextUtils.itemTooltipLine("map.zoom", zoom),
                TextUtils.itemTooltipLine("map.blocks", area),
                TextUtils.itemTooltipLine("map.chunks", chunks),
                TextUtils.itemTooltipLine("map.locked", locked)));

        // Show the coordinates of the "+" decoration, when found
        MapDecorations mapDecorations = stack.get(DataComponents.MAP_DECORATIONS);
        if (mapDecorations != null) {
            Map<String, MapDecorations.Entry> decorations = mapDecorations.decorations();
            // Only the decoration stored under the key "+" is used; maps without it show no
            // coordinates line.
            MapDecorations.Entry entry = decorations.get("+");
            if (entry != null) {
                // The float decoration position is cast to int, which truncates toward zero.
                int x = (int) entry.x();
                int z = (int) entry.z();
                BlockPos blockPos = new BlockPos(x, 0, z);

                // The Y value is always 0 here, so the check only skips a decoration whose X and Z
                // are both 0.
                if (!blockPos.toShortString().equals("0, 0, 0")) {
                    Component coordinates = TextUtils.write(String.format("§c%d §9%d", x, z));
                    // TextUtils.shiftedTooltip gets the tooltip lines along with the label and
                    // value, and its returned lines are added to this map's block.
                    list.addAll(TextUtils.shiftedTooltip("hud.item_tooltip.map.structure", coordinates, lines));
                }
            }
        }

        insert(stack, lines, list);
    }

    private void addFuelStatsTooltip(ItemStack stack, List<Component> lines) {
        long ticks = Utils.fuelValues().burnDuration(stack);
        int count = stack.getCount(); // Stack size
        // For example, a stack of 64 items burning 1600 ticks each gives 102400 ticks, and 102400
        // / 200 gives 512 smelting operations.
        long totalTicks = ticks * count;
        long operPerItem = 200L;
        long operationsCount = totalTicks / operPerItem;

        Component time = TextUtils.write(Utils.ticksToHours(totalTicks));
        // The German locale groups digits with dots, so 12345 operations is shown as "12.345".
        Component operations = TextUtils.write(String.format(Locale.GERMAN, "%,d", operationsCount));

        // Reduce tools and armor to a basic tooltip
        if (Utils.isToolOrArmor(stack)) addBasicTooltip(stack, lines);

        insert(stack, lines, List.of(
                TextUtils.itemTooltipLine("fuel.time", time),
                TextUtils.itemTooltipLine("fuel.items", operations)));
    }

    /**
     *  Displays song name, composer, length, and redstone signal strength.
     */
    private void addEnhancedDiscsTooltip(ItemStack stack, List<Component> lines) {
        // remove lines we don't want
        removeText(lines, "jukebox_song.");

        // The song lines take the place of the vanilla jukebox_song lines removed above.
        insert(stack, lines, recordInfo(stack));
    }

    /**
     * Show the jukebox's active track and time elapsed. Place a jukebox onto air and hold CTRL+pick block (third mouse button).
     */
    private void addJukeboxTooltip(ItemStack stack, CompoundTag tag, List<Component> lines) {
        // A jukebox with no stored record adds nothing.
        if (!tag.contains("RecordItem")) return;

        CompoundTag recordNbt = tag.getCompound("RecordItem").get();

        ItemStack record = ItemStack.CODEC.parse(NbtOps.INSTANCE, recordNbt).result().orElse(ItemStack.EMPTY);
        if (record.isEmpty()) return;

        // Ticks since the track started (0 when not playing)
        long ticksSinceStarted = tag.getLong("ticks_since_song_started").orElse(0L);
        boolean isPlaying = ticksSinceStarted > 0;
        // The text is built even when nothing is playing but is only shown when isPlaying is true;
        // the long tick count is cast to int for formatting.
        String ticks = " (" + Utils.formatTicks((int) ticksSinceStarted) + ")";
        Component time = isPlaying ? TextUtils.write(ticks, ChatFormatting.DARK_GRAY) : Component.empty();
        // The yes/no value is followed by the elapsed time, which is empty when the track is not
        // playing.
        Component playing = TextUtils.trueFalse(isPlaying).append(time);

        List<Component> combined = Lists.newArrayList();
        combined.addAll(recordInfo(record));
        combined.add(TextUtils.itemTooltipLine("jukebox.playing", playing));
        insert(stack, lines, combined);
    }

    @SuppressWarnings("SameReturnValue")
    private List<Component> recordInfo(ItemStack record) {
        List<Component> list = Lists.newArrayList();

        // Reads the song holder from the stack and unwraps it, so the stack must carry a jukebox
        // song.
        JukeboxSong song = JukeboxSong.fromStack(record).get().value();

        String desc = song.description().getString();
        // An empty description gives an empty list, so the disc tooltip adds nothing.
        if (desc.isEmpty()) return List.of();

        // Several characters resemble a dash '-', so look for every single one
        String[] separators = { "‐", "‑", "‒", "–", "—", "―", "−", "-", "﹣", "－" };
        // Picks the first separator in array order that occurs anywhere in the description, not
        // the one that appears first in the text.
        String separator = Arrays.stream(separators).filter(desc::contains).findFirst().orElse("");
        // Splits at the first occurrence, taking surrounding spaces with it, into at most two
        // parts: "Alpha – Beta" gives composer "Alpha" and title "Beta".
        String[] parts = desc.split("\\s*" + Pattern.quote(separator) + "\\s*", 2);

        // Song
        Component title = TextUtils.write(parts[1].trim(), ChatFormatting.YELLOW);

        // Composer
        Component composer = TextUtils.write(parts[0].trim(), ChatFormatting.LIGHT_PURPLE);

        // Length
        Component length = TextUtils.write(Utils.formatTicks(song.lengthInTicks()));

        // Redstone
        Component output = TextUtils.write(song.comparatorOutput() + "/15");

        list.addAll(List.of(
                TextUtils.itemTooltipLine("record.title", title),
                TextUtils.itemTooltipLine("record.composer", composer),
                TextUtils.itemTooltipLine("record.length", length),
                TextUtils.itemTooltipLine("record.output", output)));

        return list;
    }

    /**
      * Lists the pattern layers of banners and shields.
      */
    private void addBannerTooltip(ItemStack stack, List<Component> lines) {
        BannerPatternLayers patterns = stack.get(DataComponents.BANNER_PATTERNS);
        if (patterns == null) return;

        List<BannerPatternLayers.Layer> layers = patterns.layers();
        boolean isShield = stack.getItem() instanceof ShieldItem;
        boolean hideShieldPatterns = config.patterns.hideShieldPatterns && isShield;
        boolean useInternalNames = config.patterns.internalNames;
        // At most six layers are listed; a banner with ten layers gets six lines.
        int maxLayers = Math.min(layers.size(), 6);
        // Inserted after the loop, so a later layer's removeText cannot take an earlier layer's line.
        List<Component> list = Lists.newArrayList();

        for (int i = 0; i < maxLayers; i++) {
            BannerPatternLayers.Layer layer = layers.get(i);
            // The asset path is used for the internal name display and also as the fragment that
            // removes the matching vanilla line.
            Identifier id = layer.pattern().value().assetId();
            DyeColor color = layer.color();
            String path = id.getPath();

            // Layers are numbered from 1 in the order they are stored.
            Component prefix = TextUtils.write("#" + (i + 1) + ":");
            MutableComponent colorBox = TextUtils.write(" ■ ", color.getTextColor());
            Component patternText;

            if (useInternalNames) {
                String patternName = path;
                // For example, a path of "some_pattern" becomes "some pattern" and is then passed
                // to TextUtils.capTitle.
                String readableName = TextUtils.capTitle(patternName.replace("_", " "));
                patternText = TextUtils.write(readableName, ChatFormatting.GRAY);
            } else {
                // toShortLanguageKey gives only the path for the minecraft namespace and
                // namespace.path otherwise, so a red layer gives a key such as
                // block.minecraft.banner.<path>.red.
                String key = id.toShortLanguageKey();
                // The translation key combines the short pattern key with the layer's dye name.
                patternText = TextUtils.translate("block.minecraft.banner." + key + "." + color.getName(), ChatFormatting.GRAY);
            }

            // The vanilla line is removed even when shield patterns are hidden, so hidden shields
            // show no layer list at all.
            removeText(lines, path);

            if (!hideShieldPatterns) {
                Component line = TextUtils.tooltipLine(prefix).append(colorBox).append(patternText);
                list.add(line);
            }
        }
        insert(stack, lines, list);
    }

    /**
     * When the decorated pot holds block entity data.
     */
    private void addDecoratedPotTooltip(ItemStack stack, List<Component> lines) {

        List<Component> list = Lists.newArrayList();
        ItemContainerContents container = stack.get(DataComponents.CONTAINER);
        // Only one stack from the container is looked at; an empty container gives the empty
        // stack.
        ItemStack item = container.copyOne();
        PotDecorations decorations = stack.get(DataComponents.POT_DECORATIONS);
        // The order front, left, right, back sets both the #1 to #4 numbering and the key lookup
        // by index below.
        List<Optional<Item>> sherdList = List.of(decorations.front(), decorations.left(), decorations.right(), decorations.back());
        boolean emptySherds = sherdList.stream().allMatch(Optional::isEmpty);

        // A plain pot that holds nothing keeps its vanilla lines untouched.
        if (emptySherds && item.isEmpty()) return;
        // Every blank line in the tooltip is removed, not only the gap before the pot lines.
        lines.removeIf(text -> text.getString().isBlank()); // remove the blank tooltip gap

        // Remove the vanilla brick tooltip, and for multiple decorations if necessary
        for (Optional<Item> optional : sherdList) {
            // Each sherd's own vanilla line is removed by its description id, so pots with several
            // sherds lose one line per sherd.
            optional.ifPresent(itemStack -> removeText(lines, itemStack.getDescriptionId()));
        }
        // When holding items inside
        removeText(lines, "item.minecraft.brick", "item.container.item_count");

        if (!emptySherds) {
            // A description id of the form item.minecraft.<name>_pottery_sherd becomes <name>; an
            // empty side becomes "none".
            List<String> keys = sherdList.stream().map(opt -> opt
                    // <item> = item.minecraft.<item> -> <item>
                    .map(i -> i.getDescriptionId().replace("item.minecraft.", "").replace("_pottery_sherd", ""))
                    // Empty side -> none (which returns Empty pottery sherd - sherds.none)
                    .orElse("none")).toList();

            List<Component> sherdTexts = List.of(
                    TextUtils.transBlockProp("sherds." + keys.get(0)), // front text
                    TextUtils.transBlockProp("sherds." + keys.get(1)), // left text
                    TextUtils.transBlockProp("sherds." + keys.get(2)), // right text
                    TextUtils.transBlockProp("sherds." + keys.get(3))); // back text

            // Once any sherd is set, all four sides are listed, with empty sides shown under the
            // "none" key.
            for (int i = 0; i < 4; i++) {
                Component prefix = TextUtils.write("#" + (i + 1) + ": ");
                Component label = sherdTexts.get(i).copy().withStyle(ChatFormatting.GRAY);

                list.add(TextUtils.tooltipLine(prefix).append(label));
            }
        }
        // When there are items inside, show just one
        if (!item.isEmpty()) {
            Component name = item.getHoverName().copy().withStyle(ChatFormatting.GREEN);
            // The count is shown after the name of the single stack read from the container.
            Component amount = TextUtils.write(" (x" + item.getCount() + ")", ChatFormatting.DARK_GRAY);
            Component text = TextUtils.itemTooltipLine("item", name).append(amount);
            list.add(text);
        }

        insert(stack, lines, list);
    }

    /**
     * When the food stats is enabled or holding suspicious stew.
     */
    private void addFoodStatsTooltip(ItemStack stack, LocalPlayer player, List<Component> lines) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);

        // The nutrition value is used as the divisor for the saturation ratio below.
        int hungerValue = food.nutrition();
        float saturationRestored = food.saturation();
        // Returns 0.0–2.4
        float saturationRatio = saturationRestored / hungerValue;

        // The color and the nourishment label use the same ratio bands, so they always agree.
        ChatFormatting saturationColor = getSaturationColor(saturationRatio);
        Component nourishment = getNourishmentText(saturationRatio);
        Component hunger = TextUtils.write(String.valueOf(hungerValue), ChatFormatting.GREEN);
        // Numbers use the root locale and one decimal, so the decimal point is fixed: "6.0 (1.2)".
        Component saturation = TextUtils.write(String.format(Locale.ROOT, "%.1f", saturationRestored), ChatFormatting.DARK_GREEN)
                .append(TextUtils.write(" (", ChatFormatting.DARK_GRAY))
                .append(TextUtils.write(String.format(Locale.ROOT, "%.1f", saturationRatio), saturationColor))
                .append(TextUtils.write(")", ChatFormatting.DARK_GRAY));

        insert(stack, lines, List.of(
                TextUtils.itemTooltipLine("food.hunger", hunger),
                TextUtils.itemTooltipLine("food.saturation", saturation),
                TextUtils.itemTooltipLine("food.nourishment", nourishment)));

        boolean isStew = stack.is(Items.SUSPICIOUS_STEW);
        boolean hasEffects = !consumable.onConsumeEffects().isEmpty();

        // Suspicious stew keeps its effects in a separate component
        if (config.food.stewEffects && isStew) {
            SuspiciousStewEffects stew = stack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
            List<MobEffectInstance> stewEffects = stew.effects().stream()
                    .map(SuspiciousStewEffects.Entry::createEffectInstance).toList();

            // Remove vanilla effects to prevent duplication
            removeText(lines, "potion.withDuration", "effect.minecraft.");
            // Stew effects are shown without a chance, so null is passed and showChance is false.
            addEffectsTooltip(stack, lines, stewEffects, null, false);
        }

        if (config.food.foodEffects && hasEffects) {
            for (ConsumeEffect effect : consumable.onConsumeEffects()) {
                // Only status-effect consume effects are listed; each one adds its own block with
                // its own header line.
                if (effect instanceof ApplyStatusEffectsConsumeEffect applyEffect) {
                    float chance = applyEffect.probability();
                    // The effect's probability is passed along so that chances below 1 can be
                    // shown next to each effect line.
                    addEffectsTooltip(stack, lines, applyEffect.effects(), chance, true);
                }
            }
        }

        // Display the player's current hunger and saturation
        if (config.food.playerHunger) addPlayerHungerText(stack, player, lines);
    }

    private ChatFormatting getSaturationColor(float ratio) {
        // Only exactly 2.4 is GREEN, from 1.6 up to but not including 2.4 is DARK_GREEN, exactly
        // 1.2 is YELLOW and exactly 0.6 is RED; any other ratio, such as 1.0, is DARK_RED.
        if (ratio == 2.4f) return ChatFormatting.GREEN; // Super
        else if (ratio >= 1.6f && ratio < 2.4f) return ChatFormatting.DARK_GREEN; // Good
        else if (ratio == 1.2f) return ChatFormatting.YELLOW; // Normal
        else if (ratio == 0.6f) return ChatFormatting.RED; // Low
        else return ChatFormatting.DARK_RED; // Poor
    }

    private Component getNourishmentText(float ratio) {
        // Uses the same bands as getSaturationColor, each mapped to a food.nourishment label key
        // with an empty value.
        if (ratio == 2.4f) return TextUtils.itemTooltipLine("food.nourishment.super", TextUtils.empty());
        else if (ratio >= 1.6f && ratio < 2.4f) return TextUtils.itemTooltipLine("food.nourishment.good", TextUtils.empty());
        else if (ratio == 1.2f) return TextUtils.itemTooltipLine("food.nourishment.normal", TextUtils.empty());
        else if (ratio == 0.6f) return TextUtils.itemTooltipLine("food.nourishment.low", TextUtils.empty());
        else return TextUtils.itemTooltipLine("food.nourishment.poor", TextUtils.empty());
    }

    private void addEffectsTooltip(ItemStack stack, List<Component> lines, List<MobEffectInstance> effects, @Nullable Float chance, boolean showChance) {
        // An empty effect list adds nothing, not even the header line.
        if (effects.isEmpty()) return;
        Component title = TextUtils.itemTooltipLine("effects", TextUtils.empty());

        List<Component> effectLines = Lists.newArrayList(title);

        for (MobEffectInstance instance : effects) {
            MobEffect effect = instance.getEffect().value();
            Component name = effect.getDisplayName();
            Component duration = Utils.getStatusEffectDurationText(instance).copy().withStyle(ChatFormatting.DARK_GRAY);
            // The color is taken from the effect itself and later applied to the whole line,
            // including the duration and chance.
            ChatFormatting color = Utils.getStatusEffectFormatting(effect);

            // More than "I" and not higher than "X"
            if (instance.getAmplifier() >= 1 && instance.getAmplifier() <= 9) {
                // For example, amplifier 1 becomes level 2 and is shown with the key
                // enchantment.level.2; amplifier 0 and amplifiers above 9 get no suffix.
                int amp = instance.getAmplifier() + 1;
                Component amplifier = TextUtils.shifted(TextUtils.translate("enchantment.level." + amp));
                name = name.copy().append(amplifier);
            }

            Component chanceText = Component.empty();
            // A chance of exactly 1 is not shown; 0.3 is shown as "[30%]".
            if (showChance && chance != null && chance < 1.0f) {
                // Use %.0f to force a round value
                String withStyle = String.format("§c[%.0f%%]", chance * 100f);
                chanceText = TextUtils.shifted(withStyle);
            }

            Component line = TextUtils.shifted(name).append(duration).append(chanceText).withStyle(color);
            effectLines.add(line);
        }

        insert(stack, lines, effectLines);
    }

    private void addPlayerHungerText(ItemStack stack, LocalPlayer player, List<Component> lines) {
        int hunger = player.getFoodData().getFoodLevel();
        float saturation = player.getFoodData().getSaturationLevel();
        // For example, a food level of 7 is red, 10 is gold and 18 is green.
        ChatFormatting hungerFormat = hunger <= 7 ? ChatFormatting.RED : hunger <= 14 ? ChatFormatting.GOLD : ChatFormatting.GREEN;
        // Saturation is red only when it has run out to zero or below.
        ChatFormatting saturationColor = saturation > 0 ? ChatFormatting.DARK_GREEN : ChatFormatting.RED;

        Component hungerText = TextUtils.write(String.valueOf(hunger), hungerFormat)
                .append(TextUtils.write("/", ChatFormatting.DARK_GRAY))
                .append(TextUtils.write("20", hungerFormat));

        Component saturationText = TextUtils.write(String.format(Locale.ROOT, "(%.1f)", saturation), saturationColor);
        // The translation receives the hunger and saturation texts as its two arguments.
        Component finalText = Component.translatable("hud.item_tooltip.food.hunger_stats", hungerText, saturationText);

        // A separator line is put above the player's current stats.
        insert(stack, lines, List.of(TextUtils.separator(), finalText));
    }

    /**
     * Shows the bee count and honey level of a beehive.
     */
    private void addBeehiveTooltip(ItemStack stack, List<Component> lines) {
        // The vanilla bee and honey lines are removed even if the return below then adds nothing.
        removeText(lines, "container.beehive.bees", "container.beehive.honey");

        // The bee count is the size of the bee list component, shown against 3.
        int beeCount = stack.get(DataComponents.BEES).bees().size();
        BlockItemStateProperties state = stack.get(DataComponents.BLOCK_STATE);
        // Honey comes from the block state component; a missing level reads as 0.
        int honeyCount = Objects.requireNonNullElse(state.get(BlockStateProperties.LEVEL_HONEY), 0);

        Component beeLevel = TextUtils.write(beeCount + "/3");
        Component honeyLevel = TextUtils.write(honeyCount + "/5");

        // An empty hive with no honey shows neither line.
        if (beeCount == 0 && honeyCount == 0) return;

        insert(stack, lines, List.of(
                TextUtils.itemTooltipLine("beehive.bees", beeLevel),
                TextUtils.itemTooltipLine("beehive.honey", honeyLevel)));
    }

    /**
     * When the sign holds block entity data.
     */
    private void addSignTooltip(ItemStack stack, CompoundTag tag, List<Component> lines) {
        if (tag.isEmpty()) return;
        // The op warning is removed before the side checks, so it is dropped even when a side or
        // its messages are missing.
        removeText(lines, "op_warning");

        // Holding shift shows the back text; otherwise the front text is shown.
        String sideKey = isShiftDown ? "back_text" : "front_text";
        Optional<CompoundTag> sideOpt = tag.getCompound(sideKey);
        if (sideOpt.isEmpty()) return;
        CompoundTag sideNbt = sideOpt.get();
        Optional<net.minecraft.nbt.ListTag> messagesOpt = sideNbt.getList("messages");
        if (messagesOpt.isEmpty()) return;

        // The four message lines come first and the side and sign metadata follow.
        List<Component> combined = Lists.newArrayList();
        combined.addAll(getSignMessageLines(messagesOpt.get()));
        combined.addAll(getSignMetadata(sideNbt, tag));

        insert(stack, lines, combined);
    }

    @SuppressWarnings("deprecation")
    private List<Component> getSignMessageLines(net.minecraft.nbt.ListTag messages) {
        List<Component> parsedLines = Lists.newArrayList();

        // Always produces four lines; indices past the end of the list show only a dark gray
        // prefix.
        for (int i = 0; i < 4; i++) {
            MutableComponent lineText = Component.empty();
            boolean hasContent = false;

            if (i < messages.size()) {
                Tag element = messages.get(i);
                String text = "";
                ChatFormatting color = null;

                if (element instanceof StringTag nbtStr) {
                    // raw plain text only
                    text = nbtStr.asString().get();
                } else if (element instanceof CompoundTag message) {
                    text = message.getString("text").orElse("");
                    // Supports the color key if present
                    color = message.getString("color")
                            .map(ChatFormatting::getByName)
                            .orElse(ChatFormatting.WHITE);
                }

                if (!text.isEmpty()) {
                    hasContent = true;
                    lineText = Component.literal(text);
                    if (color != null) {
                        lineText.setStyle(lineText.getStyle().withColor(color));
                    }
                }
            }

            // The prefix uses the tooltip tag color for lines with text and dark gray for empty
            // ones.
            Style style = hasContent
                    ? Style.EMPTY.withColor(TextUtils.tooltipTagColor())
                    : Style.EMPTY.withColor(ChatFormatting.DARK_GRAY);

            MutableComponent linePrefix = Component.literal("#" + (i + 1) + ": ").setStyle(style);
            parsedLines.add(Component.empty().append(linePrefix).append(lineText));
        }

        return parsedLines;
    }

    private List<Component> getSignMetadata(CompoundTag side, CompoundTag sign) {
        List<Component> metadata = Lists.newArrayList();

        // Each value is shown as a dash when its key is missing; glowing and color are read from
        // the side, waxed from the sign root.
        Component glowing = side.contains("has_glowing_text") ? TextUtils.trueFalse(side.getBoolean("has_glowing_text").get()) : TextUtils.dash();
        Component color = side.contains("color") ? TextUtils.write(TextUtils.capTitle(side.getString("color").get())) : TextUtils.dash();
        Component waxed = sign.contains("is_waxed") ? TextUtils.trueFalse(sign.getBoolean("is_waxed").get(), true) : TextUtils.dash();

        // The hint names the side that is not being shown, the one shift toggles to.
        Component shift = TextUtils.translate(isShiftDown ? "hud.item_tooltip.sign.tooltip.front" : "hud.item_tooltip.sign.tooltip.back");

        metadata.add(TextUtils.separator());
        metadata.add(TextUtils.itemTooltipLine("sign.nbt.glowing", glowing));
        metadata.add(TextUtils.itemTooltipLine("sign.nbt.color", color));
        metadata.add(TextUtils.itemTooltipLine("sign.nbt.waxed", waxed));

        // Ensures the section appears only if needed, and avoid clutter;
        if (sign.getCompound("back_text").isPresent()) {
            // The toggle hint appears only when the sign has a back_text compound.
            metadata.add(TextUtils.separator());
            metadata.add(shift);
        }

        return metadata;
    }

    /**
     * Shows the pyramid level and the effects of a beacon.
     */
    private void addBeaconTooltip(ItemStack stack, CompoundTag tag, List<Component> lines) {
        if (tag.isEmpty()) return;

        // A missing Levels key counts as level 0.
        int levels = tag.contains("Levels") ? tag.getInt("Levels").get() : 0;
        Component primary = getBeaconEffectText(tag, "primary_effect");
        Component secondary = getBeaconEffectText(tag, "secondary_effect");

        Component pyramydLevel = TextUtils.write(levels + "/4");
        Component effectsHeader = TextUtils.itemTooltipLine("effects", TextUtils.empty());
        Component effect1 = TextUtils.tooltipLine(TextUtils.write("#1: ")).append(primary);
        Component effect2 = TextUtils.tooltipLine(TextUtils.write("#2: ")).append(secondary);

        List<Component> list = Lists.newArrayList(List.of(TextUtils.itemTooltipLine("beacon.level", pyramydLevel), effectsHeader, effect1));
        // The secondary effect line is only added at pyramid level 4 or higher.
        if (levels >= 4) list.add(effect2);

        insert(stack, lines, list);
    }

    private Component getBeaconEffectText(CompoundTag tag, String effectKey) {
        Component slash = TextUtils.dash();
        // A missing key is shown as a dash.
        if (!tag.contains(effectKey)) return slash;

        String effectId = tag.getString(effectKey).get();

        try {
            // Identifier.parse throws on malformed ids, which the catch below turns into the red
            // invalid text.
            Identifier id = Identifier.parse(effectId);
            Optional<MobEffect> optional = BuiltInRegistries.MOB_EFFECT.getOptional(id);
            // An id that parses but is not in the mob effect registry gets the same invalid text.
            if (optional.isEmpty()) return TextUtils.write("! Invalid ID", ChatFormatting.RED);

            MobEffect effect = optional.get();
            ChatFormatting format = Utils.getStatusEffectFormatting(effect);
            MutableComponent text = TextUtils.translate(effect.getDescriptionId(), format);
            // Special exception for secondary regeneration effect, since it cannot be upgraded
            if (effectKey.equals("secondary_effect") && effect != MobEffects.REGENERATION.value()) text.append(" II");

            return text;
        } catch (Exception e) { // The id could not be parsed
            return TextUtils.write("! Invalid ID", ChatFormatting.RED);
        }
    }

    /**
     * Shows the spawner's entity, and its spawn settings while shift is held.
     */
    private void addSpawnerTooltip(ItemStack stack, CompoundTag tag, List<Component> lines) {
        // A spawner without an entity id in its SpawnData compound adds nothing and keeps its vanilla lines.
        if (tag.isEmpty() || tag.getCompound("SpawnData").flatMap(data -> data.getCompound("entity"))
                .flatMap(entity -> entity.getString("id")).isEmpty()) return;

        // Besides the op warning, every line whose structure contains "entity." is removed, to
        // make room for the entity name line below.
        removeText(lines, "op_warning", "entity.");
        List<Component> list = Lists.newArrayList();

        // The guard above has already confirmed this path exists, so each step can be unwrapped.
        CompoundTag entity = tag.getCompound("SpawnData").get().getCompound("entity").get();
        String spawnDataId = entity.getString("id").get();
        // The entity type comes from the registry by the stored id and only its description id is
        // used.
        String entityId = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(spawnDataId)).getDescriptionId();
        Component entityName = TextUtils.translate(entityId).withStyle(ChatFormatting.LIGHT_PURPLE);
        list.addAll(TextUtils.shiftedTooltip("hud.item_tooltip.spawner.entity", entityName, lines));

        if (isShiftDown) {
            // Reads a short tag as text, using "-" when the key is missing or not a short.
            Function<String, Component> shortValue = key -> tag.getShort(key)
                    .map(s -> (Component) TextUtils.write(String.valueOf(s)))
                    .orElse(TextUtils.write("-"));

            Component spawnCount = shortValue.apply("SpawnCount");
            Component spawnRange = shortValue.apply("SpawnRange");
            Component spawnDelay = shortValue.apply("Delay");
            Component spawnMinDelay = shortValue.apply("MinSpawnDelay");
            Component spawnMaxDelay = shortValue.apply("MaxSpawnDelay");
            Component maxNearbyEntities = shortValue.apply("MaxNearbyEntities");
            Component requiredPlayerRange = shortValue.apply("RequiredPlayerRange");

            list.addAll(List.of(
                    TextUtils.itemTooltipLine("spawner.spawn_count", spawnCount),
                    TextUtils.itemTooltipLine("spawner.spawn_range", spawnRange),
                    TextUtils.itemTooltipLine("spawner.spawn_delay", spawnDelay),
                    TextUtils.itemTooltipLine("spawner.min_spawn_delay", spawnMinDelay),
                    TextUtils.itemTooltipLine("spawner.max_spawn_delay", spawnMaxDelay),
                    TextUtils.itemTooltipLine("spawner.max_nearby_entities", maxNearbyEntities),
                    TextUtils.itemTooltipLine("spawner.required_player_range", requiredPlayerRange)));

            // The spawn potentials come after the seven setting lines.
            list.addAll(getSpawnPotentialsTexts(tag));
        } else {
            // Without shift, a hint tells the player that more tags appear with shift held.
            list.addAll(List.of(
                    TextUtils.separator(),
                    TextUtils.translate("hud.item_tooltip.shift_tags")));
        }

        insert(stack, lines, list);
    }

    private List<Component> getSpawnPotentialsTexts(CompoundTag tag) {
        List<Component> list = Lists.newArrayList();

        Optional<net.minecraft.nbt.ListTag> potentialNbtOpt = tag.getList("SpawnPotentials");
        // A missing or empty SpawnPotentials list adds nothing, not even the header line.
        if (potentialNbtOpt.isEmpty() || potentialNbtOpt.get().isEmpty()) return list;

        net.minecraft.nbt.ListTag potentialNbt = potentialNbtOpt.get();
        int totalWeight = 0;
        List<Integer> weights = Lists.newArrayListWithCapacity(potentialNbt.size());

        // A first pass sums all weights so that each entry's share can be worked out in the second
        // pass.
        for (int i = 0; i < potentialNbt.size(); i++) {
            // An entry that is not a compound, or that has no weight, counts as weight 0.
            Optional<Integer> weightOpt = Optional.ofNullable((CompoundTag) potentialNbt.getCompound(i).orElse(null))
                    .flatMap(entry -> entry.getInt("weight"));
            int w = weightOpt.orElse(0);
            weights.add(w);
            totalWeight += w;
        }

        list.add(TextUtils.itemTooltipLine("spawner.spawn_potentials", TextUtils.empty()));

        for (int i = 0; i < potentialNbt.size(); i++) {
            Optional<CompoundTag> entryOpt = Optional.ofNullable((CompoundTag) potentialNbt.getCompound(i).orElse(null));
            if (entryOpt.isEmpty()) continue;

            Optional<String> entityKeyOpt = entryOpt.flatMap(entry -> entry.getCompound("data"))
                    .flatMap(data -> data.getCompound("entity"))
                    .flatMap(entity -> entity.getString("id"))
                    .map(id -> BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(id)).getDescriptionId());

            // Entries without an entity id are skipped but their weight still counts toward the
            // total.
            if (entityKeyOpt.isEmpty()) continue;

            String entityKey = entityKeyOpt.get();
            int weightValue = weights.get(i);
            // For example, weights 1 and 3 give 25.0% and 75.0%; a total of 0 shows "-".
            String percentage = totalWeight > 0 ? String.format("%.1f%%", (weightValue * 100.0) / totalWeight) : "-";
            String weight = String.valueOf(weightValue);

            Component weightText = Component.translatable("hud.item_tooltip.spawner.spawn_potentials.weight", weight, percentage)
                    .withStyle(ChatFormatting.DARK_GRAY);

            // Each entry starts with a space, then the entity name and its weight text.
            Component name = CommonComponents.space().append(TextUtils.translate(entityKey, ChatFormatting.LIGHT_PURPLE)).append(weightText);

            list.add(name);
        }

        return list;
    }

    /** Returns the index of the last line containing the item id, or the end of the list when there is none */
    private int getLinePos(ItemStack stack, List<Component> lines) {
        // The full id string, such as "minecraft:compass", is what the advanced tooltip mode
        // shows.
        String itemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();

        // Scans from the end and matches on rendered text, so the last line that contains the id
        // wins.
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).getString().contains(itemId)) {
                return i;
            }
        }
        // With advanced tooltips off there is usually no id line, so inserts then go to the end of
        // the list.
        return lines.size();
    }

    private void removeText(List<Component> lines, String... texts) {
        List<String> targets = List.of(texts);
        // Matches on toString, which includes translation keys and structure and not just the
        // visible text; every line that contains any target is removed.
        lines.removeIf(line -> targets.stream().anyMatch(line.toString()::contains));
    }

    /** Single Component insertion */
    private void insert(ItemStack stack, List<Component> lines, Component text) {
        insert(stack, lines, List.of(text));
    }

    /** Inserts the lines before the item id line, or at the end of the tooltip */
    private void insert(ItemStack stack, List<Component> tooltipLines, List<Component> insertLines) {
        // The position is looked up again on every call because earlier inserts and removals move
        // the id line.
        int pos = getLinePos(stack, tooltipLines);
        tooltipLines.addAll(pos, insertLines);
    }

    private void addBasicTooltip(ItemStack stack, List<Component> lines) {
        // Removes every line, including ones added earlier by vanilla or by other callbacks.
        lines.clear();
        lines.add(stack.getHoverName());

        // Rebuilds the id line and the component count line that advanced tooltip mode would show,
        // so later inserts can still find the id line.
        if (client.options.advancedItemTooltips) {
            lines.add(Component.literal(BuiltInRegistries.ITEM.getKey(stack.getItem()).toString()).withStyle(ChatFormatting.DARK_GRAY));
            int count = stack.getComponents().size();

            if (count > 0) {
                lines.add(Component.translatable("item.components", count).withStyle(ChatFormatting.DARK_GRAY));
            }
        }
    }
}

/*
 * Builds and draws a HUD panel describing the block under the crosshair, plus an optional, more
 * detailed properties panel. The constructor stores the hit position, block state and block in
 * fields, decides whether the block gets an item icon, and then renders at once; most other
 * methods read those fields. The main panel shows name (with tool, silk-touch and maturity
 * markers), coordinates, light and mod name beside an icon, in tooltip or rectangle style, with an
 * optional breaking progress bar. When config.properties is on and isAltDown reports true, a list
 * is built from base stats, per-state properties and ore data, and a row of status icons is drawn
 * above it. Many small predicates sort the block by class, tag or exact identity, and those
 * results choose colors, tool sprites and texture paths.
 */
package zenmelia.essentialgui.gui.hud;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.mixin.AccessorMultiPlayerGameMode;
import zenmelia.essentialgui.util.Draw;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.objects.AtlasSprite;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.AbstractChestBlock;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.AmethystBlock;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.BambooSaplingBlock;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.BaseCoralFanBlock;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.BigDripleafBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.CaveVines;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.ChiseledBookShelfBlock;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.CoralBlock;
import net.minecraft.world.level.block.CreakingHeartBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.DirtPathBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.DryVegetationBlock;
import net.minecraft.world.level.block.EnchantingTableBlock;
import net.minecraft.world.level.block.EndPortalBlock;
import net.minecraft.world.level.block.EndPortalFrameBlock;
import net.minecraft.world.level.block.EnderChestBlock;
import net.minecraft.world.level.block.FarmlandBlock;
import net.minecraft.world.level.block.FireflyBushBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.FrogspawnBlock;
import net.minecraft.world.level.block.FrostedIceBlock;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.HangingMossBlock;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.HeavyCoreBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.HugeMushroomBlock;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.KelpBlock;
import net.minecraft.world.level.block.KelpPlantBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MyceliumBlock;
import net.minecraft.world.level.block.NetherPortalBlock;
import net.minecraft.world.level.block.NetherSproutsBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.NyliumBlock;
import net.minecraft.world.level.block.PitcherCropBlock;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.PoweredBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SculkBlock;
import net.minecraft.world.level.block.SculkCatalystBlock;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.SculkShriekerBlock;
import net.minecraft.world.level.block.SculkVeinBlock;
import net.minecraft.world.level.block.SeagrassBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SmallDripleafBlock;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SnowyBlock;
import net.minecraft.world.level.block.SpawnerBlock;
import net.minecraft.world.level.block.SporeBlossomBlock;
import net.minecraft.world.level.block.SpreadingSnowyBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.TallDryGrassBlock;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.TallSeagrassBlock;
import net.minecraft.world.level.block.TintedGlassBlock;
import net.minecraft.world.level.block.TorchflowerCropBlock;
import net.minecraft.world.level.block.TrialSpawnerBlock;
import net.minecraft.world.level.block.TripWireBlock;
import net.minecraft.world.level.block.TurtleEggBlock;
import net.minecraft.world.level.block.TwistingVinesBlock;
import net.minecraft.world.level.block.TwistingVinesPlantBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WebBlock;
import net.minecraft.world.level.block.WeepingVinesBlock;
import net.minecraft.world.level.block.WeepingVinesPlantBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

import static zenmelia.essentialgui.util.TextUtils.empty;
import static zenmelia.essentialgui.util.TextUtils.space;
import static zenmelia.essentialgui.util.TextUtils.translate;
import static zenmelia.essentialgui.util.TextUtils.trueFalse;
import static zenmelia.essentialgui.util.TextUtils.write;
import static net.minecraft.world.level.block.Blocks.*;

public class PointedBlock extends HudRenderer {

	/**
	 * Block HUD settings taken from Data.cfg.block when this object is created.
	 */
	private final ConfigData.PointedBlock config = Data.cfg.block;
	private BlockPos pos;
	private BlockState state;
	private Block block;

	/**
	 * Static flag that every construction resets to false.
	 */
	public static boolean isBlockPropertiesOpen;
	/**
	 * Set once in the constructor from is3DBlock and isBlockWithoutItem. When true,
	 * getBlockItemStack returns EMPTY and vanilla blocks get a drawn texture instead of an item.
	 */
	private boolean noItem;
	/**
	 * Copy of config.colored taken at construction. Every color helper checks it to choose between
	 * colored text and plain gray text.
	 */
	private final boolean saveText;
	/**
	 * Number of icons drawn by the current drawIcons call. Each icon method raises it only when it
	 * actually draws.
	 */
	private int icons = 0;

	/**
	 * Drawing happens inside the constructor, so creating an instance is the whole render step for
	 * the block HUD.
	 */
	public PointedBlock(GuiGraphicsExtractor graphics) {
		this.saveText = this.config.colored;
		isBlockPropertiesOpen = false;
		// Without a block hit, or while isTabDown is true, construction stops here. pos, state and
		// block then stay null and nothing is drawn; render below depends on those fields.
		if (!hasHit(HitResult.Type.BLOCK)) return;
		if (isTabDown()) return;

		final BlockHitResult hit = getBlockHit();
		this.pos = hit.getBlockPos();
		this.state = level.getBlockState(this.pos);
		this.block = this.state.getBlock();
		// Must follow the block assignment, because both predicates test this.block.
		this.noItem = is3DBlock() || isBlockWithoutItem();

		this.render(graphics);
	}

	/**
	 * Draws the main panel when config.mainHud is on. Draws the properties panel only while
	 * config.properties is on and isAltDown reports true. Expects pos, state and block to be set.
	 */
	@Override
	public void render(GuiGraphicsExtractor graphics) {
		if (this.config.mainHud) drawMainHud(graphics);
		if (this.config.properties && isAltDown()) drawProperties(graphics);
	}

	/**
	 * Collects the enabled text lines and sizes the panel from them and the icon. It then draws
	 * the panel in tooltip or rectangle style, followed by the breaking bar.
	 */
	private void drawMainHud(GuiGraphicsExtractor graphics) {
		// Configuration Options
		final boolean showName = this.config.name;
		final boolean showCoords = this.config.coords;
		// The light line needs both the config flag and shouldShowLight, so blocks that neither
		// grow nor pass the spawn test never show it.
		final boolean showLight = this.config.light && shouldShowLight();
		final boolean showModID = this.config.modid;
		final boolean showIcon = this.config.icon;

		// Gather lines
		List<Component> lines = new ArrayList<>();
		// The name, tool sprite and maturity mark are joined into one component. The name is built
		// even when showName is off; it is only left out of lines.
		final MutableComponent name = write(getBlockName());
		final Component tool = getToolSprite();
		final Component crops = getBlockMature();
		final Component blockName = name.append(tool).append(crops);
		if (showName) lines.add(blockName);
		if (showCoords) lines.add(write(getBlockCoordinates()));
		if (showLight) lines.add(write(getBlockLight()));
		if (showModID) lines.add(write(getBlockModId()));

		// Dimensions & layout
		final ItemStack stack = getBlockItemStack();
		final int iconSize = 15;
		final int padding = 2;
		final int spacing = 2;
		// Icons counted as custom by isCustomTexture get one extra pixel between icon and text.
		final int iconTextGap = isCustomTexture(stack) ? 5 : 4;
		// Each row uses one less than the font's line height. textHeight then adds the spacing
		// between rows plus one pixel; for example, two rows with lineHeight 8 give 2*8 + 1*2 + 1
		// = 19.
		final int lineHeight = font.lineHeight - 1;

		// Calculate text width
		final int textWidth = lines.stream().mapToInt(font::width).max().orElse(0);

		// Calculate total text height
		final int textHeight = lines.isEmpty() ? 0 : lines.size() * lineHeight + (lines.size() - 1) * spacing + 1;

		// Content width
		int contentWidth;
		// With no text lines, the content is just the 15-pixel icon or nothing. Otherwise it is
		// the text width plus one, plus icon and gap when shown; for example, text 80 wide with an
		// icon and a gap of 4 gives 80 + 1 + 15 + 4 = 100.
		if (lines.isEmpty()) {
			contentWidth = showIcon ? iconSize : 0;
		} else {
			contentWidth = textWidth + 1;
			if (showIcon) contentWidth += iconSize + iconTextGap;
		}

		// Content height
		int contentHeight;
		// A single line without an icon gets lineHeight + 1. Otherwise the taller of icon and text
		// block wins; for example, one line of height 8 with an icon gives max(15, 9) = 15.
		if (!showIcon && lines.size() == 1) {
			contentHeight = lineHeight + 1;
		} else {
			int iconHeight = showIcon ? iconSize : 0;
			contentHeight = Math.max(iconHeight, textHeight);
		}

		// Background
		final int totalWidth = contentWidth + (padding * 2);
		int totalHeight = contentHeight + (padding * 2);
		// Centres the panel, and totalWidth already includes the padding on both sides. For
		// example, screen width 480 and totalWidth 104 give (480 - 104 + 2) / 2 = 189.
		final int x = (width - totalWidth + 2) / 2;
		// Starts 3 pixels from the top and moves 20 pixels down for each count returned by
		// Utils.getBossBarsRendered.
		final int y = 3 + Utils.getBossBarsRendered() * 20;

		// Background & Content
		final String style = this.config.style;
		// Tooltip style hands layout to HudTooltipComponent. The callback draws the stack at the
		// position it is given, then the texture fallback, so both styles show the same icon.
		if (style.equals("tooltip")) {
			HudTooltipComponent hudTooltip = new HudTooltipComponent(lines, showIcon, font, (gui, pos) -> {
				gui.item(stack, pos[0], pos[1]);
				// The stack is EMPTY when noItem is set, so for vanilla blocks the drawn texture
				// is the only visible icon.
				if (showIcon && Utils.isVanillaBlock(this.block) && this.noItem) {
					drawBlockTextures(gui, pos[0], pos[1]);
				}
			});

			final int tooltipWidth = hudTooltip.getWidth(font);
			final int tooltipHeight = hudTooltip.getHeight(font) + 4;
			final int tooltipX = (width - tooltipWidth - 24) / 2;
			final int tooltipY = y + 14;

			// totalHeight is replaced by the tooltip's height, so the breaking bar, which is
			// placed from totalHeight, sits below the tooltip instead of below the unused
			// rectangle size.
			totalHeight = tooltipHeight + 1;
			graphics.tooltip(font, List.of(hudTooltip), tooltipX, tooltipY, DefaultTooltipPositioner.INSTANCE, null);
		} else {
			// The rectangle starts at the padded origin, while x and y mark where the content
			// begins.
			Draw.drawCustomRectangle(graphics, x - padding, y - padding, totalWidth, totalHeight, this.config.borders);

			// Icon
			if (showIcon) {
				final int iconX = x;
				// Centres the icon vertically within the full padded height; skulls then move up
				// one more pixel.
				int iconY = y - padding + (totalHeight - iconSize) / 2;
				iconY = isSkull() ? iconY - 1 : iconY;
				graphics.item(stack, iconX, iconY);
				if (Utils.isVanillaBlock(this.block) && this.noItem) {
					drawBlockTextures(graphics, iconX, iconY);
				}
			}

			// Text
			if (!lines.isEmpty()) {
				final int textX = showIcon ? x + iconSize + iconTextGap : x + 1;
				int textY;
				// A lone line without an icon is centred in totalHeight. With an icon, a single
				// line sits at padding + 2 and several lines start at padding - 1.
				if (!showIcon && lines.size() == 1) {
					textY = y + (totalHeight - lineHeight) / 2 - 1;
				} else {
					textY = lines.size() == 1 ? y + padding + 2 : y + padding - 1;
				}

				for (Component line : lines) {
					graphics.text(font, line, textX, textY, -1);
					// Each row advances by the same lineHeight + spacing step used to compute
					// textHeight.
					textY += lineHeight + spacing;
				}
			}
		}

		// Breaking Progress Bar
		if (this.config.breakingBar.enabled) {
			final int gap = 2;
			final int barWidth = this.config.breakingBar.width;
			final int barHeight = this.config.breakingBar.height;
			final int barX = (width - barWidth - 1) / 2;
			// The bar is centred and starts gap pixels below the panel's bottom edge at y +
			// totalHeight + 1.
			final int barY = y + (totalHeight + 1) + gap;

			// The value is a whole percentage. Nothing is drawn at 0, so the bar shows only while
			// a block is being broken.
			final int value = getBreakingProgressValue();
			if (value > 0) Draw.drawBlockBreakingProgress(graphics, barX, barY, barWidth, barHeight, value);
		}
	}

	/**
	 * Returns the clone stack for the state, or EMPTY when noItem is set or the model test below
	 * matches. Only the noItem case later gets a drawn texture, and only for vanilla blocks.
	 */
	private ItemStack getBlockItemStack() {
		// Looks for the text LBGBakedModel in the string form of the model held for this state. A
		// match suppresses the item stack.
		boolean isLambdaBetterGrass = this.client.getModelManager()
			.getBlockModelSet()
			.get(this.state)
			.toString()
			.contains("LBGBakedModel");

		// Get the item stack for the block, including custom components for skulls and decorated pots
		if (!this.noItem && !isLambdaBetterGrass) {
			ItemStack stack = this.state.getCloneItemStack(level, this.pos, true);
			BlockEntity be = level.getBlockEntity(this.pos);
			// Skull and decorated pot stacks take the block entity's collected components, so the
			// icon reflects the placed block's data rather than a default stack.
			if (isSkull() || this.block instanceof DecoratedPotBlock) {
				stack.applyComponents(be.collectComponents());
			}
			return stack;
		}
		return ItemStack.EMPTY;
	}

	/**
	 * Joins the id and path into a texture identifier, for example minecraft:textures/block/ +
	 * stone + .png. It then passes that identifier with the icon position and 16 to
	 * Draw.drawTexture.
	 */
	private void drawBlockTextures(GuiGraphicsExtractor graphics, int x, int y) {
		final String[] path = getBlockIdentifierAndPath();
		final Identifier texture = Identifier.parse(path[0] + path[1] + ".png");
		Draw.drawTexture(graphics, texture, x, y, 16);
	}

	/** Draws a row of icons for the block based on various properties
	 * @param graphics The graphics context to draw on
	 * @param x The x coordinate to start drawing icons
	 * @param y The y coordinate to draw icons
	 */
	private void drawIcons(GuiGraphicsExtractor graphics, int x, int y) {
		// The count starts from zero so the loop can compare it before and after each icon method.
		this.icons = 0;
		int currentX = x;

		// Register all the icon drawing methods here, in order.
		final DrawableIcon[] drawMethods = {
				this::drawLightIcon,
				this::drawEmittedPowerIcon,
				this::drawEmittedLightIcon,
				this::drawComparatorOutputIcon,
				this::drawDyeIcon,
				this::drawWaterloggableIcon
		};

		// The array order fixes the left-to-right order of the icons, with the light icon first.
		for (int i = 0; i < drawMethods.length; i++) {
			int iconsBefore = this.icons;
			drawMethods[i].draw(graphics, currentX, y);
			// Only a method that raised the counter takes a slot, so icons that are absent leave
			// no gap.
			if (this.icons > iconsBefore) {
				currentX += 15; // Advance X only if an icon was drawn (icons are 16px wide)
			}
		}
	}

	/**
	 * Common signature for the six icon methods, so they can be listed as method references and
	 * called in order.
	 */
	@FunctionalInterface
	private interface DrawableIcon {
		void draw(GuiGraphicsExtractor graphics, int x, int y);
	}

	/**
	 * Unlike the other icon methods, this one draws and counts every time. Crop-like blocks read
	 * sprites from row 128, all others from row 64.
	 */
	private void drawLightIcon(GuiGraphicsExtractor graphics, int x, int y) {
		final boolean crops = this.block instanceof CropBlock
				|| this.block instanceof FarmlandBlock
				|| this.block instanceof SweetBerryBushBlock
				|| this.block instanceof StemBlock
				|| this.block instanceof SaplingBlock;

		final int light = getBlockLightValue();
		final int textureY = crops ? 128 : 64;
		// Every pass draws at the same x and y, so the last sprite, at u = 16 * light, ends up on
		// top. For example, light 7 draws columns 0 to 7 and shows u = 112.
		for (int i = 0; i < light + 1; i++) {
			Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, 16 * i, textureY, 16, 16);
		}
		this.icons++;
	}

	/**
	 * Draws only for blocks accepted by isBlockEmittingPower. Power 15 finishes on u = 240 in row
	 * 80.
	 */
	private void drawEmittedPowerIcon(GuiGraphicsExtractor graphics, int x, int y) {
		if (isBlockEmittingPower()) {
			for (int i = 0; i < getBlockPowerLevel() + 1; i++) {
				Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, 16 * i, 80, 16, 16);
			}
			this.icons++;
		}
	}

	private void drawEmittedLightIcon(GuiGraphicsExtractor graphics, int x, int y) {
		if (this.state.getLightEmission() > 0) {
			// This loop runs emission times, not emission + 1, so emission 15 finishes on u = 224
			// in row 96.
			for (int i = 0; i < this.state.getLightEmission(); i++) {
				Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, 16 * i, 96, 16, 16);
			}
			this.icons++;
		}
	}

	/**
	 * Skips blocks with no comparator signal. Output n finishes on u = 16 * n in row 112; for
	 * example, 3 ends at u = 48.
	 */
	private void drawComparatorOutputIcon(GuiGraphicsExtractor graphics, int x, int y) {
		final int output = getMaxComparatorOutput();
		if (output <= 0) return;

		for (int i = 0; i < output + 1; i++) {
			Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, 16 * i, 112, 16, 16);
		}
		this.icons++;
	}

	// Helper classes
	private record DyeMapping(Set<Block> blocks, DyeColor color, Item dyeItem) {}

	/**
	 * Maps sets of exact blocks to a dye color and a dye item. No block appears in two sets, so
	 * drawDyeIcon's first match is the only match.
	 */
	private List<DyeMapping> DYE_MAPPINGS = List.of(
		new DyeMapping(Set.of(LILY_OF_THE_VALLEY, POTTED_LILY_OF_THE_VALLEY), DyeColor.WHITE, Items.WHITE_DYE),
		new DyeMapping(Set.of(OPEN_EYEBLOSSOM, POTTED_OPEN_EYEBLOSSOM, ORANGE_TULIP, POTTED_ORANGE_TULIP, TORCHFLOWER, POTTED_TORCHFLOWER), DyeColor.ORANGE, Items.ORANGE_DYE),
		new DyeMapping(Set.of(LILAC, ALLIUM, POTTED_ALLIUM), DyeColor.MAGENTA, Items.MAGENTA_DYE),
		new DyeMapping(Set.of(BLUE_ORCHID, POTTED_BLUE_ORCHID), DyeColor.LIGHT_BLUE, Items.LIGHT_BLUE_DYE),
		new DyeMapping(Set.of(DANDELION, GOLDEN_DANDELION, SUNFLOWER, POTTED_DANDELION, WILDFLOWERS), DyeColor.YELLOW, Items.YELLOW_DYE),
		new DyeMapping(Set.of(SEA_PICKLE), DyeColor.LIME, Items.LIME_DYE),
		new DyeMapping(Set.of(CACTUS_FLOWER, PEONY, PINK_PETALS, PINK_TULIP, POTTED_PINK_TULIP), DyeColor.PINK, Items.PINK_DYE),
		new DyeMapping(Set.of(CLOSED_EYEBLOSSOM, POTTED_CLOSED_EYEBLOSSOM), DyeColor.GRAY, Items.GRAY_DYE),
		new DyeMapping(Set.of(AZURE_BLUET, OXEYE_DAISY, WHITE_TULIP, POTTED_AZURE_BLUET, POTTED_OXEYE_DAISY, POTTED_WHITE_TULIP), DyeColor.LIGHT_GRAY, Items.LIGHT_GRAY_DYE),
		new DyeMapping(Set.of(PITCHER_PLANT), DyeColor.CYAN, Items.CYAN_DYE),
		new DyeMapping(Set.of(CORNFLOWER, LAPIS_ORE, DEEPSLATE_LAPIS_ORE, POTTED_CORNFLOWER), DyeColor.BLUE, Items.BLUE_DYE),
		new DyeMapping(Set.of(COCOA), DyeColor.BROWN, Items.BROWN_DYE),
		new DyeMapping(Set.of(CACTUS, POTTED_CACTUS), DyeColor.GREEN, Items.GREEN_DYE),
		new DyeMapping(Set.of(POPPY, ROSE_BUSH, RED_TULIP, BEETROOTS, POTTED_POPPY, POTTED_RED_TULIP), DyeColor.RED, Items.RED_DYE),
		new DyeMapping(Set.of(WITHER_ROSE, POTTED_WITHER_ROSE), DyeColor.BLACK, Items.BLACK_DYE)
	);

	/**
	 * Draws the dye item tinted with the dye's diffuse color. Exact block identity decides the
	 * match, not block class.
	 */
	private void drawDyeIcon(GuiGraphicsExtractor graphics, int x, int y) {
		for (DyeMapping mapping : DYE_MAPPINGS) {
			if (!mapping.blocks().contains(this.block)) {
				continue;
			}
			final int color = mapping.color().getTextureDiffuseColor();
			final float[] rgb = Utils.getColorComponents(color);
			final float alpha = 0.9019608f;
			// java.awt.Color combines the float components and the fixed alpha into one packed
			// ARGB int.
			final int argb = new Color(rgb[0], rgb[1], rgb[2], alpha).getRGB();
			Draw.drawPropertiesIcon(graphics, mapping.dyeItem(), x, y, argb);
			this.icons++;
			break; // Found the matching block, so we can stop searching
		}
	}

	private void drawWaterloggableIcon(GuiGraphicsExtractor graphics, int x, int y) {
		// Matches any block class that implements the interface, whether or not the block
		// currently holds water.
		if (this.block instanceof SimpleWaterloggedBlock) {
			Draw.drawTextureSprite(graphics, Draw.ICONS, x, y, 112, 32, 16, 16);
			this.icons++;
		}
	}

	/**
	 * Returns a leading space followed by the tool sprite, plus a feather when silk touch applies.
	 * It returns empty when config.tool is off or neither sprite applies, and the result is
	 * appended to the block name.
	 */
	private Component getToolSprite() {
		if (!this.config.tool) return empty();

		Component tool = getBaseToolSprite();
		Component modifiers = empty();

		if (isSilkTouchable()) modifiers = sprite("feather");

		// Comparing the rendered strings lets a missing tool and a missing feather collapse to
		// nothing, so the name gets no trailing space.
		if (tool.getString().isEmpty() && modifiers.getString().isEmpty()) return empty();
		return space().append(tool).append(modifiers);
	}

	/**
	 * Checks run from most specific to tag-based, and the first match wins. Skulls show an axe and
	 * shearable blocks show shears before any mineable tag is consulted.
	 */
	private Component getBaseToolSprite() {
		// Define tool sprites
		final Component SHOVEL  = sprite("wooden_shovel");
		final Component PICK    = sprite("wooden_pickaxe");
		final Component AXE     = sprite("wooden_axe");
		final Component HOE     = sprite("wooden_hoe");
		final Component SHEARS  = sprite("shears");

		if (isSkull()) return AXE;
		if (isLeaves() || isShearable() || isShearablePlant()) return SHEARS;

		// Edge cases
		if (this.block instanceof BrushableBlock) return sprite("brush");
		if (this.block instanceof PowderSnowBlock) return sprite("bucket");
		if (this.block instanceof BaseCoralFanBlock) return PICK;

		// Tag-based detection.
		if (this.state.is(BlockTags.MINEABLE_WITH_AXE)) return AXE;
		if (this.state.is(BlockTags.MINEABLE_WITH_SHOVEL)) return SHOVEL;
		if (this.state.is(BlockTags.MINEABLE_WITH_HOE)) return HOE;
		// Pickaxe blocks take a tier sprite from the needs-tool tags, checked stone, then iron,
		// then diamond. HeavyCoreBlock enters this branch without the tag, and a block with no
		// tier falls back to the wooden pickaxe.
		if (this.state.is(BlockTags.MINEABLE_WITH_PICKAXE) || this.block instanceof HeavyCoreBlock) {
			if (this.state.is(BlockTags.NEEDS_STONE_TOOL)) return sprite("stone_pickaxe");
			if (this.state.is(BlockTags.NEEDS_IRON_TOOL)) return sprite("iron_pickaxe");
			if (this.state.is(BlockTags.NEEDS_DIAMOND_TOOL)) return sprite("diamond_pickaxe");
			return PICK;
		}

		return empty();
	}

	/**
	 * Builds an inline sprite component from the items atlas, so the icon renders inside a text
	 * line. For example, wooden_axe resolves to item/wooden_axe.
	 */
	private MutableComponent sprite(String itemId) {
		return Component.object(new AtlasSprite(
			Identifier.parse("minecraft:items"),
			Identifier.parse("item/" + itemId)
		));
	}

	private boolean isShearablePlant() {
		return this.block instanceof GlowLichenBlock || this.block instanceof VineBlock;
	}

	private boolean isShearableDoublePlant() {
		// Plant is Shearable if class DoublePlantBlock, but not a Tall Flower or Pitcher Plant.
		return (this.block instanceof DoublePlantBlock) && !(this.block instanceof TallFlowerBlock) && !(this.block instanceof PitcherCropBlock);
	}

	/**
	 * Matched with Class.isInstance, so subclasses of each listed class also count as shearable.
	 */
	private static Set<Class<? extends Block>> SHEARABLE_BLOCK_CLASSES = Set.of(
		BushBlock.class,
		DryVegetationBlock.class,
		HangingMossBlock.class,
		HangingRootsBlock.class,
		LeavesBlock.class,
		NetherSproutsBlock.class,
		SeagrassBlock.class,
		SmallDripleafBlock.class,
		TallDryGrassBlock.class,
		TallGrassBlock.class,
		TallSeagrassBlock.class,
		TripWireBlock.class,
		TwistingVinesBlock.class,
		TwistingVinesPlantBlock.class,
		WebBlock.class,
		WeepingVinesBlock.class,
		WeepingVinesPlantBlock.class
	);
	/**
	 * Combines class membership, the wool tag and shearable double plants; isShearablePlant is
	 * checked separately by callers.
	 */
	private boolean isShearable() {
		boolean blockClasses = SHEARABLE_BLOCK_CLASSES.stream().anyMatch(c -> c.isInstance(this.block));
		boolean blockTags = this.state.is(BlockTags.WOOL);
		return blockClasses || blockTags || isShearableDoublePlant();
	}

	/**
	 * Matched by isInstance like the shearable set, so subclasses are covered as well.
	 */
	private static Set<Class<? extends Block>> SILK_TOUCHABLE_BLOCK_CLASSES = Set.of(
		AmethystClusterBlock.class,
		BeehiveBlock.class,
		CampfireBlock.class,
		CreakingHeartBlock.class,
		DropExperienceBlock.class,
		EnderChestBlock.class,
		GrassBlock.class,
		HugeMushroomBlock.class,
		LeavesBlock.class,
		MyceliumBlock.class,
		NyliumBlock.class,
		RedStoneOreBlock.class,
		SnowyBlock.class,
		TurtleEggBlock.class
	);
	/**
	 * Exact blocks that no class in the set above covers, matched by identity.
	 */
	private static Set<Block> SILK_TOUCHABLE_BLOCKS = Set.of(
		Blocks.CLAY,
		Blocks.DEEPSLATE,
		Blocks.GILDED_BLACKSTONE,
		Blocks.GRAVEL,
		Blocks.MELON,
		Blocks.STONE
	);
	/**
	 * Everything shearable also reports silk touch. The category predicates come next, and the
	 * class and exact-block sets come last.
	 */
	private boolean isSilkTouchable() {
		if (isShearable() || isShearablePlant() || isShearableDoublePlant()) return true;
		if (isIce() || isGlass() || isCoral() || isSculk() || isSnow() || isBookshelf()) return true;
		return SILK_TOUCHABLE_BLOCK_CLASSES.stream().anyMatch(c -> c.isInstance(this.block))
		|| SILK_TOUCHABLE_BLOCKS.contains(this.block);
	}

	// Complex block categories
	private boolean isIce() {
		// Ice class minus frosted ice, plus blue ice and packed ice matched by identity.
		return (this.block instanceof IceBlock && !(this.block instanceof FrostedIceBlock))
		|| this.state.is(Blocks.BLUE_ICE) || this.state.is(Blocks.PACKED_ICE);
	}
	private boolean isGlass() {
		// Conventional glass block and pane tags plus glowstone and sea lantern. Tinted glass is
		// excluded even when tagged.
		return (this.state.is(ConventionalBlockTags.GLASS_BLOCKS) ||
		this.state.is(ConventionalBlockTags.GLASS_PANES) ||
		this.state.is(Blocks.GLOWSTONE) ||
		this.state.is(Blocks.SEA_LANTERN)) &&
		!(this.block instanceof TintedGlassBlock);
	}

	private boolean isCoral() {
		return this.block instanceof CoralBlock ||
		this.state.is(BlockTags.CORALS) ||
		this.state.is(BlockTags.WALL_CORALS);
	}

	private boolean isSculk() {
		return this.block instanceof SculkBlock ||
		this.block instanceof SculkCatalystBlock ||
		this.block instanceof SculkSensorBlock ||
		this.block instanceof SculkShriekerBlock ||
		this.block instanceof SculkVeinBlock;
	}

	private boolean isSnow() {
		return this.block instanceof SnowLayerBlock || this.state.is(Blocks.SNOW_BLOCK);
	}

	private boolean isBookshelf() {
		return this.block instanceof ChiseledBookShelfBlock || this.state.is(Blocks.BOOKSHELF);
	}

	// Unobtainable categories
	private static Set<Class<? extends Block>> UNOBTAINABLE_BLOCK_CLASSES = Set.of(
		BaseFireBlock.class,
		CakeBlock.class,
		CandleCakeBlock.class,
		DirtPathBlock.class,
		EndPortalBlock.class,
		EndPortalFrameBlock.class,
		FarmlandBlock.class,
		FrogspawnBlock.class,
		FrostedIceBlock.class,
		NetherPortalBlock.class,
		SpawnerBlock.class,
		TrialSpawnerBlock.class
	);
	private static Set<Block> UNOBTAINABLE_BLOCKS = Set.of(
		Blocks.BEDROCK,
		Blocks.REINFORCED_DEEPSLATE
	);
	/**
	 * Decides the red name color and whether the silk touch line is hidden. Budding amethyst and
	 * cave vines without berries are tested before the generic class and block sets.
	 */
	private boolean isUnobtainable() {
		/**
		 * This method uses hybrid approach:
		 * For quick majority, check the inherent properties of the block.
		 * For edge cases, check the specific blocks that are unobtainable.
		 */

		// Budding Amethyst.
		if (this.block instanceof AmethystBlock && this.state.is(Blocks.BUDDING_AMETHYST)) {
			return true;
		}

		// Cave Vine berries
		if (this.block instanceof CaveVines && !this.state.getValue(BlockStateProperties.BERRIES)) {
			return true;
		}

		// Class test by isInstance, so subclasses of fire, portals and spawners also count.
		if (UNOBTAINABLE_BLOCK_CLASSES.stream().anyMatch(c -> c.isInstance(this.block))) {
			return true;
		}

		if (UNOBTAINABLE_BLOCKS.contains(this.block)) {
			return true;
		}

		return false;
	}

	/**
	 * Places the properties panel right of screen centre. Ores and decorated pots start 30 pixels
	 * higher, at height/2 - 50 instead of height/2 - 20.
	 */
	private void drawProperties(GuiGraphicsExtractor graphics) {
		int x = (width / 2) + 70;
		int y = !isOre() && !(this.block instanceof DecoratedPotBlock) ? (height / 2) - 20 : (height / 2) - 50;
		final boolean isTooltip = this.config.propertiesStyle.equals("tooltip");
		final boolean borders = this.config.propertiesBorders;
		final List<Component> list = getProperties();

		if (isTooltip) {
			// Tooltip style queues the list for the next frame's tooltip pass. Box style draws at
			// once, offset by +12 and -13.
			graphics.setComponentTooltipForNextFrame(font, list, x, y);
		} else Draw.drawPropertiesBox(graphics, x + 12, y - 13, list, borders);

		// Decorated pots show their stored item in a slot near the right edge of the list, using
		// the list's tooltip width. An empty pot draws nothing.
		if (this.block instanceof DecoratedPotBlock) {
			DecoratedPotBlockEntity pot = (DecoratedPotBlockEntity) level.getBlockEntity(this.pos);
			ItemStack stack = pot.getTheItem();
			if (!stack.isEmpty()) {
				final int xPos = x + TextUtils.tooltipWidth(list) - 7;
				final int yPos = y - 10;
				Draw.drawItemWithSlot(graphics, stack, xPos, yPos);
			}
		}

		// Status icons sit 33 pixels above the panel's y and 9 pixels right of x.
		if (this.config.propertiesIcons) {
			int iconsX = x + 9;
			int iconsY = y - 33;
			drawIcons(graphics, iconsX, iconsY);
		}
	}

	/**
	 * The name block always comes first. Each later section gets a separator only when it is not
	 * empty, so no separators stack up.
	 */
	private List<Component> getProperties() {
		List<Component> list = Lists.newArrayList();
		List<Component> name = getBlockNameCoordsAndId();
		list.addAll(name);

		List<Component> base = getBlockBaseProperties();
		if (!base.isEmpty()) {
			list.add(TextUtils.separator());
			list.addAll(base);
		}

		List<Component> extended = getExtendedProperties();
		if (!extended.isEmpty()) {
			list.add(TextUtils.separator());
			list.addAll(extended);
		}

		// Ore lines are built only when isOre holds, which limits them to vanilla ores.
		List<Component> ore = isOre() ? getOreDistributionProperties() : List.of();
		if (!ore.isEmpty()) {
			list.add(TextUtils.separator());
			list.addAll(ore);
		}

		return list;
	}

	private List<Component> getBlockNameCoordsAndId() {
		List<Component> list = Lists.newArrayList(
			write(getBlockName()),
			write(getBlockCoordinates())
		);
		// The registry id appears only when the client's advanced tooltips option is on.
		if (this.client.options.advancedItemTooltips) list.add(getBlockIdText());
		list.add(write(getBlockModId()));
		return list;
	}

	/**
	 * Blast resistance comes from the block and hardness from the current state at this position.
	 * The light lines close the section.
	 */
	private List<Component> getBlockBaseProperties() {
		List<Component> list = Lists.newArrayList();
		final Component resistance = write(TextUtils.str(this.block.getExplosionResistance()));
		final Component hardness = write(TextUtils.str(this.state.getDestroySpeed(level, this.pos)));
		list.add(TextUtils.blockLine("blast_resistance", resistance));
		list.add(TextUtils.blockLine("hardness", hardness));

		// Flammability appears only when the burn chance is above zero. Waterlogged blocks are
		// forced to 0, so they never show it.
		if (isFlammable()) {
			int burnChance = getBurnChance();
			int spreadChance = getSpreadChance();

			// RED <PercentBurned>% <Grey>| </Grey> RED <PercentIgnite>%
			String flammability = "§c%d%% §8| §c%d%%".formatted(burnChance, spreadChance);
			list.add(TextUtils.blockLine("flammability", flammability));
		}

		list.addAll(getBlockLightProperty());
		return list;
	}

	/**
	 * Each state property is checked against the state's collection before getValue, because
	 * getValue rejects a property the state lacks. Lines are added in this fixed order.
	 */
	private List<Component> getExtendedProperties() {
		final Collection<Property<?>> collection = this.state.getProperties();
		List<Component> list = Lists.newArrayList();

		if (collection.contains(BlockStateProperties.BAMBOO_LEAVES)) {
			String leavesValue = this.state.getValue(BlockStateProperties.BAMBOO_LEAVES).toString();
			Component leaves = translate("hud.block.properties.bamboo_leaves." + leavesValue);
			list.add(TextUtils.blockLine("bamboo_leaves", leaves));
		}

		if (!(this.block instanceof EnchantingTableBlock)) {
			// No more conditions
		} else {
			int count = 0;
			// Counts the offsets around the table that isValidBookShelf accepts for this position.
			for (BlockPos offset : EnchantingTableBlock.BOOKSHELF_OFFSETS) {
				if (EnchantingTableBlock.isValidBookShelf(this.level, this.pos, offset)) {
					count++;
				}
			}

			// Capped at 15 so the count can also index ranges, which has 16 entries for 0 through
			// 15 shelves.
			count = Math.min(count, 15);

			// The shelf count shows red below 15 and green at 15.
			String shelvesPrefix = count<15 ? "§c" : "§2";
			String shelves = String.format(shelvesPrefix + "%d/15", count);
			final String[] ranges = {
				"1–8",
				"2–9",
				"4–11",
				"6–12",
				"8–14",
				"10–15",
				"12–17",
				"14–18",
				"16–20",
				"18–21",
				"20–23",
				"22–24",
				"24–26",
				"26–27",
				"28–29",
				"30"
			};
			// For example, 4 shelves select 8–14 and 8 shelves select 16–20.
			String range = ranges[count];

			// Determine the maximum possible level
			int maxLevel = (count == 15) ? 30 : Integer.parseInt(range.split("–")[1]);

			// The color follows the range's upper bound: up to 15 is red (4 shelves give 14), up
			// to 25 is gold (8 shelves give 20), higher is green. At 15 shelves the entry 30 has
			// no dash, so maxLevel is set directly.
			String levelsPrefix = (maxLevel <= 15) ? "§c" : (maxLevel <= 25) ? "§6" : "§2";
			String enchantmentLevel = String.format("%s", levelsPrefix + range);

			list.add(TextUtils.blockLine("bookshelves", shelves));
			list.add(TextUtils.blockLine("enchantment_level", enchantmentLevel));
		}

		// Dirt and spreading blocks both use the maximum local brightness above. Dirt needs 4 to
		// be spread onto; a spreading block needs 9 to spread.
		if (isSpreadable()) {
			int spreadLight = getSpreadableLight();

			if (this.state.is(Blocks.DIRT)) {
				boolean canBeSpread = spreadLight >= 4;
				list.add(TextUtils.blockLine("can_be_spread", trueFalse(canBeSpread, false)));

				if (!canBeSpread) {
					list.add(TextUtils.transBlockProp("can_be_spread.msg"));
				}
			}

			if (this.block instanceof SpreadingSnowyBlock) {
				boolean canSpread = spreadLight >= 9;
				list.add(TextUtils.blockLine("can_spread", trueFalse(canSpread, false)));

				if (!canSpread) {
					list.add(TextUtils.transBlockProp("can_grow.msg.1"));
				}
			}

		}

		if (collection.contains(BlockStateProperties.CANDLES)) {
			int candlesValue = this.state.getValue(BlockStateProperties.CANDLES);
			String candles = String.format("§7%d/4", candlesValue);
			list.add(TextUtils.blockLine("candles", candles));
		}

		if (collection.contains(BlockStateProperties.RESPAWN_ANCHOR_CHARGES)) {
			int chargesValue = this.state.getValue(BlockStateProperties.RESPAWN_ANCHOR_CHARGES);
			// The respawn anchor shows green from 2 charges up and red below that.
			String prefix = chargesValue >= 2 ? "§2" : "§c";
			String charges = String.format(prefix + "%d/4", chargesValue);
			list.add(TextUtils.blockLine("charges", charges));
		}

		if (collection.contains(BlockStateProperties.CRAFTING)) {
			boolean crafting = this.state.getValue(BlockStateProperties.CRAFTING);
			list.add(TextUtils.blockLine("crafting", trueFalse(crafting, false)));
		}

		if (collection.contains(BlockStateProperties.DELAY)) {
			int delayValue = this.state.getValue(BlockStateProperties.DELAY);
			String delay = String.format("§7%d/4", delayValue);
			list.add(TextUtils.blockLine("delay", delay));
		}

		if (collection.contains(BlockStateProperties.DISTANCE)) {
			int distanceValue = this.state.getValue(BlockStateProperties.DISTANCE);
			String distance = String.format("§7%d/7", distanceValue);
			list.add(TextUtils.blockLine("distance", distance));
		}

		if (collection.contains(BlockStateProperties.DUSTED)) {
			int dustedValue = this.state.getValue(BlockStateProperties.DUSTED);
			String dusted = String.format("§7%d/3", dustedValue);
			list.add(TextUtils.blockLine("dusted", dusted));
		}

		if (collection.contains(BlockStateProperties.EGGS)) {
			int eggsValue = this.state.getValue(BlockStateProperties.EGGS);
			String eggs = String.format("§7%d/4", eggsValue);
			list.add(TextUtils.blockLine("eggs", eggs));
		}

		if (this.block instanceof FireflyBushBlock) {
			// The bush counts as emitting particles when the maximum local raw brightness at its
			// own position is 13 or less.
			boolean canEmitParticles = this.level.getMaxLocalRawBrightness(this.pos) <= 13;
			list.add(TextUtils.blockLine("emits_particles", trueFalse(canEmitParticles, false)));

			if (!canEmitParticles) {
				list.add(TextUtils.transBlockProp("emits_particles.msg"));
			}
		}

		if (collection.contains(BlockStateProperties.ENABLED)) {
			boolean enabled = this.state.getValue(BlockStateProperties.ENABLED);
			list.add(TextUtils.blockLine("enabled", trueFalse(enabled, false)));
		}

		// Added for every block, tagged or not.
		boolean holdable = this.state.is(BlockTags.ENDERMAN_HOLDABLE);
		list.add(TextUtils.blockLine("enderman_holdable", trueFalse(holdable, true)));

		if (collection.contains(BlockStateProperties.FACING_HOPPER)) {
			Component facing = translate(("hud.facing." + this.state.getValue(BlockStateProperties.FACING_HOPPER)));
			list.add(TextUtils.blockLine("facing", facing));
		}

		if (collection.contains(BlockStateProperties.FLOWER_AMOUNT)) {
			int flowersValue = this.state.getValue(BlockStateProperties.FLOWER_AMOUNT);
			String flowers = String.format("§7%d/4", flowersValue);
			list.add(TextUtils.blockLine("flowers", flowers));
		}

		// getBlockAge cannot return null inside this branch. isAgeable and getBlockAge scan the
		// same AGE_PROPERTIES list, and isAgeable only passes when one of those properties is
		// present.
		if (isAgeable()) {
			final int[] age = getBlockAge();
			if (age == null) List.of();

			// Ages with 15 or 25 steps, along with chorus flowers, count as neutral and get no
			// ripe or unripe color.
			final boolean hasNeutralAgeProperty = collection.contains(BlockStateProperties.AGE_15) || collection.contains(BlockStateProperties.AGE_25);
			final boolean neutralBlocks = this.block instanceof ChorusFlowerBlock || hasNeutralAgeProperty;
			final boolean readyToHarvest = isMature();
			// Neutral ages print gray; others print green when mature and red before. For example,
			// wheat at age 7 of 7 gives §27/7.
			final String prefix = neutralBlocks ? "§7" : readyToHarvest ? "§2" : "§c";
			final String growingAge = String.format("%s%d/%d", prefix, age[0], age[1]);

			final int cropsLight = getCropsLight();
			final int bushLight = getOthersLight();

			// Blocks in this list skip the can_grow line entirely and show only their age.
			final boolean growsWithoutLight = this.block instanceof CactusBlock
				|| this.block instanceof CaveVines
				|| this.block instanceof ChorusFlowerBlock
				|| this.block instanceof NetherWartBlock
				|| this.block instanceof PitcherCropBlock
				|| this.block instanceof SugarCaneBlock;
			final boolean isCrops = this.block instanceof CropBlock;
			final boolean isBerries = this.block instanceof SweetBerryBushBlock;
			final boolean isStem = this.block instanceof StemBlock;
			// Crops and stems need raw brightness of at least 9 at their own position; berry
			// bushes need at least 9 above.
			final boolean crops = (isCrops || isStem) && cropsLight >= 9;
			final boolean berries = isBerries && bushLight >= 9;
			// Mature plants never report growth. Any other ageable block outside crops, stems and
			// berries reports false.
			final boolean canGrow = !readyToHarvest && (crops || berries);

			if (!growsWithoutLight) {
				list.add(TextUtils.blockLine("can_grow", trueFalse(canGrow, false)));

				if (!canGrow) {
					// msg.2 explains a fully grown plant and msg.1 a lack of light.
					final String message = readyToHarvest
						? "can_grow.msg.2"
						: "can_grow.msg.1";
					list.add(TextUtils.transBlockProp(message));
				}
			}

			list.add(TextUtils.blockLine("growing_age", growingAge));
		}

		if (collection.contains(BlockStateProperties.STAGE)) {
			final boolean isSapling = this.block instanceof SaplingBlock;
			final int stageValue = this.state.getValue(BlockStateProperties.STAGE);
			// Saplings show red at stage 0 and green at stage 1. Other blocks with a stage print
			// gray.
			final String prefix = isSapling ? (stageValue < 1) ? "§c" : "§2" : "§7";
			final String stage = String.format(prefix + "%d/1", stageValue);

			if (isSapling) {
				// Saplings use the maximum local brightness above, with the same threshold of 9 as
				// crops.
				final int saplingLight = getSaplingLight();
				final boolean canGrow = saplingLight >= 9;
				list.add(TextUtils.blockLine("can_grow", trueFalse(canGrow, false)));

				if (saplingLight < 9) {
					list.add(TextUtils.transBlockProp("can_grow.msg.1"));
				}
			}

			list.add(TextUtils.blockLine("growing_stage", stage));
		}

		// Bamboo shoots use the raw light above and the same threshold of 9.
		if (this.block instanceof BambooSaplingBlock) {
			final int shootLight = getOthersLight();
			final boolean canGrow = shootLight >= 9;
			list.add(TextUtils.blockLine("can_grow", trueFalse(canGrow, false)));

			if (!canGrow) {
				list.add(TextUtils.transBlockProp("can_grow.msg.1"));
			}
		}

		if (collection.contains(BlockStateProperties.HALF)) {
			final String halfValue = this.state.getValue(BlockStateProperties.HALF).toString();
			final Component half = TextUtils.transBlockProp("half." + halfValue);
			list.add(TextUtils.blockLine("half", half));
		}

		if (collection.contains(BlockStateProperties.HAS_BOOK)) {
			final boolean hasBook = this.state.getValue(BlockStateProperties.HAS_BOOK);
			list.add(TextUtils.blockLine("has_book", trueFalse(hasBook, false)));
		}

		if (collection.contains(BlockStateProperties.HAS_BOTTLE_0)) {
			final Component bottle0 = trueFalse(this.state.getValue(BlockStateProperties.HAS_BOTTLE_0), false);
			final Component bottle1 = trueFalse(this.state.getValue(BlockStateProperties.HAS_BOTTLE_1), false);
			final Component bottle2 = trueFalse(this.state.getValue(BlockStateProperties.HAS_BOTTLE_2), false);

			list.addAll(List.of(
				TextUtils.blockLine("has_bottle_0", bottle0),
				TextUtils.blockLine("has_bottle_1", bottle1),
				TextUtils.blockLine("has_bottle_2", bottle2)
			));
		}

		if (collection.contains(BlockStateProperties.SLOT_0_OCCUPIED)) {
			final Component book0 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_0_OCCUPIED), false);
			final Component book1 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_1_OCCUPIED), false);
			final Component book2 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_2_OCCUPIED), false);
			final Component book3 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_3_OCCUPIED), false);
			final Component book4 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_4_OCCUPIED), false);
			final Component book5 = trueFalse(this.state.getValue(BlockStateProperties.SLOT_5_OCCUPIED), false);

			list.addAll(List.of(
				TextUtils.blockLine("has_book_0", book0),
				TextUtils.blockLine("has_book_1", book1),
				TextUtils.blockLine("has_book_2", book2),
				TextUtils.blockLine("has_book_3", book3),
				TextUtils.blockLine("has_book_4", book4),
				TextUtils.blockLine("has_book_5", book5)
			));
		}

		if (collection.contains(BlockStateProperties.EYE)) {
			final boolean hasEye = this.state.getValue(BlockStateProperties.EYE);
			list.add(TextUtils.blockLine("has_eye", trueFalse(hasEye, false)));
		}

		if (collection.contains(BlockStateProperties.HAS_RECORD)) {
			final boolean hasRecord = this.state.getValue(BlockStateProperties.HAS_RECORD);
			list.add(TextUtils.blockLine("has_record", trueFalse(hasRecord, false)));
		}

		if (this.block instanceof SnifferEggBlock) {
			final boolean hatchBoost = SnifferEggBlock.hatchBoost(this.level, this.pos);
			list.add(TextUtils.blockLine("hatch_booster", trueFalse(hatchBoost, false)));
		}

		if (collection.contains(BlockStateProperties.HATCH)) {
			final int hatchValue = this.state.getValue(BlockStateProperties.HATCH);
			final String prefix = hatchValue == 2 ? "§2" : "§c";
			final String hatchStage = String.format(prefix + "%d/2", hatchValue);
			list.add(TextUtils.blockLine("hatch_stage", hatchStage));
		}

		if (this.state.is(BlockTags.HOGLIN_REPELLENTS)) {
			list.add(TextUtils.blockLine("hoglin_repellent", trueFalse(true, false)));
		}

		if (collection.contains(BlockStateProperties.LEVEL_HONEY)) {
			final int honeyValue = this.state.getValue(BlockStateProperties.LEVEL_HONEY);
			final String prefix = honeyValue >= 5 ? "§2" : "§c";
			final String honeyLevel = String.format(prefix + "%d/5", honeyValue);
			list.add(TextUtils.blockLine("honey_level", honeyLevel));
		}

		if (collection.contains(BlockStateProperties.DRIED_GHAST_HYDRATION_LEVELS)) {
			final int hydrationValue = this.state.getValue(BlockStateProperties.DRIED_GHAST_HYDRATION_LEVELS);
			final String prefix = hydrationValue >= 3 ? "§2" : "§c";
			final String hydrationLevel = String.format(prefix + "%d/3", hydrationValue);
			list.add(TextUtils.blockLine("hydration_level", hydrationLevel));
		}

		if (collection.contains(BlockStateProperties.NOTEBLOCK_INSTRUMENT)) {
			// NOTE counts clicks from 0. The note name uses note % 12, and the octave label is 2
			// above 12: note 13 gives name index 1 in octave 2, while note 12 gives index 0
			// labelled 1.
			final int note = this.state.getValue(BlockStateProperties.NOTE);
			final String instrumentValue = this.state.getValue(BlockStateProperties.NOTEBLOCK_INSTRUMENT).toString();
			final Component instrument = TextUtils.transBlockProp("noteblock.instrument." + instrumentValue);
			Component notes = TextUtils.transBlockProp("noteblock.note." + note % 12);
			Component octave = write(" §8(§6" + (note > 12 ? "2" : "1") + "§8)");
			final Component clicks = write(note + "");

			list.add(TextUtils.blockLine("noteblock.instrument", instrument));
			list.add(TextUtils.blockLine("noteblock.note", notes).append(octave));
			list.add(TextUtils.blockLine("noteblock.clicks", clicks));
		}

		if (collection.contains(BlockStateProperties.INVERTED)) {
			final boolean invertedValue = this.state.getValue(BlockStateProperties.INVERTED);
			list.add(TextUtils.blockLine("inverted", trueFalse(invertedValue)));
		}

		if (collection.contains(BlockStateProperties.LAYERS)) {
			final int layersValue = this.state.getValue(BlockStateProperties.LAYERS);
			final String layers = String.format("§7%d/8", layersValue);
			list.add(TextUtils.blockLine("layers", layers));
		}

		if (collection.contains(BlockStateProperties.LEVEL_CAULDRON)) {
			final int levelValue = this.state.getValue(BlockStateProperties.LEVEL_CAULDRON);
			final String prefix = levelValue > 0 ? "§2" : "§c";
			final String level = String.format(prefix + "%d/3", levelValue);
			list.add(TextUtils.blockLine("level", level));
		}

		if (collection.contains(BlockStateProperties.LEVEL_COMPOSTER)) {
			final int levelValue = this.state.getValue(BlockStateProperties.LEVEL_COMPOSTER);
			final String prefix = levelValue >= 1 ? "§2" : "§c";
			final String level = String.format(prefix + "%d/8", levelValue);
			list.add(TextUtils.blockLine("level", level));
		}

		if (this.state.getLightEmission() > 0) {
			final String luminance = "§e" + this.state.getLightEmission() + "/15";
			list.add(TextUtils.blockLine("luminance", luminance));
		}

		// A dimension with skylight counts as the overworld: x and z are divided by 8 and labelled
		// Nether. A dimension with a ceiling is multiplied by 8 and labelled Overworld; otherwise
		// 0 0 is shown as unknown.
		if (this.block instanceof NetherPortalBlock) {
			final boolean isOverworld = this.level.dimensionType().hasSkyLight();
			final boolean isNether = this.level.dimensionType().hasCeiling();
			// Integer division truncates toward zero, so x = -100 in the overworld becomes -12.
			final int x = isOverworld ? this.pos.getX() / 8 : isNether ? this.pos.getX() * 8 : 0;
			final int z = isOverworld ? this.pos.getZ() / 8 : isNether ? this.pos.getZ() * 8 : 0;
			final MutableComponent dimension = TextUtils.shifted(isOverworld ? translate("hud.dimension.nether") : isNether ? translate("hud.dimension.overworld") : translate("hud.dimension.unknown"));
			final String coordinates = String.format("§c%d §9%d", x, z);

			list.add(TextUtils.blockLine("link_coordinates", empty()));
			list.add(dimension.append(coordinates));
		}

		if (collection.contains(BlockStateProperties.LIT)) {
			final boolean lit = this.state.getValue(BlockStateProperties.LIT);
			list.add(TextUtils.blockLine("lit", trueFalse(lit, false)));
		}

		if (collection.contains(BlockStateProperties.LOCKED)) {
			final boolean locked = this.state.getValue(BlockStateProperties.LOCKED);
			list.add(TextUtils.blockLine("locked", trueFalse(locked, false)));
		}

		if (collection.contains(BlockStateProperties.MODE_COMPARATOR)) {
			final String modeValue = this.state.getValue(BlockStateProperties.MODE_COMPARATOR).toString();
			final Component mode = TextUtils.transBlockProp("mode." + modeValue);
			list.add(TextUtils.blockLine("mode", mode));
		}

		if (collection.contains(BlockStateProperties.MOISTURE)) {
			final int moistureLevel = this.state.getValue(BlockStateProperties.MOISTURE);
			final int blockLight = getOthersLight();
			// Anything other than plain AIR above counts as crops occupying the farmland.
			final boolean hasCrops = this.level.getBlockState(this.pos.above()).getBlock() != Blocks.AIR;
			final boolean hasLight = blockLight >= 8;
			// can_plant needs light above of at least 8 and nothing above. When crops are present,
			// their message wins regardless of light.
			final boolean canPlant = hasLight && !hasCrops;
			final boolean waterNearby = hasWaterSource();
			// Moisture is green only at the full 7.
			final String prefix = moistureLevel >= 7 ? "§2" : "§c";
			final String moisture = String.format(prefix + "%d/7", moistureLevel);

			list.add(TextUtils.blockLine("can_plant", trueFalse(hasLight && !hasCrops, false)));
			if (!canPlant) {
				final String message = hasCrops
					? "can_plant.msg.2"
					: "can_plant.msg.1";
				list.add(TextUtils.transBlockProp(message));
			}

			list.add(TextUtils.blockLine("has_water", trueFalse(waterNearby, false)));
			list.add(TextUtils.blockLine("moisture", moisture));
		}

		if (shouldShowMushroomPlantable()) {
			final boolean plantable = isMushroomPlantable();
			list.add(TextUtils.blockLine("mushroom_plantable", trueFalse(plantable, false)));

			if (!plantable) {
				list.add(TextUtils.transBlockProp("mushroom_plantable.msg"));
			}
		}

		if (collection.contains(BlockStateProperties.NATURAL)) {
			final boolean natural = this.state.getValue(BlockStateProperties.NATURAL);
			list.add(TextUtils.blockLine("natural", trueFalse(natural, false)));
		}

		// Ender chests count as blocked when the block above is a redstone conductor. Every other
		// AbstractChestBlock goes through ChestBlock.isChestBlockedAt.
		if (this.block instanceof AbstractChestBlock) {
			boolean obstructed;

			if (this.block instanceof EnderChestBlock) {
				final BlockPos above = this.pos.above();
				obstructed = this.level.getBlockState(above).isRedstoneConductor(this.level, above);
			} else obstructed = ChestBlock.isChestBlockedAt(this.level, this.pos);

			list.add(TextUtils.blockLine("obstructed", trueFalse(obstructed, true)));
		}

		if (collection.contains(BlockStateProperties.OCCUPIED)) {
			final boolean occupied = this.state.getValue(BlockStateProperties.OCCUPIED);
			list.add(TextUtils.blockLine("occupied", trueFalse(occupied, true)));
		}

		// Uses the same highest output across all six directions as the comparator icon.
		if (getMaxComparatorOutput() > 0) {
			final int powerValue = getMaxComparatorOutput();
			final String power = String.format("§2%d/15", powerValue);
			list.add(TextUtils.blockLine("output_power", power));
		}

		// The enum constant name of the weathering stage goes into the translation key, so
		// UNAFFECTED gives oxidation.UNAFFECTED.
		if (this.block instanceof WeatheringCopper weathering) {
			final String oxidationValue = weathering.getAge().name();
			final Component oxidation = TextUtils.transBlockProp("oxidation." + oxidationValue);

			list.add(TextUtils.blockLine("oxidation", ""));
			list.add(TextUtils.shifted(oxidation));
		}

		if (collection.contains(BlockStateProperties.PERSISTENT)) {
			final boolean persistent = this.state.getValue(BlockStateProperties.PERSISTENT);
			list.add(TextUtils.blockLine("persistent", trueFalse(persistent, false)));
		}

		if (collection.contains(BlockStateProperties.PICKLES)) {
			final int picklesValue = this.state.getValue(BlockStateProperties.PICKLES);
			final String pickles = String.format("§7%d/4", picklesValue);
			list.add(TextUtils.blockLine("pickles", pickles));
		}

		if (this.state.is(BlockTags.GUARDED_BY_PIGLINS)) {
			list.add(TextUtils.blockLine("piglin_guarded", trueFalse(true, true)));
		}

		if (this.state.is(BlockTags.PIGLIN_REPELLENTS)) {
			list.add(TextUtils.blockLine("piglin_repellent", trueFalse(true, false)));
		}

		if (isBlockEmittingPower()) {
			final int powerValue = getBlockPowerLevel();
			final String prefix = powerValue <= 0 ? "§c" : "§2";
			final String power = String.format(prefix + "%d/15", powerValue);
			list.add(TextUtils.blockLine("power_level", power));
		}

		if (collection.contains(BlockStateProperties.POWERED)) {
			final boolean powered = this.state.getValue(BlockStateProperties.POWERED);
			list.add(TextUtils.blockLine("powered", trueFalse(powered, false)));
		}

		if (collection.contains(BlockStateProperties.SEGMENT_AMOUNT)) {
			final int leafsValue = this.state.getValue(BlockStateProperties.SEGMENT_AMOUNT);
			final String leafs = String.format("§7%d/4", leafsValue);
			list.add(TextUtils.blockLine("segment_amount", leafs));
		}

		if (this.block instanceof DecoratedPotBlock) {
			final DecoratedPotBlockEntity pot = (DecoratedPotBlockEntity) this.level.getBlockEntity(this.pos);
			// Sherd slots are read in front, left, right, back order, and the loop numbers them #1
			// to #4.
			final List<Optional<Item>> sherds = List.of(
				pot.getDecorations().front(),
				pot.getDecorations().left(),
				pot.getDecorations().right(),
				pot.getDecorations().back()
			);

			// The sherd header and rows appear only when at least one face holds a sherd.
			if (sherds.stream().anyMatch(Optional::isPresent)) {
				list.add(TextUtils.blockLine("sherds", empty()));
				for (int i = 0; i < 4; i++) {
					Optional<Item> opt = sherds.get(i);
					// The item's description id is cut to a short key, for example
					// item.minecraft.angler_pottery_sherd becomes angler. An empty slot becomes
					// none.
					String key = opt
						.map(item -> item.getDescriptionId()
						.replace("item.minecraft.", "")
						.replace("_pottery_sherd", ""))
						.orElse("none");

					Component label = write(" #" + (i + 1) + ": ", ChatFormatting.DARK_GRAY)
						.append(TextUtils.transBlockProp("sherds." + key).withStyle(ChatFormatting.GRAY));
					list.add(label);
				}
			}
		}

		if (collection.contains(BlockStateProperties.SIGNAL_FIRE)) {
			final boolean signal = this.state.getValue(BlockStateProperties.SIGNAL_FIRE);
			list.add(TextUtils.blockLine("signal_fire", trueFalse(signal, false)));
		}

		// Skipped for unobtainable blocks.
		if (!isUnobtainable()) list.add(TextUtils.blockLine("silk_touchable", trueFalse(isSilkTouchable(), true)));

		if (collection.contains(BlockStateProperties.SLAB_TYPE)) {
			final String typeValue = this.state.getValue(BlockStateProperties.SLAB_TYPE).toString();
			final Component slabType = TextUtils.transBlockProp("slab_type." + typeValue);
			list.add(TextUtils.blockLine("slab_type", slabType));
		}

		if (collection.contains(BlockStateProperties.BITES)) {
			// BITES counts eaten slices, so the slices left are 7 minus it. For example, 2 bites
			// leave 5, which is green because it is at least 4.
			final int slicesValue = 7 - this.state.getValue(BlockStateProperties.BITES);
			final String prefix = slicesValue < 4 ? "§c" : "§2";
			final String slices = String.format(prefix + "%d/7", slicesValue);
			list.add(TextUtils.blockLine("slices", slices));
		}

		if (collection.contains(BlockStateProperties.CREAKING_HEART_STATE)) {
			final String stateValue = this.state.getValue(BlockStateProperties.CREAKING_HEART_STATE).toString();
			final Component creakingState = TextUtils.transBlockProp("creaking_heart.state." + stateValue);
			list.add(TextUtils.blockLine("creaking_heart.state", creakingState));
		}

		// Reads TILT from any BigDripleafBlock without the collection check used elsewhere.
		if (this.block instanceof BigDripleafBlock) {
			final String tiltValue = this.state.getValue(BlockStateProperties.TILT).getSerializedName();
			final Component tilt = TextUtils.transBlockProp("tilt." + tiltValue);
			list.add(TextUtils.blockLine("tilt", tilt));
		}

		if (collection.contains(BlockStateProperties.TRIGGERED)) {
			final boolean triggered = this.state.getValue(BlockStateProperties.TRIGGERED);
			list.add(TextUtils.blockLine("triggered", trueFalse(triggered, true)));
		}

		if (collection.contains(BlockStateProperties.WATERLOGGED)) {
			final boolean isWaterlogged = this.state.getValue(BlockStateProperties.WATERLOGGED);
			list.add(TextUtils.blockLine("waterlogged", trueFalse(isWaterlogged, false)));
		}

		// Waxing is stored in the sign's block entity, not in the state, so it is read from
		// SignBlockEntity.
		if (this.block instanceof SignBlock) {
			final boolean isWaxed = ((SignBlockEntity) this.level.getBlockEntity(this.pos)).isWaxed();
			list.add(TextUtils.blockLine("waxed", trueFalse(isWaxed, true)));
		}

		return list;
	}

	/**
	 * Builds biome, abundance, height range and tool tier lines from tag flags. Each chained
	 * ternary keeps the first flag that matches, and a block matching none gets dashes.
	 */
	private List<Component> getOreDistributionProperties() {
		List<Component> list = Lists.newArrayList();
		String key = "ore.distribution.";

		// Boolean conditions
		final boolean isCoal = this.state.is(BlockTags.COAL_ORES);
		final boolean isCopper = this.state.is(BlockTags.COPPER_ORES);
		final boolean isLapis = this.state.is(BlockTags.LAPIS_ORES);
		final boolean isIron = this.state.is(BlockTags.IRON_ORES);
		// Gold ore in netherrack, by the conventional tag, is split off as isGoldNether, so
		// overworld gold and nether gold get separate lines.
		final boolean isGold = this.state.is(BlockTags.GOLD_ORES) && !this.state.is(ConventionalBlockTags.ORES_IN_GROUND_NETHERRACK);
		final boolean isRedstone = this.state.is(BlockTags.REDSTONE_ORES);
		final boolean isDiamond = this.state.is(BlockTags.DIAMOND_ORES);
		final boolean isEmerald = this.state.is(BlockTags.EMERALD_ORES);
		final boolean isQuartz = this.state.is(Blocks.NETHER_QUARTZ_ORE);
		final boolean isGoldNether = this.state.is(BlockTags.GOLD_ORES) && this.state.is(ConventionalBlockTags.ORES_IN_GROUND_NETHERRACK);
		final boolean isAncient = this.state.is(Blocks.ANCIENT_DEBRIS);
		// Copper and overworld gold get a second biome line with its own abundance. Overworld gold
		// also adds a second range line.
		final boolean isSpecial = isCopper || isGold;

		// Abundances
		final Component common = TextUtils.transBlockProp(key + "abundance.common");
		final Component rare = TextUtils.transBlockProp(key + "abundance.rare");
		final Component uncommon = TextUtils.transBlockProp(key + "abundance.uncommon");
		final Component veryCommon = TextUtils.transBlockProp(key + "abundance.very_common");
		final Component veryRare = TextUtils.transBlockProp(key + "abundance.very_rare");
		// For example, copper is common on its first biome line and very common in dripstone
		// caves. Overworld gold is rare, then common in badlands.
		final Component abundance = isCoal || isQuartz ? veryCommon : isCopper || isIron || isGoldNether ? common : isRedstone || isEmerald ? uncommon : isLapis || isGold ? rare : isDiamond || isAncient ? veryRare : TextUtils.dash();
		final Component abundance2 = isCopper ? veryCommon : isGold ? common : TextUtils.dash();

		// Biomes
		final Component anyBiome = TextUtils.transBlockProp(key + "biome.any");
		final Component badlands = TextUtils.translate("biome.minecraft.badlands");
		final Component dripstoneCaves = TextUtils.translate("biome.minecraft.dripstone_caves");
		final Component mountainous = TextUtils.transBlockProp(key + "biome.mountainous");
		final Component nether = TextUtils.transBlockProp(key + "biome.nether");
		final Component biome = isCoal || isCopper || isLapis || isIron || isGold || isRedstone || isDiamond ? anyBiome : isEmerald ? mountainous : isQuartz || isGoldNether || isAncient ? nether : TextUtils.dash();
		final Component biome2 = isCopper ? dripstoneCaves : isGold ? badlands : TextUtils.dash();

		// Layers
		final Component coalLayers = TextUtils.transBlockProp(key + "range.coal");
		final Component copperLayers = TextUtils.transBlockProp(key + "range.copper");
		final Component lapisLayers = TextUtils.transBlockProp(key + "range.lapis");
		final Component ironLayers = TextUtils.transBlockProp(key + "range.iron");
		final Component goldLayers = TextUtils.transBlockProp(key + "range.gold");
		final Component goldLayers2 = TextUtils.transBlockProp(key + "range.gold2");
		final Component redstoneLayers = TextUtils.transBlockProp(key + "range.redstone");
		final Component diamondLayers = TextUtils.transBlockProp(key + "range.diamond");
		final Component emeraldLayers = TextUtils.transBlockProp(key + "range.emerald");
		final Component quartzLayers = TextUtils.transBlockProp(key + "range.quartz");
		final Component goldNetherLayers = TextUtils.transBlockProp(key + "range.gold_nether");
		final Component ancientDebrisLayers = TextUtils.transBlockProp(key + "range.ancient_debris");
		final Component range = isCoal ? coalLayers : isCopper ? copperLayers : isLapis ? lapisLayers : isIron ? ironLayers : isGold ? goldLayers : isRedstone ? redstoneLayers : isDiamond ? diamondLayers : isEmerald ? emeraldLayers : isQuartz ? quartzLayers : isGoldNether ? goldNetherLayers : isAncient ? ancientDebrisLayers : TextUtils.dash();

		// Tiers
		final Component diamondTier = TextUtils.transBlockProp("ore.tier.diamond");
		final Component ironTier = TextUtils.transBlockProp("ore.tier.iron");
		final Component stoneTier = TextUtils.transBlockProp("ore.tier.stone");
		// Tier is read from the needs-tool tags from diamond downward, falling back to wood.
		final Component tier = this.state.is(BlockTags.NEEDS_DIAMOND_TOOL) ? diamondTier : this.state.is(BlockTags.NEEDS_IRON_TOOL) ? ironTier : this.state.is(BlockTags.NEEDS_STONE_TOOL) ? stoneTier : TextUtils.transBlockProp("ore.tier.wood");

		list.add(TextUtils.blockLine(key + "biome", biome).append(abundance));
		if (isSpecial) list.add(TextUtils.blockLine(key + "biome2", biome2).append(abundance2));
		list.add(TextUtils.blockLine(key + "range", range));
		if (isGold) list.add(TextUtils.blockLine(key + "range2", goldLayers2));
		list.add(TextUtils.blockLine("ore.tier", tier));

		return list;
	}

	/**
	 * Order matters here: getBlockAge and isAgeable both stop at the first property the state has.
	 */
	private List<Property<Integer>> AGE_PROPERTIES = List.of(
		BlockStateProperties.AGE_1,
		BlockStateProperties.AGE_2,
		BlockStateProperties.AGE_3,
		BlockStateProperties.AGE_4,
		BlockStateProperties.AGE_5,
		BlockStateProperties.AGE_7,
		BlockStateProperties.AGE_15,
		BlockStateProperties.AGE_25
	);

	/**
	 * Returns {current, maximum} for the first age property the state has, for example AGE_7 at
	 * value 3 gives {3, 7}. Returns null when the state has none.
	 */
	@Nullable
	private int[] getBlockAge() {
		for (Property<Integer> prop : this.AGE_PROPERTIES) {
			if (this.state.hasProperty(prop)) {
				int age = this.state.getValue(prop);
				// The maximum is the largest possible value of the property, so AGE_25 gives 25.
				int max = prop.getPossibleValues().stream().max(Integer::compare).orElse(0);
				return new int[]{age, max};
			}
		}
		return null;
	}

	private boolean isAgeable() {
		for (Property<Integer> prop : this.AGE_PROPERTIES) {
			if (this.state.hasProperty(prop)) {
				// Fire carrying AGE_15 is skipped and the scan goes on, so fire is not counted as
				// ageable through that property.
				if (prop == BlockStateProperties.AGE_15 && this.state.getBlock() instanceof BaseFireBlock) continue;
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads the client's destroy progress through the accessor, scales it by 100 and truncates.
	 * For example, 0.457 gives 45.
	 */
	private int getBreakingProgressValue() {
		return (int) (((AccessorMultiPlayerGameMode) this.client.gameMode)
			.getBlockDestroyProgress() * 100);
	}

	/**
	 * Burn odds come from the Fabric default flammable registry entry for the block. Waterlogged
	 * blocks report 0, so isFlammable is false for them.
	 */
	private int getBurnChance() {
		if (isWaterlogged()) return 0;
		return FlammableBlockRegistry.getDefaultInstance().get(this.block).getBurnOdds();
	}

	private int getSpreadChance() {
		if (isWaterlogged()) return 0;
		// Ignite odds come from the same registry entry, with the same waterlogged override.
		return FlammableBlockRegistry.getDefaultInstance()
			.get(this.block)
			.getIgniteOdds();
	}

	/**
	 * Returns {folder prefix, texture name} for drawBlockTextures. By default the name comes from
	 * the state's particle sprite; blocks needing their own image switch to this mod's folder and
	 * the registry path, often with a suffix built from the state.
	 */
	private String[] getBlockIdentifierAndPath() {
		// The identifier and path based on the block's type and properties
		String id = "minecraft:textures/block/";
		String id2 = "essentialgui:textures/block/" + (is3DBlock()
			? "3d/" : "");

		// Drops the first six characters of the sprite path, so block/stone becomes stone, which
		// pairs with the block/ folder already in id.
		String path = this.client.getModelManager().getBlockStateModelSet().get(this.state)
			.particleMaterial()
			.sprite()
			.contents()
			.name()
			.getPath()
			.substring(6);
		String path2 = BuiltInRegistries.BLOCK.getKey(this.state.getBlock()).getPath();

		// Blocks in this group load a mod-supplied image named after the registry path, from the
		// 3d subfolder when is3DBlock holds.
		boolean customTexture = is3DBlock()
				|| this.block instanceof BaseFireBlock
				|| this.block instanceof AttachedStemBlock
				|| this.block instanceof BambooStalkBlock
				|| this.block instanceof BrewingStandBlock
				|| this.block instanceof CampfireBlock
				|| this.block instanceof EndPortalBlock
				|| this.block instanceof FlowerPotBlock
				|| this.block instanceof RedStoneWireBlock
				|| this.block instanceof SporeBlossomBlock
				|| this.block instanceof StemBlock;

		boolean tall_plants = this.state.is(Blocks.LARGE_FERN)
				|| this.state.is(Blocks.PITCHER_PLANT)
				|| this.state.is(Blocks.TALL_GRASS)
				|| this.block instanceof PitcherCropBlock
				|| this.block instanceof TallSeagrassBlock;

		// Only customTexture blocks get state suffixes; the first branch whose test matches
		// decides the suffix.
		if (customTexture) {
			id = id2;
			path = path2;

			if (this.block instanceof BambooStalkBlock) {
				path = path2 + "_leaves_" + this.state.getValue(BlockStateProperties.BAMBOO_LEAVES).toString();
			} else if (this.block instanceof CakeBlock) {
				path = path2 + "_bites" + this.state.getValue(BlockStateProperties.BITES);
			} else if (this.block instanceof CampfireBlock) {
				path = this.state.getValue(BlockStateProperties.LIT) ? path2 : "campfire_unlit";
			} else if (this.block instanceof LeverBlock) {
				path = this.state.getValue(BlockStateProperties.POWERED) ? path2 + "_powered" : path2;
			} else if (this.state.is(Blocks.COMPOSTER)) {
				final int level = this.state.getValue(BlockStateProperties.LEVEL_COMPOSTER);
				// Composter levels 0 to 3 share one image. For example, level 2 gives
				// composter_level0 and level 5 gives composter_level5.
				path = path2 + "_level" + (level <= 3 ? 0 : level);
			} else if (this.block instanceof FrostedIceBlock) {
				path = path2 + "_age" + this.state.getValue(BlockStateProperties.AGE_3);
			} else if (this.block instanceof HopperBlock) {
				path = path2 + "_" + this.state.getValue(BlockStateProperties.FACING_HOPPER);
			} else if (this.state.is(Blocks.POWDER_SNOW_CAULDRON) || this.state.is(Blocks.WATER_CAULDRON)) {
				path = path2 + "_level" + this.state.getValue(BlockStateProperties.LEVEL_CAULDRON);
			} else if (this.state.is(Blocks.COMPARATOR)) {
				path = path2+ "_" + this.state.getValue(BlockStateProperties.MODE_COMPARATOR) + (this.state.getValue(BlockStateProperties.POWERED) ? "_powered" : "");
			} else if (this.state.is(Blocks.END_PORTAL_FRAME)) {
				path = path2 + (this.state.getValue(BlockStateProperties.EYE) ? "_eyed" : "");
			} else if (this.state.is(Blocks.LECTERN)) {
				path = path2 + (this.state.getValue(BlockStateProperties.HAS_BOOK) ? "_with_book" : "");
			} else if (this.state.is(Blocks.REPEATER)) {
				boolean locked = this.state.getValue(BlockStateProperties.LOCKED);
				boolean powered = this.state.getValue(BlockStateProperties.POWERED);
				path = path2 + "_delay" + this.state.getValue(BlockStateProperties.DELAY) + (locked ? "_locked" : "") + (powered ? "_powered" : "");
			} else if (this.state.is(Blocks.BREWING_STAND)) {
				boolean has_bottle0 = this.state.getValue(BlockStateProperties.HAS_BOTTLE_0);
				boolean has_bottle1 = this.state.getValue(BlockStateProperties.HAS_BOTTLE_1);
				boolean has_bottle2 = this.state.getValue(BlockStateProperties.HAS_BOTTLE_2);
				boolean empty = !has_bottle0 && !has_bottle1 && !has_bottle2;
				// Two or three bottles count as full and none as empty. A single bottle gives
				// bottle2 only when slot 2 holds it, otherwise bottle1.
				boolean full = (has_bottle0 && has_bottle1 && has_bottle2) || (has_bottle0 && has_bottle1) || (has_bottle0 && has_bottle2) || (has_bottle1 && has_bottle2);
				path = path2 + (full ? "_full" : empty ? "_empty" : (!has_bottle0 && !has_bottle1) ? "_bottle2" : "_bottle1");
			} else if (this.state.is(Blocks.REDSTONE_WIRE)) {
				path = path2 + (this.state.getValue(BlockStateProperties.POWER) > 0 ? "_power" : "");
			}
		} else if (this.block instanceof CocoaBlock || this.block instanceof KelpBlock || this.block instanceof KelpPlantBlock || tall_plants) {
			// Cocoa, kelp and tall plants keep the particle sprite name but load it from this
			// mod's folder.
			id = id2;

			if (this.state.is(Blocks.PITCHER_PLANT)) {
				// The pitcher plant's particle name is rewritten from crop to plant and loses its
				// stage suffix.
				path = path.replace("crop", "plant").replace("_stage_4", "");
			}

			if (this.block instanceof PitcherCropBlock) {
				final String half = (this.state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF).toString() == "upper")
					? "_top_"
					: "_bottom_";
				final String stage = String.format("stage_%d", this.state.getValue(BlockStateProperties.AGE_4));
				// Pitcher crops drop any _top from the particle name, then append the half and the
				// growth stage. For example, age 2 ends in stage_2 after the half marker.
				path = path.replace("_top", "") + half + stage;
			}
		}

		return new String[] {id, path};
	}

	/**
	 * The color prefix from getBlockNameColor is placed in front of the block's localized name.
	 */
	private String getBlockName() {
		final String name = this.state.getBlock().getName().getString();
		return getBlockNameColor() + name;
	}

	/**
	 * The first match wins: with coloring off everything is gray. Otherwise waterlogged is blue,
	 * skull yellow and unobtainable red, with green for the rest.
	 */
	private String getBlockNameColor() {
		final String nonColored = "§7";
		final String colored = "§2";
		final String waterlogged = "§9";
		final String skull = "§e";
		final String unobtainable = "§c";

		if (!this.saveText) return nonColored;
		if (isWaterlogged()) return waterlogged;
		if (isSkull()) return skull;
		if (isUnobtainable()) return unobtainable;

		return colored;
	}

	private String getBlockCoordinates() {
		final int x = this.pos.getX();
		final int y = this.pos.getY();
		final int z = this.pos.getZ();

		// Colored mode tints x, y and z red, green and blue; plain mode prints all three in gray.
		if (this.saveText) return "§c" + x + " §2" + y + " §9" + z;
		return "§7" + x + " " + y + " " + z;
	}

	private String getBlockId() {
		return BuiltInRegistries.BLOCK.getKey(this.block).toString();
	}

	private Component getBlockIdText() {
		return write(getBlockId()).withStyle(ChatFormatting.DARK_GRAY);
	}

	private String getBlockModId() {
		// The mod name is italic, purple when colored and gray otherwise.
		final String color = this.saveText ? "§5" : "§7";
		final String id = BuiltInRegistries.BLOCK.getKey(this.block).getNamespace();
		// The block's namespace is looked up as a loaded mod id. Otherwise the namespace itself is shown.
		final String modName = FabricLoader.getInstance()
			.getModContainer(id)
			.map(container -> container.getMetadata().getName())
			.orElse(id);

		return color + "§o" + modName;
	}

	/**
	 * Labels the value as growth light for growing blocks and as spawn light otherwise. The value
	 * shows green above 0.
	 */
	private String getBlockLight() {
		final int value = getBlockLightValue();
		final String valueColor = getValueColor(value > 0);
		final String key = "hud.block.properties.light." + (isGrowingBlock() ? "growth" : "spawn");
		final String light = translate(key).getString();

		return getHudPropColor() + light + valueColor + value;
	}

	/**
	 * When config.mature is on, crops get a check mark or a cross after their name.
	 */
	private Component getBlockMature() {
		if (this.config.mature && isCrop()) {
			final boolean mature = isMature();
			final String color = getValueColor(mature);
			final String value = mature ? " ✔" : " ❌";
			return write(color + value);
		}
		return empty();
	}

	private boolean isGrowingBlock() {
		return this.block instanceof BambooStalkBlock
			|| this.block instanceof CropBlock
			|| this.block instanceof FarmlandBlock
			|| this.block instanceof SaplingBlock
			|| this.block instanceof StemBlock
			|| this.block instanceof SweetBerryBushBlock;
	}

	private boolean isCrop() {
		return this.block instanceof CropBlock
			|| this.block instanceof NetherWartBlock
			|| this.block instanceof PitcherCropBlock
			|| this.block instanceof SweetBerryBushBlock;
	}

	/**
	 * Decides whether the main panel shows a light line at all.
	 */
	private boolean shouldShowLight() {
		return isGrowingBlock() || isValidSpawnBlock();
	}

	private boolean isMature() {
		final int[] age = getBlockAge();
		if (age == null) return false;

		// Torchflower crops are never reported as mature.
		if (this.block instanceof TorchflowerCropBlock) return false;

		// For example, age {7, 7} is mature and {6, 7} is not.
		return age[0] >= age[1];
	}

	private boolean isSpreadable() {
		return this.block instanceof SpreadingSnowyBlock || this.state.is(Blocks.DIRT);
	}

	/**
	 * Tests whether a mob could stand on top of the block. Targets with no collision or that can
	 * be replaced are swapped for the block below, except cave vines. It then needs no fluid
	 * directly above, a sturdy occluding top face, and two non-colliding spaces above.
	 */
	private boolean isValidSpawnBlock() {
		BlockPos basePos = this.pos;
		BlockState baseState = this.state;

		// Shift down if the block is not a standard block.
		if (!(this.block instanceof CaveVines)) {
			// For example, pointing at grass growing on dirt tests the dirt beneath it.
			if (this.state.getCollisionShape(this.level, this.pos).isEmpty() || this.state.canBeReplaced()) {
				basePos = this.pos.below();
				baseState = this.level.getBlockState(basePos);
			}
		}

		// Shortcuts
		final BlockPos above1 = basePos.above();
		final BlockPos above2 = above1.above();
		final BlockState state1 = this.level.getBlockState(above1);
		final BlockState state2 = this.level.getBlockState(above2);

		// Block must not have any fluid above it
		if (this.level.getFluidState(above1).getType() != Fluids.EMPTY) return false;

		// Block must have a solid base and be occludable
		boolean solidGround = baseState.isFaceSturdy(this.level, basePos, Direction.UP) && baseState.canOcclude();

		// Blocks above must not obstruct collision
		boolean noCollision1 = state1.isAir()
			|| state1.getCollisionShape(this.level, above1).isEmpty()
			|| state1.canBeReplaced();

		boolean noCollision2 = state2.isAir()
			|| state2.getCollisionShape(this.level, above2).isEmpty()
			|| state2.canBeReplaced();

		// Both spaces above must be passable; one free space is not enough.
		boolean validAbove = noCollision1 && noCollision2;

		return solidGround && validAbove;
	}

	/**
	 * Picks the light rule by block class in this order. Anything unmatched uses block light
	 * above, the same light used for spawning.
	 */
	private int getBlockLightValue() {
		return	(this.block instanceof CropBlock || this.block instanceof StemBlock)
				? getCropsLight()
				: (this.block instanceof BambooStalkBlock || this.block instanceof FarmlandBlock || this.block instanceof SweetBerryBushBlock)
				? getOthersLight()
				: (this.block instanceof SaplingBlock)
				? getSaplingLight()
				: (this.block instanceof FireflyBushBlock)
				? getFireflyBushLight()
				: getSpawnLight();
	}

	/**
	 * Pairs the generic light above with the rule-specific value. Crops read block light at their
	 * own position, others above.
	 */
	private List<Component> getBlockLightProperty() {
		final BlockPos targetPos = this.block instanceof CropBlock
			? this.pos
			: this.pos.above();

		final int lightSubtracted = getBlockLightValue();
		final int lightBlock = this.level.getBrightness(LightLayer.BLOCK, targetPos);
		// Sky light is not measured here but derived: the chosen value minus block light, floored
		// at 0. For example, 12 and 5 give 7.
		final int lightSky = Math.max(0, lightSubtracted - lightBlock);

		final String key = isGrowingBlock()
			? "light.growth"
			: "light.spawn";

		final String combined = formatLightValues(
				lightSubtracted,
				lightSky,
				lightBlock);

		return List.of(
			TextUtils.blockLine("light", genericBlockLight()),
			TextUtils.blockLine(key, combined));
	}

	private String genericBlockLight() {
		final BlockPos targetPos = this.pos.above();

		// Raw brightness with no skylight subtraction, shown next to the separate sky and block
		// layers.
		final int lightSubtracted = this.level.getChunkSource().getLightEngine().getRawBrightness(targetPos, 0);
		final int lightSky = this.level.getBrightness(LightLayer.SKY, targetPos);
		final int lightBlock = this.level.getBrightness(LightLayer.BLOCK, targetPos);

		return formatLightValues(
			lightSubtracted,
			lightSky,
			lightBlock);
	}

	/**
	 * Formats total (sky | block), each part red when it is 0 or less. For example, 10, 6 and 4
	 * give §a10 §7(§36 §7| §64§7).
	 */
	private String formatLightValues(int subtracted, int sky, int block) {
		final String subtractedColor = subtracted <= 0 ? "§c" : "§a";
		final String skyColor = sky <= 0 ? "§c" : "§3";
		final String blockColor = block <= 0 ? "§c" : "§6";

		final String subtractedLight = subtractedColor + subtracted;
		final String skyLight = skyColor + sky;
		final String blockLight = blockColor + block;

		String lightText = " §7(" + skyLight + " §7| " + blockLight + "§7)";

		return subtractedLight + lightText;
	}

	/**
	 * Green or red only in colored mode; gray otherwise.
	 */
	private String getValueColor(boolean ok) {
		return this.saveText ? (ok ? "§a" : "§c") : "§7";
	}

	private String getHudPropColor() {
		return this.saveText ? "§3" : "§7";
	}

	/**
	 * These light helpers differ in position (own or above) and method (raw brightness with no sky
	 * subtraction, maximum local raw brightness, or the block layer alone). getBlockLightValue and
	 * the growth checks pick between them.
	 */
	private int getCropsLight() {
		return this.level.getRawBrightness(this.pos, 0);
	}

	private int getFireflyBushLight() {
		return this.level.getMaxLocalRawBrightness(this.pos);
	}

	private int getOthersLight() {
		return this.level.getRawBrightness(this.pos.above(), 0);
	}

	private int getSaplingLight() {
		return this.level.getMaxLocalRawBrightness(this.pos.above());
	}

	private int getSpawnLight() {
		return this.level.getBrightness(LightLayer.BLOCK, this.pos.above());
	}

	/**
	 * Spreading checks share the sapling rule: maximum local brightness above.
	 */
	private int getSpreadableLight() {
		return getSaplingLight();
	}

	/**
	 * Power comes from POWER when the state has it; PoweredBlock and redstone torches report 15.
	 * The guard makes every other block 0.
	 */
	private int getBlockPowerLevel() {
		if (!isBlockEmittingPower()) return 0;

		// If the block state has a POWER property (e.g., Redstone Wire), return its value.
		if (this.state.getProperties().contains(BlockStateProperties.POWER)) {
			return this.state.getValue(BlockStateProperties.POWER);
		}

		// If the block is a PoweredBlock or a Redstone Torch, return a default value of 15 (Max Power).
		if (this.block instanceof PoweredBlock || this.block instanceof RedstoneTorchBlock) {
			return 15;
		}

		return 0;
	}

	/**
	 * Takes the highest analog output over all six directions, or 0 when the state has no analog
	 * output.
	 */
	private int getMaxComparatorOutput() {
		if (!this.state.hasAnalogOutputSignal()) return 0;
		return Arrays.stream(Direction.values())
			.mapToInt(dir -> this.state.getAnalogOutputSignal(this.level, this.pos, dir))
			.max()
			.orElse(0);
	}

	private boolean isBlockEmittingPower() {
		return this.state.getProperties().contains(BlockStateProperties.POWER)
			|| this.state.getBlock() instanceof PoweredBlock
			|| this.state.getBlock() instanceof RedstoneTorchBlock;
	}

	/**
	 * Rain on the space above counts as water. Otherwise it scans a box 4 blocks out horizontally,
	 * from this level up one, which is 9 x 2 x 9 = 162 positions, and stops at the first water
	 * fluid.
	 */
	private boolean hasWaterSource() {
		if (this.level.isRainingAt(this.pos.above())) return true;
		for(BlockPos blockPos : BlockPos.betweenClosed(this.pos.offset(-4, 0, -4), this.pos.offset(4, 1, 4))) {
			if (!this.level.getFluidState(blockPos).is(FluidTags.WATER)) continue;
			return true;
		}
		return false;
	}

	/**
	 * A block counts as flammable only when its burn chance is above zero, which makes every
	 * waterlogged block non-flammable.
	 */
	private boolean isFlammable() {
		return getBurnChance() > 0;
	}

	// Resources for Ores Distribution
	private List<TagKey<Block>> ORE_TAGS = List.of(
		BlockTags.COAL_ORES,
		BlockTags.COPPER_ORES,
		BlockTags.LAPIS_ORES,
		BlockTags.IRON_ORES,
		BlockTags.GOLD_ORES,
		BlockTags.REDSTONE_ORES,
		BlockTags.DIAMOND_ORES,
		BlockTags.EMERALD_ORES
	);
	/**
	 * Ores that no tag in ORE_TAGS covers, matched by identity.
	 */
	private static final Set<Block> SPECIAL_ORES = Set.of(ANCIENT_DEBRIS, NETHER_QUARTZ_ORE);

	private boolean isOre() {
		// Only apply these checks to Vanilla blocks.
		if (!Utils.isVanillaBlock(this.block)) return false;

		// True when the state is in any listed ore tag. Together with the special ores, this
		// drives the ore section and the higher panel position.
		final boolean isTaggedOre = this.ORE_TAGS.stream().anyMatch(this.state::is);
		final boolean isSpecialOre = SPECIAL_ORES.contains(this.state.getBlock());

		return isTaggedOre || isSpecialOre;
	}

	private boolean isSkull() {
		return this.block instanceof AbstractSkullBlock;
	}

	private boolean isLeaves() {
		return this.block instanceof LeavesBlock;
	}

	/**
	 * Plantable when the light above is under 13, or when the block is tagged to override the
	 * mushroom light rule.
	 */
	private boolean isMushroomPlantable() {
		return getOthersLight() < 13 || this.state.is(BlockTags.OVERRIDES_MUSHROOM_LIGHT_REQUIREMENT);
	}

	private boolean isHoldingMushroom() {
		final TagKey<Item> mushroom = ConventionalItemTags.MUSHROOMS;
		return this.player.getMainHandItem().is(mushroom) || this.player.getOffhandItem().is(mushroom);
	}

	/**
	 * Shown only while a conventional mushroom item is in either hand, the block renders solid and
	 * the space above is air.
	 */
	private boolean shouldShowMushroomPlantable() {
		return isHoldingMushroom() && this.state.isSolidRender() && this.level.getBlockState(this.pos.above()).isAir();
	}

	private boolean isWaterlogged() {
		// The interface test comes first, so WATERLOGGED is only read for SimpleWaterloggedBlock
		// implementations.
		return this.block instanceof SimpleWaterloggedBlock && this.state.getValue(BlockStateProperties.WATERLOGGED);
	}

	private boolean is3DBlock() {
		// Blocks whose icon comes from this mod's 3d texture folder; together with
		// isBlockWithoutItem it sets noItem.
		return this.block instanceof AbstractCauldronBlock
			|| this.block instanceof CakeBlock
			|| this.block instanceof CandleCakeBlock
			|| this.block instanceof CampfireBlock
			|| this.block instanceof ComparatorBlock
			|| this.block instanceof ComposterBlock
			|| this.block instanceof EndPortalFrameBlock
			|| this.block instanceof FlowerPotBlock
			|| this.block instanceof FrostedIceBlock
			|| this.block instanceof HopperBlock
			|| this.block instanceof LecternBlock
			|| this.block instanceof LeverBlock
			|| this.block instanceof NetherPortalBlock
			|| this.block instanceof RepeaterBlock
			|| this.block instanceof SmallDripleafBlock;
	}

	private boolean isBlockWithoutItem() {
		// Block classes that get no item icon and use a drawn texture or nothing instead.
		return this.block instanceof BaseFireBlock
			|| this.block instanceof AttachedStemBlock
			|| this.block instanceof BambooStalkBlock
			|| this.block instanceof BambooSaplingBlock
			|| this.block instanceof BrewingStandBlock
			|| this.block instanceof CocoaBlock
			|| this.block instanceof CropBlock
			|| this.block instanceof DoublePlantBlock
			|| this.block instanceof EndPortalBlock
			|| this.block instanceof MultifaceBlock
			|| this.block instanceof NetherWartBlock
			|| this.block instanceof PointedDripstoneBlock
			|| this.block instanceof RedStoneWireBlock
			|| this.block instanceof SporeBlossomBlock
			|| this.block instanceof StemBlock
			|| this.block instanceof SugarCaneBlock
			|| this.block instanceof SweetBerryBushBlock;
	}

	/**
	 * Resolves the stack's GUI item model into a fresh render state. A model without block
	 * lighting, or any noItem block, counts as custom and widens the icon gap from 4 to 5.
	 */
	private boolean isCustomTexture(final ItemStack stack) {
		final ItemStackRenderState renderState = new ItemStackRenderState();
		this.client.getItemModelResolver().updateForTopItem(renderState, stack, ItemDisplayContext.GUI, this.client.level, null, 0);
		return !renderState.usesBlockLight() || this.noItem;
	}
}

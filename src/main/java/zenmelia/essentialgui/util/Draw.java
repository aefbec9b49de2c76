/*
 * Static drawing helpers for the HUD. The class holds colour constants and texture identifiers,
 * plus routines that paint text boxes, framed or notched-corner rectangles, stat bars, item icons
 * and texture blits onto a GuiGraphicsExtractor. Many overloads only fill in defaults and forward
 * to a few base methods (drawBoxText, drawBoxTextCenter, drawCustomRectangle,
 * drawRoundedRectangle, drawTexture), which make the actual fill, line, text and blit calls.
 * Section background and border colours are read from Data.cfg on every call, so settings changes
 * show on the next draw. The client and its font are captured once, when the class initializes.
 */
package zenmelia.essentialgui.util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;

public class Draw {
	/**
	 * Holds the object Data.cfg referenced when Draw was initialized. Methods that read Data.cfg
	 * directly see a later reassignment; drawBoxTextDynamicString reads through this field
	 * instead.
	 */
	private static final ConfigData config = Data.cfg;
	private static final Minecraft client = Minecraft.getInstance();
	/**
	 * Read once during static initialization, so Draw must not be first touched before the
	 * client's font has been set up.
	 */
	private static final Font font = client.font;
    
	/**
	 * The alpha of 180 makes this backdrop translucent; TEXT_BACKGROUND below uses 150, so it is
	 * slightly lighter.
	 */
	public static final int BLACK_BACKGROUND = new Color(0, 0, 0, 180).getRGB();
	public static final int TEXT_BACKGROUND = new Color(0, 0, 0, 150).getRGB();

	/**
	 * These sixteen opaque values are the standard Minecraft text formatting colours, packed as
	 * ARGB ints with full alpha by getRGB.
	 */
	public static final int BLACK = new Color(0, 0, 0).getRGB();
	public static final int DARK_BLUE = new Color(0, 0, 170).getRGB();
	public static final int DARK_GREEN = new Color(0, 170, 0).getRGB();
	public static final int DARK_AQUA = new Color(0, 170, 170).getRGB();
	public static final int DARK_RED = new Color(170, 0, 0).getRGB();
	public static final int DARK_PURPLE = new Color(170, 0, 170).getRGB();
	public static final int GOLD = new Color(255, 170, 0).getRGB();
	public static final int GRAY = new Color(170, 170, 170).getRGB();
	public static final int DARK_GRAY = new Color(85, 85, 85).getRGB();
	public static final int BLUE = new Color(85, 85, 255).getRGB();
	public static final int GREEN = new Color(85, 255, 85).getRGB();
	public static final int AQUA = new Color(85, 255, 255).getRGB();
	public static final int RED = new Color(255, 85, 85).getRGB();
	public static final int LIGHT_PURPLE = new Color(255, 85, 255).getRGB();
	public static final int YELLOW = new Color(255, 255, 85).getRGB();
	public static final int WHITE = new Color(255, 255, 255).getRGB();

	public static final int AQUA_BORDER = new Color(87, 255, 255).getRGB();
	public static final int AQUA_BACKGROUND = new Color(13, 64, 57).getRGB();

	/**
	 * These are full texture paths (namespace:textures/....png) used with blit, which samples a
	 * whole image or a region of it.
	 */
	public static final Identifier ICONS = Identifier.parse("essentialgui:textures/icons.png");
	public static final Identifier EQUIPMENT = Identifier.parse("essentialgui:textures/gui/equipment.png");
	public static final Identifier EQUIPMENT_DARK = Identifier.parse("essentialgui:textures/gui/equipment_dark.png");
	public static final Identifier EQUIPMENT_MULTIPLAYER = Identifier.parse("essentialgui:textures/gui/equipment_multiplayer.png");
	public static final Identifier WIDGETS = Identifier.parse("essentialgui:textures/gui/widgets.png");
	public static final Identifier SHULKER_HUD = Identifier.parse("essentialgui:textures/gui/shulker_box.png");
	public static final Identifier BUNDLE_HUD = Identifier.parse("essentialgui:textures/gui/bundle.png");
	
	public static final Identifier ATTACK = Identifier.parse("essentialgui:textures/gui/sprites/attack.png");
	public static final Identifier ATTACK_SPEED = Identifier.parse("essentialgui:textures/gui/sprites/attack_speed.png");
	public static final Identifier DURABILITY = Identifier.parse("essentialgui:textures/gui/sprites/anvil.png");
	public static final Identifier ARMOR = Identifier.parse("essentialgui:textures/gui/sprites/armor.png");
	public static final Identifier ARMOR_TOUGHNESS = Identifier.parse("essentialgui:textures/gui/sprites/armor_toughness.png");
	public static final Identifier HEART_FULL = Identifier.parse("essentialgui:textures/gui/sprites/heart_full.png");
	public static final Identifier HEART_HALF = Identifier.parse("essentialgui:textures/gui/sprites/heart_half.png");
	public static final Identifier HUNGER_FULL = Identifier.parse("essentialgui:textures/gui/sprites/hunger_full.png");
	public static final Identifier HUNGER_HALF = Identifier.parse("essentialgui:textures/gui/sprites/hunger_half.png");
	public static final Identifier SATURATION = Identifier.parse("essentialgui:textures/gui/sprites/saturation.png");
	public static final Identifier OXYGEN = Identifier.parse("essentialgui:textures/gui/sprites/oxygen.png");
	public static final Identifier FREEZE = Identifier.parse("essentialgui:textures/gui/sprites/freeze.png");
	public static final Identifier PLUS = Identifier.parse("essentialgui:textures/gui/sprites/plus.png");
	/**
	 * Unlike the path identifiers, these two name GUI sprites with no textures/ prefix or
	 * extension; INVENTORY_SLOT is passed to blitSprite.
	 */
	public static final Identifier CROSSHAIR = Identifier.withDefaultNamespace("hud/crosshair");
	public static final Identifier INVENTORY_SLOT = Identifier.withDefaultNamespace("container/slot");
	public static final Identifier QUIVER = Identifier.parse("essentialgui:textures/gui/sprites/quiver.png");
	public static final Identifier EMPTY_SLOT_SWORD = Identifier.parse("minecraft:textures/gui/sprites/container/slot/sword.png");
	public static final Identifier EMPTY_SLOT_QUIVER = Identifier.parse("essentialgui:textures/gui/sprites/empty_slot_quiver.png");
	public static final Identifier EMPTY_SLOT_TOTEM = Identifier.parse("essentialgui:textures/gui/sprites/empty_slot_totem.png");
	public static final Identifier EMPTY_ARMOR_SLOT_HELMET = Identifier.parse("minecraft:textures/gui/sprites/container/slot/helmet.png");
	public static final Identifier EMPTY_ARMOR_SLOT_CHESTPLATE = Identifier.parse("minecraft:textures/gui/sprites/container/slot/chestplate.png");
	public static final Identifier EMPTY_ARMOR_SLOT_LEGGINGS = Identifier.parse("minecraft:textures/gui/sprites/container/slot/leggings.png");
	public static final Identifier EMPTY_ARMOR_SLOT_BOOTS = Identifier.parse("minecraft:textures/gui/sprites/container/slot/boots.png");
	public static final Identifier EMPTY_ARMOR_SLOT_SHIELD = Identifier.parse("minecraft:textures/gui/sprites/container/slot/shield.png");

	public static final Identifier HELMET = Identifier.parse("minecraft:textures/item/iron_helmet.png");
	public static final Identifier CHESTPLATE = Identifier.parse("minecraft:textures/item/iron_chestplate.png");
	public static final Identifier LEGGINGS = Identifier.parse("minecraft:textures/item/iron_leggings.png");
	public static final Identifier BOOTS = Identifier.parse("minecraft:textures/item/iron_boots.png");
	public static final Identifier SWORD = Identifier.parse("minecraft:textures/item/iron_sword.png");
	
	public static final Identifier SHIELD = Identifier.parse("essentialgui:textures/gui/sprites/shield.png");
	public static final Identifier INFO = Identifier.parse("essentialgui:textures/gui/sprites/info.png");
	
    /**
     * sizeX and sizeY are the frame size. The whole bar is drawn three pixels above y: the frame
     * at y - 3 and the fill from y - 2. percentage above 100 is clamped; a value of 0 or below
     * draws only the frame.
     */
    public static void drawBlockBreakingProgress(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int percentage) {
    	ConfigData.PointedBlock config = Data.cfg.block;
    	
		if (percentage > 100) {
			percentage = 100;
		}

		// Integer division converts the percentage to a fill width, e.g. 45% of sizeX 60 gives
		// 2700 / 100 = 27 pixels, and 33% of 10 truncates to 3.
		int scaled = ((percentage * sizeX) / 100);
		
		// Any style string containing "rounded" selects the notched-corner frame; every other
		// value gets the square frame.
		boolean rounded = config.breakingBar.style.contains("rounded");
		boolean useShadow = config.breakingBar.shadow;
		int base = Utils.getColor(config.breakingBar.baseColor);
		int shadow = Utils.getColor(config.breakingBar.shadowColor);

		if (rounded) {
			drawRoundedRectangle(graphics, x, y - 3, sizeX, sizeY);		
		} else {
			drawCustomRectangle(graphics, x, y - 3, sizeX, sizeY);
		}
		
		if (scaled > 0) {
			graphics.fill(x + 1, y - 2, x + scaled, y + sizeY - 3, base);        	
		}
		
		// The shadow outline is scaled - 2 wide, so it is only drawn once the fill is at least 2
		// pixels. Its background colour 0 has zero alpha, so only the shadow-coloured border over
		// the fill shows.
		if (scaled > 1 && useShadow) {
			drawCustomRectangle(graphics, x + 1, y - 2, scaled - 2, sizeY - 2, 0, shadow);
		}

		if (config.breakingBar.values) {
			// The label is lifted by 6 rather than the 3 the other bars use, to match the frame
			// being drawn 3 pixels higher. Half-sizes use integer division, e.g. sizeY 9 gives 4.
			graphics.centeredText(font, percentage + "%", x + (int) (sizeX / 2) + 1, y + (int) (sizeY / 2) - 6, WHITE);
		}
    }
    
    /**
     * Paints an 18 by 18 square, the size of an inventory slot, with an optional one-pixel border
     * whose lines run from x to x + 17.
     */
    public static void drawBoxItem(GuiGraphicsExtractor graphics, int x, int y, boolean withBorders) {
		graphics.fill(x, y, x + 18, y + 18, getSectionBackgroundColor());
		
		if (withBorders) {
			graphics.horizontalLine(x,      x + 17, y,      getSectionBorderColor());
			graphics.horizontalLine(x,      x + 17, y + 17, getSectionBorderColor());
			graphics.verticalLine(  x,      y,      y + 17, getSectionBorderColor());
			graphics.verticalLine(  x + 17, y,      y + 17, getSectionBorderColor());
		}
    }

    public static void drawBoxText(GuiGraphicsExtractor graphics, int x, int y, String text) {
    	// String and shorter overloads default to a border, a background and GRAY text, and wrap
    	// the string with Component.literal.
    	drawBoxText(graphics, x, y, Component.literal(text), true, true, GRAY);
    }

    public static void drawBoxText(GuiGraphicsExtractor graphics, int x, int y, String text, boolean withBorders) {
    	drawBoxText(graphics, x, y, Component.literal(text), withBorders, true, GRAY);
    }

    public static void drawBoxText(GuiGraphicsExtractor graphics, int x, int y, Component text, boolean withBorders) {
    	drawBoxText(graphics, x, y, text, withBorders, true, GRAY);
    }

    public static void drawBoxText(GuiGraphicsExtractor graphics, int x, int y, String text, boolean withBorders, boolean withBackground, int textColor) {
    	drawBoxText(graphics, x, y, Component.literal(text), withBorders, withBackground, textColor);
    }
    
    /**
     * x and y are where the text starts. The box reaches 3 pixels left and above it and about 2
     * pixels past its measured width, e.g. for text 40 wide at x 100 the fill spans 97 to 142.
     */
    public static void drawBoxText(GuiGraphicsExtractor graphics, int x, int y, Component text, boolean withBorders, boolean withBackground, int textColor) {
    	int stringWidth = font.width(text);

    	if (withBackground) {
    		graphics.fill(x - 3, y - 3, x + stringWidth + 2, y + 10, getSectionBackgroundColor());
    	}
    	
    	if (withBorders) {
        	graphics.horizontalLine(x - 2, x + stringWidth,     y - 3, getSectionBorderColor());
        	graphics.horizontalLine(x - 2, x + stringWidth,     y + 9, getSectionBorderColor());
        	// The side lines start at y - 4, one row above the top line, so they join the
        	// horizontal edges at the corners.
        	graphics.verticalLine(x - 3,   y - 4,               y + 10, getSectionBorderColor());
        	graphics.verticalLine(x + stringWidth + 1, y - 4,   y + 10, getSectionBorderColor());
    	}

    	// ORing in 0xFF000000 forces full alpha, so a colour given as plain RGB such as 0xAAAAAA
    	// still renders instead of being transparent.
    	graphics.text(font, text, x, y, textColor | 0xFF000000);
    }

    /**
     * This family sizes the box from the caller-given stringWidth rather than the text, so several
     * boxes can share one width. The background is always drawn.
     */
    public static void drawBoxTextCenter(GuiGraphicsExtractor graphics, int x, int y, int stringWidth, String text, int textColor) {
    	drawBoxTextCenter(graphics, x, y, stringWidth, text, true, getSectionBackgroundColor(), textColor);
    }

    public static void drawBoxTextCenter(GuiGraphicsExtractor graphics, int x, int y, Component text, boolean withBorders) {
    	drawBoxTextCenter(graphics, x, y, font.width(text), text, withBorders, getSectionBackgroundColor(), GRAY);
    }

    public static void drawBoxTextCenter(GuiGraphicsExtractor graphics, int x, int y, int stringWidth, String text, boolean withBorders) {
    	drawBoxTextCenter(graphics, x, y, stringWidth, text, withBorders, getSectionBackgroundColor(), GRAY);
    }

    public static void drawBoxTextCenter(GuiGraphicsExtractor graphics, int x, int y, int stringWidth, String text, boolean withBorders, int backgroundColor, int textColor) {
    	drawBoxTextCenter(graphics, x, y, stringWidth, Component.literal(text), withBorders, backgroundColor, textColor);
    }
    
    /**
     * The text is centred at x + stringWidth / 2, so text narrower than stringWidth sits in the
     * middle of the box. Unlike drawBoxText, textColor is passed unchanged, so it must already
     * carry alpha.
     */
    public static void drawBoxTextCenter(GuiGraphicsExtractor graphics, int x, int y, int stringWidth, Component text, boolean withBorders, int backgroundColor, int textColor) {
    	graphics.fill(x - 3, y - 3, x + stringWidth + 2, y + 10, backgroundColor);

    	if (withBorders) {
        	graphics.horizontalLine(x - 2, x + stringWidth,     y - 3, getSectionBorderColor());
        	graphics.horizontalLine(x - 2, x + stringWidth,     y + 9, getSectionBorderColor());
        	graphics.verticalLine(x - 3,   y - 4,               y + 10, getSectionBorderColor());
        	graphics.verticalLine(x + stringWidth + 1, y - 4,   y + 10, getSectionBorderColor());
    	}

    	graphics.centeredText(font, text, x + (int) (stringWidth / 2), y, textColor);
    }

	/**
	 * x is the right edge of the box, which grows leftward from it, e.g. text 30 wide at x 200
	 * fills from 164 to 200 and the text starts at 167.
	 */
	public static void drawBoxTextRight(GuiGraphicsExtractor graphics, int x, int y, String text, boolean withBorders) {
		int stringWidth = font.width(text);
    	
    	graphics.fill(x - stringWidth - 6, y - 3, x, y + 10, getSectionBackgroundColor());

    	if (withBorders) {
    		graphics.horizontalLine(x - stringWidth - 5, x - 2, y - 3, getSectionBorderColor());
        	graphics.horizontalLine(x - stringWidth - 5, x - 2, y + 9, getSectionBorderColor());
        	graphics.verticalLine(x - stringWidth - 6,   y - 4, y + 10, getSectionBorderColor());
        	graphics.verticalLine(x - 1,                 y - 4, y + 10, getSectionBorderColor());
    	}
    	
    	graphics.text(font, text, x - stringWidth - 3, y, GRAY);
	}
	
    /**
     * Returns at once for an empty list. Otherwise it puts the configured prefixColor string in
     * front of each line, wraps it as a literal Component, and hands the list to
     * drawBoxTextDynamic.
     */
    public static void drawBoxTextDynamicString(GuiGraphicsExtractor graphics, int x, int y, List<String> strings, boolean alignRight, boolean withBorders) {
    	if (strings.isEmpty()) return;

    	List<Component> texts = new ArrayList<>();

    	for (String s : strings) {
    		texts.add(Component.literal(config.client.prefixColor + s));
    	}
    	
    	drawBoxTextDynamic(graphics, x, y, texts, alignRight, withBorders);
    }
    
    /**
     * Draws one box around several lines. The width comes from the widest line and each line takes
     * 11 pixels, e.g. three lines at y 50 give a box from 47 to 83.
     */
    public static void drawBoxTextDynamic(GuiGraphicsExtractor graphics, int x, int y, List<Component> texts, boolean alignRight, boolean withBorders) {
    	if (texts.isEmpty()) return;
    	
    	int maxWidth = texts.stream().mapToInt(font::width).max().orElse(0);
    	int fontSep = 11;
    	
    	// With alignRight, x is the box's right edge and the box extends maxWidth + 6 to the left;
    	// otherwise x is where the text starts, as in drawBoxText.
    	int left = alignRight ? (x - maxWidth - 6) : (x - 3);
    	int right = alignRight ? x : (x + maxWidth + 3);
    	int top = y - 3;
    	int bottom = y + fontSep * texts.size();
    	
    	graphics.fill(left, top, right, bottom, getSectionBackgroundColor());

    	if (withBorders) {
    		graphics.horizontalLine(left + 1, right - 2, top,    getSectionBorderColor());
    		graphics.horizontalLine(left + 1, right - 2, bottom - 1, getSectionBorderColor());
    		graphics.verticalLine(left,    top - 1, bottom, getSectionBorderColor());
    		graphics.verticalLine(right - 1, top - 1, bottom, getSectionBorderColor());
    	}

    	for (int i = 0; i < texts.size(); i++) {
    		// All lines start at the same column, so with alignRight the block as a whole is
    		// right-aligned while each line stays left-aligned within it.
    		int textX = alignRight ? (x - maxWidth - 3) : x;
    		graphics.text(font, texts.get(i), textX, y + fontSep * i, GRAY);
    	}
    }
    

    /**
     * Same layout as the left-aligned drawBoxTextDynamic, but with 10-pixel line spacing, e.g.
     * four lines at y 20 give a box bottom of 60.
     */
    public static void drawPropertiesBox(GuiGraphicsExtractor graphics, int x, int y, List<Component> texts, boolean withBorders) {
    	if (texts.isEmpty()) return;
    	
    	int maxWidth = texts.stream().mapToInt(font::width).max().orElse(0);
    	int fontSep = 10;
    	
    	int left = x - 3;
    	int right = x + maxWidth + 3;
    	int top = y - 3;
    	int bottom = y + fontSep * texts.size();
    	
    	graphics.fill(left, top, right, bottom, getSectionBackgroundColor());

    	if (withBorders) {
    		graphics.horizontalLine(left + 1, right - 2, top,    getSectionBorderColor());
    		graphics.horizontalLine(left + 1, right - 2, bottom - 1, getSectionBorderColor());
    		graphics.verticalLine(left,    top - 1, bottom, getSectionBorderColor());
    		graphics.verticalLine(right - 1, top - 1, bottom, getSectionBorderColor());
    	}

    	for (int i = 0; i < texts.size(); i++) {
    		int textX = x;
    		graphics.text(font, texts.get(i), textX, y + fontSep * i, GRAY);
    	}
    }
    
	public static void drawTextWithBackground(GuiGraphicsExtractor graphics, int x, int y, Component text) {		
		int textWidth = font.width(text);
		// bottom sits one pixel below a text line, and the fill extends one more, giving 3 pixels
		// of padding above and 2 below the glyphs.
		int bottom = y + font.lineHeight + 1;

		graphics.fill(x - 3, y - 3, x + textWidth + 3, bottom + 1, TEXT_BACKGROUND); // Background
		graphics.text(font, text, x, y, WHITE); // Text
	}

	public static void drawCenteredTextWithBackground(GuiGraphicsExtractor graphics, int x, int y, Component text) {
		// Convenience overloads pass border false. The F variants use Utils.getBackgroundOpacity()
		// for both the border and background arguments.
		drawCenteredTextWithBackground(graphics, x, y, text, false, TEXT_BACKGROUND, TEXT_BACKGROUND, WHITE);
	}

	public static void drawCenteredTextWithBackground(GuiGraphicsExtractor graphics, int x, int y, Component text, int backgroundColor) {
		drawCenteredTextWithBackground(graphics, x, y, text, false, backgroundColor, backgroundColor, WHITE);
	}

	public static void drawCenteredTextWithBackgroundF(GuiGraphicsExtractor graphics, int x, int y, Component text, int textColor) {
		drawCenteredTextWithBackground(graphics, x, y, text, false, Utils.getBackgroundOpacity(), Utils.getBackgroundOpacity(), textColor);
	}

	/**
	 * The x argument is ignored: the text is centred across the whole GUI width, e.g. guiWidth 320
	 * and text 50 wide give startX 135. Only y positions the box.
	 */
	public static void drawCenteredTextWithBackground(GuiGraphicsExtractor graphics, int x, int y, Component text, boolean border, int borderColor, int backgroundColor, int textColor) {
		int textWidth = font.width(text);
		int startX = (graphics.guiWidth() - textWidth) / 2;
		int top = y;
		int bottom = top + font.lineHeight + 1;
		
		graphics.fill(startX - 3, top - 3, startX + textWidth + 3, bottom + 1, backgroundColor); // Background
		
		if (border) {
			graphics.horizontalLine(startX - 3,             startX + textWidth + 2, top - 3,   borderColor); // Top border
			graphics.horizontalLine(startX - 3,             startX + textWidth + 2, bottom,   borderColor); // Bottom border
			graphics.verticalLine(startX - 3,               top - 3,                bottom, borderColor); // Left border
			graphics.verticalLine(startX + textWidth + 2, top - 3,                bottom, borderColor); // Right border
		}

		graphics.text(font, text, startX, y, textColor); // Text
	}

	public static void drawCenteredTextWithBackgroundRounded(GuiGraphicsExtractor graphics, int x, int y, Component text) {
		drawCenteredTextWithBackgroundRounded(graphics, x, y, text, false, TEXT_BACKGROUND, TEXT_BACKGROUND, WHITE);
	}
	
	public static void drawCenteredTextWithBackgroundRoundedF(GuiGraphicsExtractor graphics, int x, int y, Component text, int textColor) {
		drawCenteredTextWithBackgroundRounded(graphics, x, y, text, false, Utils.getBackgroundOpacity(), Utils.getBackgroundOpacity(), textColor);			
	}
	
	/**
	 * Same centring as the square version, with x likewise ignored; only the shape of the
	 * background differs.
	 */
	public static void drawCenteredTextWithBackgroundRounded(GuiGraphicsExtractor graphics, int x, int y, Component text, boolean border, int borderColor, int backgroundColor, int textColor) {
		int textWidth = font.width(text);
		int startX = (graphics.guiWidth() - textWidth) / 2;
		int top = y;
		int bottom = top + font.lineHeight + 1;
		
		// Background
		graphics.fill(startX - 2, top - 3, startX + textWidth + 2, bottom + 1, backgroundColor); 
		graphics.verticalLine(startX - 3,               top - 3,                bottom, backgroundColor);
		graphics.verticalLine(startX + textWidth + 2, top - 3,                bottom, backgroundColor);
		
		if (border) {
			// The border's horizontal edges are also shortened by one pixel at each end, so the
			// outline keeps the notched corners.
			graphics.horizontalLine(startX - 2,             startX + textWidth + 1, top - 3,   borderColor); // Top border
			graphics.horizontalLine(startX - 2,             startX + textWidth + 1, bottom,   borderColor); // Bottom border
			graphics.verticalLine(startX - 3,               top - 3,                bottom, borderColor); // Left border
			graphics.verticalLine(startX + textWidth + 2, top - 3,                bottom, borderColor); // Right border
		}

		graphics.text(font, text, startX, y, textColor); // Text
	}
    
	/**
	 * Overloads that take no colours use the configured section background and border. An int
	 * argument means a background colour and a boolean means withBorders, so the overloads do not
	 * collide.
	 */
	public static void drawCustomRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY) {
		drawCustomRectangle(graphics, x, y, sizeX, sizeY, true, getSectionBackgroundColor(), getSectionBorderColor());
	}

	public static void drawCustomRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int backgroundColor) {
		drawCustomRectangle(graphics, x, y, sizeX, sizeY, true, backgroundColor, getSectionBorderColor());
	}
	
	public static void drawCustomRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int backgroundColor, int borderColor) {
		drawCustomRectangle(graphics, x, y, sizeX, sizeY, true, backgroundColor, borderColor);
	}
	
	public static void drawCustomRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, boolean withBorders) {
		drawCustomRectangle(graphics, x, y, sizeX, sizeY, withBorders, getSectionBackgroundColor(), getSectionBorderColor());
	}

	/**
	 * The fill ends at x + sizeX + 1 and y + sizeY + 1 so the background reaches the border lines
	 * at x + sizeX and y + sizeY. A sizeX of 12 therefore puts the right border 12 pixels from the
	 * left one.
	 */
	public static void drawCustomRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, boolean withBorders, int backgroundColor, int borderColor) {    	
		graphics.fill(x, y, x + sizeX + 1, y + sizeY + 1, backgroundColor);

		if (withBorders) {
			graphics.horizontalLine(x,         x + sizeX,  y,         borderColor);
			graphics.horizontalLine(x,         x + sizeX,  y + sizeY, borderColor);
			graphics.verticalLine(  x,         y,          y + sizeY, borderColor);
			graphics.verticalLine(  x + sizeX, y,          y + sizeY, borderColor);
		}
	}
	
    /**
     * The optional 12 by 12 backdrop starts 2 pixels left of and 3 above x, y, framing the 9-pixel
     * heart drawn one pixel higher at y - 1.
     */
    public static void drawIconHealth(GuiGraphicsExtractor graphics, int x, int y, boolean drawBackground, boolean roundedBackground, int backgroundColor) {
    	if (drawBackground) {
			if (!roundedBackground) {
				drawCustomRectangle(graphics, x - 2, y - 3, 12, 12, backgroundColor);        		
			} else {
				drawRoundedRectangle(graphics, x - 2, y - 3, 12, 12, backgroundColor);
			}
    	}
		
		drawTexture(graphics, HEART_FULL, x, y - 1, 9);
    }
    
    public static void drawIconOxygen(GuiGraphicsExtractor graphics, int x, int y, boolean drawBackground, boolean roundedBackground, int backgroundColor) {
    	if (drawBackground) {
			if (!roundedBackground) {
				drawCustomRectangle(graphics, x - 2, y - 3, 12, 12, backgroundColor);        		
			} else {
				drawRoundedRectangle(graphics, x - 2, y - 3, 12, 12, backgroundColor);
			}
    	}
		
		drawTexture(graphics, OXYGEN, x, y - 1, 9);
    }

    public static void drawInfoIcon(GuiGraphicsExtractor graphics, int x, int y) {
		// The info sprite is a 9 by 12 image drawn whole, nudged 2 pixels right and 1 down from x,
		// y.
		drawTexture(graphics, INFO, x + 2, y + 1, 0.0F, 0.0F, 9, 12, 9, 12);
    }

    public static void drawInventorySlot(GuiGraphicsExtractor graphics, int x, int y) {
    	graphics.blitSprite(RenderPipelines.GUI_TEXTURED, INVENTORY_SLOT, x, y, 18, 18);
    }
    
    /**
     * The slot sprite is 18 pixels and items are 16, so drawing the slot one pixel up and left
     * centres the item with a one-pixel rim.
     */
    public static void drawItemWithSlot(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
    	drawInventorySlot(graphics, x - 1, y - 1);
    	drawItem(graphics, stack, x, y);
    }
    
    /**
     * Coordinates are divided by scale before the pose is scaled, so the item lands at x, y on
     * screen, e.g. scale 0.5 and x 100 give 200, which scales back to 100. The push and pop must
     * stay paired, or the scale leaks into later drawing.
     */
    public static void drawItemScaled(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y, float scale) {
		int scaledX = Math.round((float) x / scale);
		int scaledY = Math.round((float) y / scale);
		
    	graphics.pose().pushMatrix();
		graphics.pose().scale(scale, scale);
    	drawItem(graphics, stack, scaledX, scaledY);
		graphics.pose().popMatrix();
    }

    public static void drawItem(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
    	drawItem(graphics, stack, x, y, true);
    }
    
    public static void drawItem(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y, boolean withOverlay) {
		// Shield icons are drawn one pixel further right
		boolean isShield = stack.getItem() instanceof ShieldItem;
		
		// Only the item model is shifted. The decorations below still use the unshifted x.
		graphics.item(stack, isShield ? x + 1 : x, y);
		
		if (withOverlay) {
			// itemDecorations adds the stack's overlays, such as the count and durability bar, on
			// top of the item.
			graphics.itemDecorations(font, stack, x, y);
		}
    }
	
    /**
     * value is the fill width in pixels, not a percentage: the fill runs from x + 1 to x + value.
     * text is shown centred only when the values option is on.
     */
    public static void drawHealthBar(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int value, String text) {
    	ConfigData.PointedEntity config = Data.cfg.entity;
    	
    	boolean showIcon = config.statsBars.icons;
    	boolean rounded = config.statsBars.style.contains("rounded");
    	boolean useShadow = config.statsBars.shadow;
    	int base = Utils.getColor(config.statsBars.healthBaseColor);
    	int shadow = Utils.getColor(config.statsBars.healthShadowColor);

    	if (showIcon) {
        	// The icon sits 12 pixels left of the bar and uses the bar's base colour as its
        	// backdrop. The rounded style follows the bar's own style.
        	drawIconHealth(graphics, x - 12, y + 3, showIcon, rounded, base);    		
    	}
    	
		if (!rounded) {
			drawCustomRectangle(graphics, x, y, sizeX, sizeY);        		
		} else {
			drawRoundedRectangle(graphics, x, y, sizeX, sizeY);
		}
		
		graphics.fill(x + 1, y + 1, x + value, y + sizeY, base);

		if (useShadow) {
			// The shadow is an outline inset one pixel into the fill. Background 0 has zero alpha,
			// so only its border in the shadow colour shows.
			drawCustomRectangle(graphics, x + 1, y + 1, value - 2, sizeY - 2, 0, shadow);        		
		}
    	
		if (config.statsBars.values) {
			graphics.centeredText(font, text, x + (int) (sizeX / 2) + 1, y + (int) (sizeY / 2) - 3, WHITE);
		}
    }

    public static void drawOffHandSlot(GuiGraphicsExtractor graphics, int x, int y) {
		// Takes a 22 by 22 region at v 118 of the widgets atlas, which drawTextureSprite treats as
		// a 256 by 256 image.
		drawTextureSprite(graphics, WIDGETS, x, y, 0.0F, 118.0F, 22, 22);
    }
    
    /**
     * playerOxygen chooses which config block supplies the icon, style, shadow, label and colours;
     * the player warning area and the pointed-entity stats bars are styled separately. Apart from
     * that it draws like drawHealthBar.
     */
    public static void drawOxygenBar(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int value, String text, boolean playerOxygen) {
    	boolean showIcon;
    	boolean rounded;
    	boolean useShadow;
    	boolean showValues;
    	int base;
    	int shadow;
    	
    	if (playerOxygen) {
    		ConfigData.PlayerWarningArea.OxygenBar cfg = Data.cfg.warning.oxygenBar;
    		showIcon = cfg.icons;
    		rounded = cfg.style.contains("rounded");
    		useShadow = cfg.shadow;
    		showValues = cfg.values;
    		base = Utils.getColor(cfg.baseColor);
    		shadow = Utils.getColor(cfg.shadowColor);
    	} else {
    		ConfigData.PointedEntity.StatsBars cfg = Data.cfg.entity.statsBars;
    		showIcon = cfg.icons;
    		rounded = cfg.style.contains("rounded");
    		useShadow = cfg.shadow;
    		showValues = cfg.values;
    		base = Utils.getColor(cfg.oxygenBaseColor);
    		shadow = Utils.getColor(cfg.oxygenShadowColor);
    	}

    	if (showIcon) {
        	drawIconOxygen(graphics, x - 12, y + 3, showIcon, rounded, base);    		
    	}
    	
		if (rounded) {
			drawRoundedRectangle(graphics, x, y, sizeX, sizeY);        		
		} else {
			drawCustomRectangle(graphics, x, y, sizeX, sizeY);
		}
		
		// A zero or negative value skips the fill. The shadow also needs at least 2 pixels,
		// because its width is value - 2.
		if (value > 0) {
			graphics.fill(x + 1, y + 1, x + value, y + sizeY, base);
			
			if (value > 1 && useShadow) {
				drawCustomRectangle(graphics, x + 1, y + 1, value - 2, sizeY - 2, 0, shadow);        		
			}
		}
    	
		if (showValues) {
			graphics.centeredText(font, text, x + (int) (sizeX / 2) + 1, y + (int) (sizeY / 2) - 3, WHITE);
		}
    }

    public static void drawPropertiesIcon(GuiGraphicsExtractor graphics, Item item, int x, int y, int backgroundColor) {
    	drawPropertiesIcon(graphics, item, x, y, 0, 0, 1.0F, backgroundColor);
    }
    
    public static void drawPropertiesIcon(GuiGraphicsExtractor graphics, Item item, int x, int y, int offsetX, int offsetY, int backgroundColor) {
    	drawPropertiesIcon(graphics, item, x, y, offsetX, offsetY, 1.0F, backgroundColor);
    }

    public static void drawPropertiesIcon(GuiGraphicsExtractor graphics, Item item, int x, int y, int offsetX, int offsetY, float scale, int backgroundColor) {
    	drawPropertiesIcon(graphics, item, x, y, offsetX, offsetY, scale, backgroundColor, false);
    }
    
    /**
     * Draws a framed 15 by 15 box holding a fresh single ItemStack of item, with an optional
     * yellow plus in the corner when multiple is set.
     */
    public static void drawPropertiesIcon(GuiGraphicsExtractor graphics, Item item, int x, int y, int offsetX, int offsetY, float scale, int backgroundColor, boolean multiple) {
    	drawCustomRectangle(graphics, x, y, 15, 15, backgroundColor);
    	
    	if (multiple) {
    		graphics.text(font, "+", x + 2, y + 1, YELLOW); // Plus sign
    	}

    	graphics.pose().pushMatrix();
		graphics.pose().scale(scale, scale);
		
		// Scale coordinates!
		int iconX = Math.round((float) x / scale + offsetX);
		int iconY = Math.round((float) y / scale + offsetY);
		
		graphics.item(new ItemStack(item), iconX, iconY);
		
		graphics.pose().popMatrix();
    }

    public static void drawRoundedRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY) {
    	drawRoundedRectangle(graphics, x, y, sizeX, sizeY, getSectionBackgroundColor());
    }

    public static void drawRoundedRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int backgroundColor) {
    	// This overload supplies the configured border. The seven-argument form takes borderColor
    	// before backgroundColor, the reverse of drawCustomRectangle.
    	drawRoundedRectangle(graphics, x, y, sizeX, sizeY, getSectionBorderColor(), backgroundColor);
    }

    public static void drawRoundedRectangle(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int borderColor, int backgroundColor) {
		// The fill starts at x + 1 and the top and bottom edges stop one pixel short of both side
		// lines, so the four corner pixels are left out.
		graphics.fill(x + 1, y, x + sizeX, y + sizeY + 1, backgroundColor); // Background

		// Border
		graphics.horizontalLine(x + 1,   x + sizeX - 1, y,         borderColor);
		graphics.horizontalLine(x + 1,   x + sizeX - 1, y + sizeY, borderColor);
		graphics.verticalLine(  x,       y,             y + sizeY, borderColor);
		graphics.verticalLine(  x + sizeX, y,           y + sizeY, borderColor);
    }
    
	/**
	 * Background-only notched shape. The fill covers x to x + sizeX + 2, and side columns at x - 1
	 * and x + sizeX + 2 widen it to the same outer width as drawRectangleBorderless. The columns
	 * end at y + sizeY + 2 against the fill's y + sizeY + 3, leaving the corners open.
	 */
	public static void drawRoundedRectangleBorderless(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int backgroundColor) {
		graphics.fill(x, y - 1, x + sizeX + 2, y + sizeY + 3, backgroundColor); // Background
		graphics.verticalLine(x - 1,              y - 1, y + sizeY + 2, backgroundColor);
		graphics.verticalLine(x + sizeX + 2,      y - 1, y + sizeY + 2, backgroundColor);
    }

    /**
     * Square counterpart of drawRoundedRectangleBorderless, filling the full area from x - 1 to x
     * + sizeX + 3.
     */
    public static void drawRectangleBorderless(GuiGraphicsExtractor graphics, int x, int y, int sizeX, int sizeY, int backgroundColor) {
    	graphics.fill(x - 1, y - 1, x + sizeX + 3, y + sizeY + 3, backgroundColor);
    }
	
	public static void drawTextureSprite(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int textureWidth, int textureHeigh) {
        // A tint of -1 is 0xFFFFFFFF, opaque white, which leaves the texture's colours unchanged.
        drawTextureSpriteTinted(graphics, texture, x, y, u, v, textureWidth, textureHeigh, -1);
    }
	
	/**
	 * Draws exactly as drawTextureSprite does.
	 */
	public static void drawTextureSpriteZ(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int textureWidth, int textureHeigh) {
        drawTextureSpriteTinted(graphics, texture, x, y, u, v, textureWidth, textureHeigh, -1);
    }
	
	/**
	 * u and v are pixel offsets into a texture assumed to be 256 by 256. Using it on an image of
	 * another size samples the wrong region.
	 */
	public static void drawTextureSpriteTinted(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int width, int heigh, int shaderColor) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, width, heigh, 256, 256, shaderColor);
	}
	
	/**
	 * Samples a textureSize square at u, v of a 256 atlas and stretches it to scaleSize, e.g. a
	 * 16-pixel icon drawn at 8 pixels.
	 */
	public static void drawTextureSpriteScaled(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int scaleSize, int textureSize) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, scaleSize, scaleSize, textureSize, textureSize, 256, 256);
	}
    
	/**
	 * Draws a whole square image of textureSize pixels at its natural size, e.g. the 9-pixel heart
	 * and oxygen icons.
	 */
	public static void drawTexture(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, int textureSize) {
        drawTexture(graphics, texture, x, y, 0.0F, 0.0F, textureSize, textureSize, textureSize, textureSize);
    }
	
	public static void drawTextureTinted(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, int textureSize, int shaderColor) {
        drawTexture(graphics, texture, x, y, 0.0F, 0.0F, textureSize, textureSize, textureSize, textureSize, shaderColor);
	}
	
	public static void drawTexture(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int sizeX, int sizeY, int textureWidth, int textureHeight) {
		drawTexture(graphics, texture, x, y, u, v, sizeX, sizeY, textureWidth, textureHeight, -1);
	}

	public static void drawTexture(GuiGraphicsExtractor graphics, Identifier texture, int x, int y, float u, float v, int sizeX, int sizeY, int textureWidth, int textureHeight, int shaderColor) {
		graphics.blit(RenderPipelines.GUI_TEXTURED, texture, x, y, u, v, sizeX, sizeY, textureWidth, textureHeight, shaderColor);
	}

	public static int getSectionBackgroundColor() {
		// Read on every call, so a change to the section colour setting takes effect on the next
		// frame. The stored value is converted by Utils.getColor.
		return Utils.getColor(Data.cfg.settings.sectionsBackgroundColor);
	}

	public static int getSectionBorderColor() {
		return Utils.getColor(Data.cfg.settings.sectionsBorderColor);
	}
}

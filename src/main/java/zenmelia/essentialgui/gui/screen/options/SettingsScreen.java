/*
 * Builds a settings screen whose rows edit fields of the shared config object in place. On init it
 * adds a color-picker button and a done button, then builds a layout and puts a scrollable list of
 * option rows in its body. Each row holds one text widget, and that widget's change callback
 * writes straight back into a config section captured when the screen object was made. The list
 * decides only where each widget sits and draws it each frame. Rows are section headers, plain
 * text fields (optionally with an item preview), color fields and one numeric field.
 */
package zenmelia.essentialgui.gui.screen.options;

import java.util.List;
import java.util.function.Consumer;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.gui.screen.ScreenBase;
import zenmelia.essentialgui.gui.widgets.TextWidget;
import zenmelia.essentialgui.util.ScreenUtils;
import zenmelia.essentialgui.util.TextUtils;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_437;
import net.minecraft.class_6379;
import net.minecraft.class_8132;

import org.jetbrains.annotations.Nullable;

public class SettingsScreen extends ScreenBase {
	/**
	 * These five section references are read from Data.cfg once, when the screen object is
	 * created; every change lambda below assigns into these same objects, so edits reach the
	 * shared config directly and not a copy.
	 */
	private final ConfigData.ClientPlayerWorld clientPlayer = Data.cfg.client;
	private final ConfigData.PlayerWarningArea warning = Data.cfg.warning;
	private final ConfigData.PlayerEquipment equipment = Data.cfg.equipment;
	private final ConfigData.VanillaHudChanges vanilla = Data.cfg.vanilla;
	private final ConfigData.Settings settings = Data.cfg.settings;
	private OptionsListWidget optionsListWidget;
	private class_8132 layout;

	public SettingsScreen(class_437 parent) {
		super(parent, TextUtils.translate("screen.options.settings.title"));
	}

	@Override
	public void method_25426() {
		colorPickerButton();
		doneButton();

		// The layout must be assigned before the list is built, because the OptionsListWidget
		// constructor reads layout.method_57727() and layout.method_48998() to size itself;
		// swapping these two lines would hit a null layout.
		this.layout = new class_8132(this, 61, 33);
		this.optionsListWidget = new OptionsListWidget();
		this.layout.method_48999(optionsListWidget);
		// Besides being placed in the layout, the list is registered with the screen itself;
		// method_48222 runs last, after the list has been added.
		this.method_37063(optionsListWidget);
		this.layout.method_48222();
	}

	/**
	 * Non-static inner class, so it can read the enclosing screen's layout, config sections and
	 * fields such as field_22787 and field_22789.
	 */
	public class OptionsListWidget extends class_4265<OptionsListWidget.OptionEntry> {

		public OptionsListWidget() {
			// Every row gets the same height of 22; the top is placed 28 below the value from
			// layout.method_57727(), and the height comes from layout.method_48998().
			super(field_22787, field_22789, layout.method_57727() + 28, layout.method_48998(), 22);
			addEntries();
		}

		@Override
		public int method_25322() {
			// Fixed row width of 260 regardless of screen size.
			return 260;
		}

		@Override
		public int method_25342() {
			// Centers the rows: with field_22758 at 400, the left edge is (400 - 260) / 2 = 70.
			return ((field_22758 - method_25322()) / 2);
		}

		/**
		 * Left empty, so this hook draws nothing instead of the superclass's drawing.
		 */
		@Override
		public void method_57713(class_332 context) {
		}

		/**
		 * Also left empty, for the same reason as the hook above.
		 */
		@Override
		public void method_57715(class_332 context) {
		}
		
		public void addEntries() {
			// Entries are reset first, so calling this public method again rebuilds the rows
			// instead of appending a second copy.
			this.method_25339();
			
			// Every label key is this prefix plus a suffix, e.g. key + "client" gives
			// "screen.options.settings.client".
			String key = "screen.options.settings.";
			// Headers
			class_2561 CLIENT_HEADER = TextUtils.translate(key + "client");
			class_2561 WARNING_AREA_HEADER = TextUtils.translate(key + "warning");
			class_2561 QUIVER_HEADER = TextUtils.translate(key + "equipment.quiver");
			class_2561 ITEM_STOCK_HEADER = TextUtils.translate(key + "equipment.item_stock");
			class_2561 SECTIONS_COLORS_HEADER = TextUtils.translate(key + "sections");
			class_2561 BLOCK_OUTLINE_HEADER = TextUtils.translate(key + "block_outline");
			class_2561 TOOLTIPS_HEADER = TextUtils.translate(key + "tooltips");
			class_2561 MISC_HEADER = TextUtils.translate(key + "misc");
			
			// Settings
			class_2561 CLIENT_PREFIX_COLOR = TextUtils.translate(key + "client.prefix_color");
			class_2561 WARNING_TEXT_COLOR = TextUtils.translate(key + "warning.text_color");
			class_2561 WARNING_BED_ITEM = TextUtils.translate(key + "warning.bed_item");
			class_2561 QUIVER_EMPTY = TextUtils.translate(key + "equipment.quiver.text_color.empty");
			class_2561 QUIVER_INFINITE = TextUtils.translate(key + "equipment.quiver.text_color.infinite");
			class_2561 QUIVER_LOW = TextUtils.translate(key + "equipment.quiver.text_color.low");
			class_2561 QUIVER_PLENTY = TextUtils.translate(key + "equipment.quiver.text_color.plenty");
			class_2561 ITEM_STOCK_ITEM = TextUtils.translate(key + "equipment.item_stock.item");
			class_2561 ITEM_STOCK_COLOR = TextUtils.translate(key + "equipment.item_stock.text_color");
			class_2561 SECTIONS_BACKGROUND = TextUtils.translate(key + "sections.background");
			// Default-value tips reuse the "screen.default" key, with the default passed as a
			// format argument.
			class_2561 SECTIONS_BACKGROUND_TIP = TextUtils.translate("screen.default", "#000000B0");
			class_2561 SECTIONS_BORDERS = TextUtils.translate(key + "sections.borders");
			class_2561 SECTIONS_BORDERS_TIP = TextUtils.translate("screen.default", "#000000");
			class_2561 BLOCK_OUTLINE_COLOR = TextUtils.translate(key + "block_outline.color");
			// This tooltip key takes two arguments where the other tips take one.
			class_2561 BLOCK_OUTLINE_TIP = TextUtils.translate(key + "block_outline.tooltip", "#FFFFFFCC", "#00000073");
			class_2561 BLOCK_OUTLINE_THICKNESS = TextUtils.translate(key + "block_outline.thickness");
			class_2561 BLOCK_OUTLINE_THICKNESS_TIP = TextUtils.translate("screen.default", "2");
			class_2561 BLOCK_TAG = TextUtils.translate(key + "tooltips.block");
			class_2561 ENTITY_TAG = TextUtils.translate(key + "tooltips.entity");
			class_2561 ITEM_TAG = TextUtils.translate(key + "tooltips.item");
			class_2561 TAG_TIP = TextUtils.translate("screen.default", "#00DBFF");
			class_2561 SEPARATOR = TextUtils.translate(key + "misc.separator");
			
			// Rows appear in the order of these calls, each header directly followed by its
			// fields.
			this.addStaticHeader(CLIENT_HEADER);
			this.addTextField(CLIENT_PREFIX_COLOR, clientPlayer.prefixColor, f -> clientPlayer.prefixColor = f);
			
			this.addStaticHeader(WARNING_AREA_HEADER);
			this.addTextField(WARNING_TEXT_COLOR, warning.textColor, f -> warning.textColor = f);
			// Passing true turns on the item preview, which parses the field's text into an item
			// stack each frame.
			this.addTextField(WARNING_BED_ITEM, true, warning.bedItem, f -> warning.bedItem = f);
			
			this.addStaticHeader(QUIVER_HEADER);
			this.addTextField(QUIVER_EMPTY, equipment.quiver.colorEmpty, f -> equipment.quiver.colorEmpty = f);
			this.addTextField(QUIVER_INFINITE, equipment.quiver.colorInfinite, f -> equipment.quiver.colorInfinite = f);
			this.addTextField(QUIVER_LOW, equipment.quiver.colorLow, f -> equipment.quiver.colorLow = f);
			this.addTextField(QUIVER_PLENTY, equipment.quiver.colorPlenty, f -> equipment.quiver.colorPlenty = f);
			
			this.addStaticHeader(ITEM_STOCK_HEADER);
			this.addTextField(ITEM_STOCK_ITEM, true, equipment.stock.item, f -> equipment.stock.item = f);
			this.addTextField(ITEM_STOCK_COLOR, equipment.stock.textColor, f -> equipment.stock.textColor = f);
			
			this.addStaticHeader(SECTIONS_COLORS_HEADER);
			this.addColorField(SECTIONS_BACKGROUND, SECTIONS_BACKGROUND_TIP, settings.sectionsBackgroundColor, f -> settings.sectionsBackgroundColor = f);
			this.addColorField(SECTIONS_BORDERS, SECTIONS_BORDERS_TIP, settings.sectionsBorderColor, f -> settings.sectionsBorderColor = f);
			
			this.addStaticHeader(BLOCK_OUTLINE_HEADER);
			this.addColorField(BLOCK_OUTLINE_COLOR, BLOCK_OUTLINE_TIP, vanilla.blockOutline.color, f -> vanilla.blockOutline.color = f);
			// The only numeric row; its Consumer<Integer> is unboxed into the int thickness field.
			this.addNumericField(BLOCK_OUTLINE_THICKNESS, BLOCK_OUTLINE_THICKNESS_TIP, vanilla.blockOutline.thickness, f -> vanilla.blockOutline.thickness = f);
			
			this.addStaticHeader(TOOLTIPS_HEADER);
			this.addColorField(BLOCK_TAG, TAG_TIP, settings.blockPropertiesTagColor, f -> settings.blockPropertiesTagColor = f);
			this.addColorField(ENTITY_TAG, TAG_TIP, settings.entityPropertiesTagColor, f -> settings.entityPropertiesTagColor = f);
			this.addColorField(ITEM_TAG, TAG_TIP, settings.itemTooltipsTagColor, f -> settings.itemTooltipsTagColor = f);
			
			this.addStaticHeader(MISC_HEADER);
			this.addTextField(SEPARATOR, settings.separator, f -> settings.separator = f);
		}

		/**
		 * The helpers below each wrap one entry type and append it with method_25321.
		 */
		private void addStaticHeader(class_2561 header) {
			this.method_25321(new StaticHeaderEntry(header));
		}

		private void addColorField(class_2561 label, @Nullable class_2561 tooltip, String initialText, Consumer<String> onChange) {
			this.method_25321(new ColorFieldEntry(label, tooltip, initialText, onChange));
		}

		private void addNumericField(class_2561 label, class_2561 tooltip, int initialValue, Consumer<Integer> onChange) {
			this.method_25321(new NumericFieldEntry(label, tooltip, initialValue, onChange));
		}

		/**
		 * Overloads without a tooltip pass class_2561.method_43473(), an empty text component.
		 */
		private void addTextField(class_2561 label, boolean drawItemStack, String initialText, Consumer<String> onChange) {
			this.addTextField(label, class_2561.method_43473(), drawItemStack, initialText, onChange);
		}

		private void addTextField(class_2561 label, class_2561 tooltip, boolean drawItemStack, String initialText, Consumer<String> onChange) {
			this.method_25321(new TextFieldEntry(label, tooltip, drawItemStack, initialText, onChange));
		}

		/**
		 * Goes through the four-argument overload, which uses the TextFieldEntry constructor that
		 * sets drawItemStack to false.
		 */
		private void addTextField(class_2561 label, String initialText, Consumer<String> onChange) {
			this.addTextField(label, class_2561.method_43473(), initialText, onChange);
		}

		private void addTextField(class_2561 label, class_2561 tooltip, String initialText, Consumer<String> onChange) {
			this.method_25321(new TextFieldEntry(label, tooltip, initialText, onChange));
		}

		@Nullable
		public class_364 method_25399() {
			return super.method_25336();
		}

		/**
		 * Shared base so the list can hold headers and all field kinds as one entry type.
		 */
		public abstract class OptionEntry extends class_4265.class_4266<OptionEntry> {
		}

		public class StaticHeaderEntry extends OptionEntry {
			private final class_2561 categoryName;

			public StaticHeaderEntry(class_2561 categoryName) {
				this.categoryName = categoryName;
			}

			@Override
			public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
				// The header is drawn centered on the row's middle, x + entryWidth / 2, 4 pixels
				// below the row's top.
				context.method_27534(field_22793, this.categoryName, x + entryWidth / 2, y + 4, -1);
			}

			/**
			 * Headers return no children or narratable parts, so they take no input focus.
			 */
			public List<? extends class_364> method_25396() {
				return List.of();
			}

			public List<? extends class_6379> method_37025() {
				return List.of();
			}
		}

		public class TextFieldEntry extends OptionEntry {
			private final class_2561 label;
			private final boolean drawItemStack;
			private final TextWidget textWidget;

			public TextFieldEntry(class_2561 label, class_2561 tooltip, String initialText, Consumer<String> onChange) {
				this(label, tooltip, false, initialText, onChange);
			}

			public TextFieldEntry(class_2561 label, class_2561 tooltip, boolean drawItemStack, String initialText, Consumer<String> onChange) {
				this.label = label;
				this.drawItemStack = drawItemStack;
				// Created at 0, 0 because render sets its position on every frame.
				this.textWidget = ScreenUtils.field(0, 0, null, tooltip, initialText, onChange);
			}

			@Override
			public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
				context.method_27535(field_22793, this.label, x + 2, y + 4, -1);
				// With x = 70 and entryWidth = 260, an item field starts at 70 + 260 - 115 = 215
				// and a plain one at 245; the item field sits further left to leave room for the
				// preview.
				int xPos = drawItemStack ? x + entryWidth - 115 : x + entryWidth - 85;
				textWidget.method_46421(xPos);
				textWidget.method_46419(y);
				this.textWidget.method_25394(context, mouseX, mouseY, tickDelta);
				if (drawItemStack) {
					// Item rows have their width set to 100 here, so with the numbers above the
					// field spans 215 to 315.
					textWidget.method_25358(100);
					// method_1870(false) is applied only while this row is not focused.
					if (!method_25370()) {
						textWidget.method_1870(false);
					}
					// The stack is parsed from the current text on every frame and drawn 3 pixels
					// right of the field's end, level with its top: 315 + 3 = 318 in the example.
					class_1799 stack = Utils.getStackFromString(textWidget.method_1882());
					context.method_51427(stack, (textWidget.method_46426() + textWidget.method_25368() + 3), textWidget.method_46427());
				}
			}

			public List<? extends class_364> method_25396() {
				// The text widget is the only child, so clicks, keys and focus all go to it.
				return List.of(this.textWidget);
			}

			public List<? extends class_6379> method_37025() {
				// Narration likewise comes only from the text widget.
				return List.of(this.textWidget);
			}
		}

		public class ColorFieldEntry extends OptionEntry {
			private final class_2561 label;
			private final TextWidget textWidget;

			public ColorFieldEntry(class_2561 label, @Nullable class_2561 tooltip, String initialText, Consumer<String> onChange) {
				this.label = label;
				// Built at 0, 0 like the plain field; render places it each frame.
				this.textWidget = ScreenUtils.fieldColor(0, 0, null, tooltip, true, false, initialText, onChange);
			}

			@Override
			public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
				context.method_27535(field_22793, this.label, x + 2, y + 4, -1);
				// Placed 85 from the row's right end, matching plain text fields so the columns
				// line up.
				this.textWidget.method_46421(x + entryWidth - 85);
				this.textWidget.method_46419(y);
				this.textWidget.method_25394(context, mouseX, mouseY, tickDelta);
			}

			public List<? extends class_364> method_25396() {
				return List.of(this.textWidget);
			}

			public List<? extends class_6379> method_37025() {
				return List.of(this.textWidget);
			}
		}

		public class NumericFieldEntry extends OptionEntry {
			private final class_2561 label;
			private final TextWidget textWidget;

			public NumericFieldEntry(class_2561 label, class_2561 tooltip, int initialValue, Consumer<Integer> onChange) {
				this.label = label;
				// onChange receives an Integer rather than a String, and it feeds the int config
				// field.
				this.textWidget = ScreenUtils.fieldNumeric(0, 0, null, tooltip, initialValue, onChange);
			}

			@Override
			public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
				context.method_27535(field_22793, this.label, x + 2, y + 4, -1);
				// Width 30 at x + entryWidth - 45: with x = 70 the field spans 285 to 315, ending
				// at the same right edge as the 100-wide item field.
				textWidget.method_25358(30);
				textWidget.method_46421(x + entryWidth - 45);
				textWidget.method_46419(y);
				this.textWidget.method_25394(context, mouseX, mouseY, tickDelta);
			}

			public List<? extends class_364> method_25396() {
				// As in the other field rows, the single text widget is the only child and the
				// only source of narration.
				return List.of(this.textWidget);
			}

			public List<? extends class_6379> method_37025() {
				return List.of(this.textWidget);
			}
		}
	}
}

// Stand-in for Minecraft's key binding (net.minecraft.client.KeyMapping): its key, category and pressed state, set through the host's key presses.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
	private final String name;
	private final InputConstants.Type type;
	private int keyCode;
	private final Category category;
	private boolean down;
	private int clickCount;

	public KeyMapping(String name, int keyCode, Category category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, Category category) {
		this.name = name;
		this.type = type;
		this.keyCode = keyCode;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	/**
	 * The bound key's name as the controls screen shows it: a letter or digit key by its character
	 * (upper case, as the game shows it), other keys by their "key.keyboard.*" translation (F1-F25, the keypad's + and -,
	 * the Alt keys).
	 */
	public Component getTranslatedKeyMessage() {
		if ((keyCode >= 65 && keyCode <= 90) || (keyCode >= 48 && keyCode <= 57)) {
			return Component.literal(String.valueOf((char) keyCode));
		}
		String name;
		if (keyCode >= 290 && keyCode <= 314) name = "f" + (keyCode - 289);
		else if (keyCode == 334) name = "keypad.add";
		else if (keyCode == 333) name = "keypad.subtract";
		else if (keyCode == 342) name = "left.alt";
		else if (keyCode == 346) name = "right.alt";
		else name = "unknown";
		// Keys not listed above read as key.keyboard.unknown here, but the game names every key.
		return Component.translatable("key.keyboard." + name);
	}

	/** The key it is bound to now, as Fabric's getBoundKeyOf hands it out. */
	public InputConstants.Key getKey() {
		return new InputConstants.Key(type, keyCode);
	}

	/** Whether the key event is this mapping's key. */
	public boolean matches(net.minecraft.client.input.KeyEvent event) {
		return type == InputConstants.Type.KEYSYM && event.key() == keyCode;
	}

	public Category getCategory() {
		return category;
	}

	public boolean isDown() {
		return down;
	}

	/** Pressing counts a click; releasing only clears the held state. */
	public void setDown(boolean down) {
		// The game's setDown only sets the held state; here a press also counts a click.
		if (down && !this.down) clickCount++;
		this.down = down;
	}

	/** True once for each press since the last call. */
	public boolean consumeClick() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	/** A key-binding category, shown as "key.category.<namespace>.<path>". */
	public record Category(Identifier id) {
		public static final Category MULTIPLAYER = new Category(Identifier.withDefaultNamespace("multiplayer"));
		public static final Category MISC = new Category(Identifier.withDefaultNamespace("misc"));

		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}

// Stand-in for Minecraft's typed-character event (net.minecraft.client.input.CharacterEvent): code point and modifiers.
package net.minecraft.client.input;

public record CharacterEvent(int codepoint, int modifiers) {
	public CharacterEvent(int codepoint) {
		this(codepoint, 0);
	}

	/** As the game's StringUtil.isAllowedChatCharacter: no section sign, no control characters, no DEL. */
	public boolean isAllowedChatCharacter() {
		return codepoint != 167 && codepoint >= 32 && codepoint != 127;
	}

	public String codepointAsString() {
		return Character.toString(codepoint);
	}
}

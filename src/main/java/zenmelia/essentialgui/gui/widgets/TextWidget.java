/*
 * A 70×16 text field that turns a typed '&' into '§' and inserts each accepted character at the
 * cursor itself. The section sign is let through even when the base allowed-character check would
 * reject it.
 */
package zenmelia.essentialgui.gui.widgets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public class TextWidget extends EditBox {

    public TextWidget(int x, int y, Component tooltip) {
        super(Minecraft.getInstance().font, x, y, 70, 16, CommonComponents.EMPTY);
        if (tooltip != null) this.setTooltip(Tooltip.create(tooltip));
    }

    @Override
    public boolean charTyped(CharacterEvent characterEvent) {
        if(!this.isActive()) return false;

        int cp = characterEvent.codepoint();

        // Codepoint 38 is '&' and 167 is '§', so typed '&' codes arrive as section-sign formatting
        // codes.
        if(cp == 38) cp = 167; // & -> §

        // The allowed-character test still reports on the original typed character, so '§' is
        // checked separately to let it through.
        if(!characterEvent.isAllowedChatCharacter() && cp != 167) return false;

        String string = new String(Character.toChars(cp));

        String value = this.getValue();
        int pos = this.getCursorPosition();

        // The new character goes in at the cursor with no regard to any selected range, which is
        // left in the text.
        String newValue = value.substring(0, pos) + string + value.substring(pos);
        this.setValue(newValue);

        // The cursor moves to just after the inserted character.
        this.setCursorPosition(pos + 1);

        return true;
    }

}

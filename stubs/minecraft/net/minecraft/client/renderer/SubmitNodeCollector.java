// Stand-in for Minecraft's render submission collector (net.minecraft.client.renderer.SubmitNodeCollector): records the submitted text.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class SubmitNodeCollector {
	/** One submitted text: its plain string, colour and whether it has an outline. */
	public record SubmittedText(String text, int color, boolean outline) {}

	public final List<SubmittedText> texts = new ArrayList<>();

	public void submitText(Component text, int color, boolean outline) {
		texts.add(new SubmittedText(text.getString(), color, outline));
	}
}

// Stand-in for Minecraft's sign renderer base (net.minecraft.client.renderer.blockentity.AbstractSignRenderer): submits the sign's text lines with the outline flag.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.SignText;

public abstract class AbstractSignRenderer {
	public void submit(SignRenderState state, PoseStack pose, SubmitNodeCollector collector) {
		submitSignText(state, pose, collector, state.frontText);
		submitSignText(state, pose, collector, state.backText);
	}

	private void submitSignText(SignRenderState state, PoseStack pose, SubmitNodeCollector collector, SignText signText) {
		// Glowing text is drawn with an outline, plain text without.
		boolean outline = signText.hasGlowingText();
		int color = signText.color;
		for (Component line : signText.messages) {
			collector.submitText(line, color, outline);
		}
	}
}

// Stand-in for Minecraft's render pipeline registry (net.minecraft.client.renderer.RenderPipelines): named pipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderPipelines {
	public static final RenderPipeline GUI_TEXTURED = new RenderPipeline("minecraft:pipeline/gui_textured");
	public static final RenderPipeline CROSSHAIR = new RenderPipeline("minecraft:pipeline/crosshair");
}

/*
 * Draws a floating health label above the living entity under the crosshair, showing its health
 * rounded up and followed by a heart in red (§c). render narrows the crosshair hit down to a
 * living entity that is not an armor stand and has positive health, getYOffset picks a height
 * above its feet, and drawFloatingText renders the label facing the camera with a translucent
 * background at full brightness.
 */
package zenmelia.essentialgui.events;

import com.mojang.blaze3d.vertex.PoseStack;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.equine.Llama;
import net.minecraft.world.entity.animal.golem.CopperGolem;
import net.minecraft.world.entity.animal.rabbit.Rabbit;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.Mannequin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class EntitiesHealthPlate {
    private final ConfigData.PointedEntity config = Data.cfg.entity;

    private final Minecraft client = Minecraft.getInstance();

    public static final EntitiesHealthPlate INSTANCE = new EntitiesHealthPlate();


    public void render(PoseStack poseStack) {
        if(!this.config.healthPlate) return;
        // A null hitResult also fails this pattern match, so no separate null check is needed.
        if(!(this.client.hitResult instanceof EntityHitResult hit)) return;
        if(!(hit.getEntity() instanceof LivingEntity living)) return;
        if(living instanceof ArmorStand) return;

        // Health is rounded up, so 0.3 shows as 1 and 19.5 as 20; the label disappears only at 0
        // or below.
        int health = Mth.ceil(living.getHealth());
        if(health <= 0) return;

        String label = "%d §c❤".formatted(health);
        float offsetY = getYOffset(living);
        Vec3 pos = living.position().add(0, offsetY, 0);

        drawFloatingText(poseStack, label, pos);
    }

    /**
     * Returns the label height above the entity's feet: half a block over the hitbox when unnamed,
     * 0.8 over it when named, and 0.8 for CopperGolem, Llama, Player and Rabbit regardless of
     * name; a player 1.8 tall gets 2.6.
     */
    private float getYOffset(LivingEntity entity) {
        float height = entity.getBbHeight();
        float base = height + 0.8F;

        boolean hasName = entity.hasCustomName();

        // put name tag higher for entities that have their own or looks like they have
        // (an if chain: type patterns in switch need Java 21, the build targets Java 17)
            // Mannequins show their own tag, so the label rises above it only when named.
            if (entity instanceof Mannequin) return hasName ? height + 1.02F : height + 0.5F;
            if (entity instanceof CopperGolem) return base;
            if (entity instanceof Llama) return base;
            if (entity instanceof Player) return base;
            if (entity instanceof Rabbit) return base;
            // position vanilla tooltip text higher for general cases
            return hasName ? base : height + 0.5F;
    }

    private void drawFloatingText(PoseStack poseStack, String label, Vec3 pos) {
        Camera camera = this.client.gameRenderer.getMainCamera();
        Vec3 camPos = camera.position();

        double x = pos.x - camPos.x;
        double y = pos.y - camPos.y;
        double z = pos.z - camPos.z;

        poseStack.pushPose();
        poseStack.translate(x, y, z);
        // The camera rotation turns the text to face the viewer.
        poseStack.mulPose(camera.rotation());

        // scale to make readable
        poseStack.scale(0.025f, -0.025f, 0.025f);

        // The matrix is taken after the scale, so font units of 0.025 blocks each apply; a
        // 20-unit-wide label is half a block wide.
        Matrix4f matrix = poseStack.last().pose();
        MultiBufferSource bufferSource = this.client.renderBuffers().bufferSource();
        Font font = this.client.font;
        Font.DisplayMode displayMode = Font.DisplayMode.NORMAL;

        // center text
        float labelX = -font.width(label) / 2.0F;
        // The opacity option value is scaled to 0-255 and placed in the alpha byte with black RGB;
        // 0.25 gives (int) 63.75 = 63, i.e. 63 << 24.
        int background = (int)(this.client.options.getBackgroundOpacity(0.25F) * 255.0F) << 24;
        int light = 15728880; // 0xF000F0 - full bright

        // Color -1 is opaque white for the number, while §c turns the heart red; the shadow is
        // off.
        font.drawInBatch(label, labelX, 0.0F, -1, false, matrix, bufferSource, displayMode, background, light);

        poseStack.popPose();
    }
}

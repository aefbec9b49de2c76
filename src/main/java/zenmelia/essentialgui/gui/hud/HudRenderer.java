/*
 * Abstract base for HUD overlays that captures the client's camera entity, player, level, camera
 * block position, the chunk holding it and the GUI-scaled window size once, when constructed.
 * Subclasses then draw in render using these fixed values. Helpers report the crosshair hit and
 * key states. Call hasHit before getBlockHit or getEntityHit.
 */
package zenmelia.essentialgui.gui.hud;

import zenmelia.essentialgui.events.KeyMappings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class HudRenderer {
    protected final Minecraft client = Minecraft.getInstance();
    protected final Font font = client.font;
    protected final Entity camera;
    protected final LocalPlayer player;
    protected final Level level;
    protected final BlockPos cameraPos;
    protected final LevelChunk chunk;
    protected final int width;
    protected final int height;

    protected final int WHITE = 0xFFFFFFFF;

    /**
     * Needs a camera entity and a loaded level, because blockPosition and getChunkAt are called on
     * them directly. Positions and sizes are not refreshed later, so build a new instance to see
     * current values.
     */
    public HudRenderer() {
        this.camera = client.getCameraEntity();
        this.player = client.player;
        this.level = client.level;
        this.cameraPos = camera.blockPosition();
        this.chunk = level.getChunkAt(cameraPos);
        this.width = client.getWindow().getGuiScaledWidth();
        this.height = client.getWindow().getGuiScaledHeight();
    }

    /**
     * @return true jika tombol tab list sedang ditekan
     */
    protected boolean isTabDown() {
        // Requires not singleplayer, and either a remote server or a hosted LAN world with more
        // than one player, as the game shows the tab list then.
        return client.options.keyPlayerList.isDown()
                && !client.isSingleplayer()
                && (client.getSingleplayerServer() == null
                || client.getSingleplayerServer().getPlayerList().getPlayers().size() > 1);
    }

    /**
     * Returns false when there is no crosshair target. Check the type here first, because the
     * casts in getBlockHit and getEntityHit throw ClassCastException for any other hit type.
     */
    protected boolean hasHit(HitResult.Type type) {
        return client.hitResult != null && client.hitResult.getType() == type;
    }

    protected BlockHitResult getBlockHit() {
        return (BlockHitResult) client.hitResult;
    }

    protected EntityHitResult getEntityHit() {
        return (EntityHitResult) client.hitResult;
    }

    protected boolean isAltDown() {
        return KeyMappings.contextualMenu.isDown();
    }

    /**
     * Implementations draw from the state captured at construction, not from live client fields.
     */
    public abstract void render(GuiGraphicsExtractor graphics);
}

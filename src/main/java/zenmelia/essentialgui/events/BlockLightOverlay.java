/*
 * Marks floor blocks that have a block light of zero with a small X drawn in world space, using a
 * set of positions rescanned every few game ticks from a sphere around the player. render is the
 * entry point: it checks the config, clears the cache when the level object changes, rescans
 * through updateBlocksToRender once enough ticks have passed, and then calls drawCrosses for each
 * cached position. updateBlocksToRender fills blocksToRender by testing each position with
 * isValidSpawnBlock, and drawCrosses reads the block above again to lift the mark over a single
 * snow layer. The level field is set in render and read by the other methods, so they depend on
 * render having run first.
 */
package zenmelia.essentialgui.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;
import zenmelia.essentialgui.util.Utils;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class BlockLightOverlay {
    private final ConfigData.MiscFeatures.BlockLightOverlay config = Data.cfg.misc.blockOverlay;

    private final Minecraft client = Minecraft.getInstance();
    private Level level;
    private Level lastLevel = null;

    /**
     * Rescan period in game ticks: a scan at tick 100 makes the next one due at tick 103 or later.
     */
    private final long TICK_INTERVAL = 3;
    private long lastUpdateTick = 0;

    /**
     * Positions found by the last scan, stored as immutable copies; emptied on a level change and
     * at the start of every scan.
     */
    private final Set<BlockPos> blocksToRender = new HashSet<>();

    public static final BlockLightOverlay INSTANCE = new BlockLightOverlay();


    public void render(PoseStack poseStack) {
        if(!this.config.enabled || this.client.player == null || this.client.level == null || !Utils.isOverworld()) return;

        level = this.client.level;

        // A new level object invalidates every cached position; resetting lastUpdateTick to 0
        // makes this same call rescan once game time is at least 3.
        if (level != lastLevel) {
            lastLevel = level;
            lastUpdateTick = 0;
            blocksToRender.clear();
        }

        // Periodic refresh
        long currentTick = level.getGameTime();
        if (currentTick - lastUpdateTick >= TICK_INTERVAL) {
            lastUpdateTick = currentTick;
            updateBlocksToRender();
        }

        // Nothing to draw, so the camera and the line buffer are not fetched.
        if(blocksToRender.isEmpty()) return;

        Camera camera = this.client.gameRenderer.getMainCamera();
        Vec3 camPos = camera.position();

        // One LINES buffer is fetched per frame and shared by every cross drawn below.
        VertexConsumer vc = this.client.renderBuffers().bufferSource().getBuffer(RenderTypes.LINES);

        for(BlockPos pos : this.blocksToRender) {
            drawCrosses(poseStack, vc, pos, camPos);
        }
    }

    /**
     * Scans a cube of side 2*radius+1 around the player's block and keeps the positions inside the
     * sphere; with radius 8 that is 17^3 = 4913 cells tested, each costing three block-state reads
     * in isValidSpawnBlock.
     */
    private void updateBlocksToRender() {
        blocksToRender.clear();

        LocalPlayer player = this.client.player;
        BlockPos playerPos = player.blockPosition();
        final int radius = this.config.radius;
        final int radiusSquared = Mth.square(radius);
        // One mutable position is reused for the whole scan; only accepted cells are copied into a
        // new BlockPos, because the set must not hold an object that keeps changing.
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();

        for(int dx = -radius; dx <= radius; dx++) {
            for(int dy = -radius; dy <= radius; dy++) {
                for(int dz = -radius; dz <= radius; dz++) {
                    mutable.set(playerPos.getX() + dx, playerPos.getY() + dy, playerPos.getZ() + dz);

                    // Skip if outside spherical radius
                    if (mutable.distSqr(playerPos) > radiusSquared) continue;

                    if (isValidSpawnBlock(mutable)) blocksToRender.add(new BlockPos(mutable));
                }
            }
        }
    }

    /**
     * Treats pos as the floor: its top face must be sturdy and occluding, the two blocks above
     * must lack collision (or be replaceable, with a one-layer snow allowed only directly above),
     * the block above must hold no fluid and be no button, lever or tripwire hook, and block light
     * there must be zero. Sky light is not read, so open ground qualifies the same by day and by
     * night.
     */
    private boolean isValidSpawnBlock(BlockPos pos) {
        BlockState base = level.getBlockState(pos);
        BlockPos posAbove = pos.above();
        BlockPos posAboveAbove = posAbove.above();
        BlockState stateAbove = level.getBlockState(posAbove);
        BlockState stateAboveAbove = level.getBlockState(posAboveAbove);
        Block blockAbove = stateAbove.getBlock();
        // Light is sampled in the block above the floor, where a mob would stand, not in the floor
        // itself.
        int light = level.getBrightness(LightLayer.BLOCK, posAbove);

        // prevent rendering in fluids
        if(level.getFluidState(posAbove).getType() != Fluids.EMPTY) return false;
        // prevent button and lever false positives
        boolean excludedBlocks = blockAbove instanceof ButtonBlock || blockAbove instanceof LeverBlock || blockAbove instanceof TripWireHookBlock;
        // surface is cube and opaque
        boolean solidGround = base.isFaceSturdy(level, pos, Direction.UP) && base.canOcclude();
        // allow snow layer of 1
        boolean thinSnow = blockAbove instanceof SnowLayerBlock && stateAbove.getValue(BlockStateProperties.LAYERS) == 1;
        // the 2 blocks above must be free of collision
        boolean noCollisionAbove = !excludedBlocks && (stateAbove.isAir() || stateAbove.getCollisionShape(level, posAbove).isEmpty() || stateAbove.canBeReplaced() || thinSnow);
        // Unlike the block directly above, a snow layer here gets no special allowance.
        boolean noCollisionAboveAbove  = stateAboveAbove.isAir() || stateAboveAbove.getCollisionShape(level, posAboveAbove).isEmpty() || stateAboveAbove.canBeReplaced();
        boolean validAbove  = noCollisionAbove && noCollisionAboveAbove;
        // must be dark enough for mob to appear
        boolean darkEnough = light == 0;

        return solidGround && validAbove && darkEnough;
    }

    private void drawCrosses(PoseStack poseStack, VertexConsumer vc, BlockPos pos, Vec3 camPos) {
        BlockState stateAbove = level.getBlockState(pos.above());

        // slightly offset to prevent flickering
        double offset = 1.0010000467300415;

        // adjust height for thin snow layers
        if(stateAbove.getBlock() instanceof SnowLayerBlock && stateAbove.getValue(BlockStateProperties.LAYERS) == 1) {
            // Raises the cross 0.125 above the floor's top face so it sits on the thin snow
            // instead of inside it.
            offset = 1.125;
        }

        // camera-relative coordinates
        double x = pos.getX() - camPos.x;
        // Subtracting the camera position makes the cross camera-relative; a floor at y 64 seen
        // from a camera at y 65.62 gives 64 - 65.62 + 1.001 = -0.619.
        double y = pos.getY() - camPos.y + offset;
        double z = pos.getZ() - camPos.z;

        // The push is paired with the pop at the end, so this translation does not leak into the
        // caller's pose stack.
        poseStack.pushPose();
        poseStack.translate(x, y, z);

        // get current transformation from pose stack
        Matrix4f matrix = poseStack.last().pose();

        // Color and thickness are read from the config on every call, so edits take effect on the
        // next frame.
        final int color = Utils.getColor(this.config.color);
        final float lineWidth = this.config.thickness;

        // draw an "X" cross on the block surface
        vc.addVertex(matrix, 0.25F, 0.0F, 0.25F).setColor(color).setNormal(0.70710677F, 0.0F, 0.70710677F).setLineWidth(lineWidth);
        // Vertices pair into segments: the previous vertex and this one form the
        // (0.25,0.25)-(0.75,0.75) diagonal, the next two form (0.75,0.25)-(0.25,0.75); each pair
        // shares a unit normal along its direction, with 0.70710677 being 1/√2 per axis.
        vc.addVertex(matrix, 0.75F, 0.0F, 0.75F).setColor(color).setNormal(0.70710677F, 0.0F, 0.70710677F).setLineWidth(lineWidth);
        vc.addVertex(matrix, 0.75F, 0.0F, 0.25F).setColor(color).setNormal(-0.70710677F, 0.0F, 0.70710677F).setLineWidth(lineWidth);
        vc.addVertex(matrix, 0.25F, 0.0F, 0.75F).setColor(color).setNormal(-0.70710677F, 0.0F, 0.70710677F).setLineWidth(lineWidth);

        poseStack.popPose();
    }
}

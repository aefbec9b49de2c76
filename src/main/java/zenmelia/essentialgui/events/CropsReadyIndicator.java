/*
 * Marks fully grown crops, sweet berry bushes and nether wart near the player with a floating item
 * icon above each, and optionally with HAPPY_VILLAGER particles. render rescans through
 * updateHarvestableBlocks every 20 game ticks, whenever the player's block position changes, or
 * when the level changes, and on every frame draws from the cached set. isHarvestable decides
 * ripeness and getHarvestIcon picks the texture. drawHarvestIcon and emitHarvestParticles both
 * read the level and currentTick fields that render sets just before calling them, so they depend
 * on render having run.
 */
package zenmelia.essentialgui.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;

import zenmelia.essentialgui.config.ConfigData;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class CropsReadyIndicator {
    private final ConfigData.MiscFeatures.CropsReadyIndicator config = Data.cfg.misc.cropsReady;

    private final Minecraft client = Minecraft.getInstance();
    private Player player;
    private Level level;
    private Level lastLevel;

    private final int UPDATE_INTERVAL = 20;
    /**
     * Fallback icon for a block with no entry in VANILLA_CROPS, such as a CropBlock subclass not
     * listed there.
     */
    private final Identifier DEFAULT_ICON = Identifier.parse("minecraft:textures/item/wooden_hoe.png");

    /**
     * Positions found ripe by the last scan; cleared and refilled on every rescan.
     */
    private final Set<BlockPos> harvestableBlocks = new HashSet<>();

    /**
     * lastLevel starts null, so the first render always rescans whatever this initial position is.
     */
    private BlockPos lastPlayerBlockPos = BlockPos.ZERO;
    /**
     * Set by render and read by drawHarvestIcon for the bounce phase.
     */
    private long currentTick;
    private long lastUpdateTick = 0;


    public static final CropsReadyIndicator INSTANCE = new CropsReadyIndicator();


    public void render(PoseStack poseStack) {
        if(!this.config.enabled || this.client.player == null || this.client.level == null) return;

        this.player = this.client.player;
        this.level = this.client.level;

        // Periodic refresh, or when the player moved to another block
        this.currentTick = this.level.getGameTime();
        BlockPos playerPos = this.player.blockPosition();
        // Rescans every 20 ticks, or at once when the player steps into another block or level, so
        // icons keep up with movement and no position of the old level is drawn.
        if (this.currentTick - this.lastUpdateTick >= this.UPDATE_INTERVAL || !playerPos.equals(this.lastPlayerBlockPos) || this.level != this.lastLevel) {
            this.lastLevel = this.level;
            this.lastUpdateTick = this.currentTick;
            this.lastPlayerBlockPos = playerPos;
            updateHarvestableBlocks(playerPos);
        }

        if(this.harvestableBlocks.isEmpty()) return;

        Camera camera = this.client.gameRenderer.getMainCamera();
        Vec3 camPos = camera.position();

        for(BlockPos pos : this.harvestableBlocks) {
            // A cached position is drawn until the next rescan even if the crop has been broken;
            // its state is read again each frame, so a block that is no longer a listed crop shows
            // DEFAULT_ICON.
            if(this.config.item) drawHarvestIcon(poseStack, this.level.getBlockState(pos), pos, camPos, camera.rotation());
            // currentTick only changes between ticks, so every frame drawn during a tick that is a
            // multiple of 101 emits one particle per ripe block, not just the first frame.
            if(this.config.particles && this.currentTick % 101 == 0) emitHarvestParticles(pos, 1);
        }
    }

    /**
     * Tests every position in the cube of side 2*radius+1 but keeps only those whose block centre
     * lies within radius of the player's block centre; with radius 5 the corner at offset (5,5,5)
     * has squared distance 75 > 25 and is skipped.
     */
    private void updateHarvestableBlocks(BlockPos playerPos) {
        this.harvestableBlocks.clear();
        int radius = this.config.radius;
        Vec3 center = playerPos.getCenter();
        double maxDistSq = radius * radius; // Spherical distance check

        BlockPos min = playerPos.offset(-radius, -radius, -radius);
        BlockPos max = playerPos.offset(radius, radius, radius);

        // Iterate over ALL blocks in the cube, but only check those in the sphere
        for(BlockPos pos : BlockPos.betweenClosed(min, max)) {
            // Check if block is within spherical radius
            if(pos.getCenter().distanceToSqr(center) > maxDistSq) continue;

            BlockState state = this.level.getBlockState(pos);
            // betweenClosed hands out one reused mutable position, so each kept one must be copied
            // with immutable() before it goes into the set.
            if(isHarvestable(state)) this.harvestableBlocks.add(pos.immutable());
        }
    }

    /**
     * Draws a 32-unit textured square scaled by 0.015 to 0.48 blocks wide, centred over the block
     * 1.5 blocks above its base, plus an optional bounce.
     */
    private void drawHarvestIcon(PoseStack poseStack, BlockState state, BlockPos pos, Vec3 camPos, Quaternionf rotation) {
        // Adding the level's tick rate only shifts the phase; time still advances once per tick.
        float time = this.currentTick + this.level.tickRateManager().tickrate();
        double rawBounce = Math.sin(time * 0.1) * 0.5;
        // Squaring the sine keeps the bounce non-negative: rawBounce lies in [-0.5, 0.5], so
        // bounce lies in [0, 0.125] blocks and peaks twice in each sine period of about 63 ticks.
        double bounce = this.config.bounce ? (rawBounce * rawBounce) * 0.5 : 0;

        double x = pos.getX() - camPos.x + 0.5;
        double y = pos.getY() - camPos.y + 1.5 + bounce;
        double z = pos.getZ() - camPos.z + 0.5;

        poseStack.pushPose();
        poseStack.translate(x, y, z);
        // Applying the camera rotation turns the square to face the viewer.
        poseStack.mulPose(rotation);

        // scale to make icon readable
        float scale = 0.015f;
        // The negative y scale flips the vertical axis, matching the flipped V coordinates of the
        // vertices below.
        poseStack.scale(scale, -scale, scale);

        Identifier icon = getHarvestIcon(state);
        VertexConsumer vc = this.client.renderBuffers().bufferSource().getBuffer(RenderTypes.text(icon));
        Matrix4f matrix = poseStack.last().pose();

        float halfSize = 16.0f;

        // Flip the V coordinates (swap 1.0 and 0.0)
        int light = LevelRenderer.getLightCoords(this.level, pos);
        vc.addVertex(matrix, -halfSize,  halfSize, 0).setUv(0, 1).setLight(light).setColor(255, 255, 255, 255);
        vc.addVertex(matrix,  halfSize, halfSize, 0).setUv(1, 1).setLight(light).setColor(255, 255, 255, 255);
        vc.addVertex(matrix,  halfSize, -halfSize, 0).setUv(1, 0).setLight(light).setColor(255, 255, 255, 255);
        vc.addVertex(matrix, -halfSize, -halfSize, 0).setUv(0, 0).setLight(light).setColor(255, 255, 255, 255);

        poseStack.popPose();
    }

    /**
     * Icon textures keyed by block; Map.of builds an unmodifiable map.
     */
    private final Map<Block, Identifier> VANILLA_CROPS = Map.of(
            Blocks.WHEAT, Identifier.parse("minecraft:textures/item/wheat.png"),
            Blocks.CARROTS, Identifier.parse("minecraft:textures/item/carrot.png"),
            Blocks.POTATOES, Identifier.parse("minecraft:textures/item/potato.png"),
            Blocks.BEETROOTS, Identifier.parse("minecraft:textures/item/beetroot.png"),
            Blocks.SWEET_BERRY_BUSH, Identifier.parse("minecraft:textures/item/sweet_berries.png"),
            Blocks.NETHER_WART, Identifier.parse("minecraft:textures/item/nether_wart.png")
    );

    private Identifier getHarvestIcon(BlockState state) {
        // textures from block map; return default texture if block is not found
        return VANILLA_CROPS.getOrDefault(state.getBlock(), this.DEFAULT_ICON);
    }

    private boolean isHarvestable(BlockState state) {
        Block block = state.getBlock();

        // Each CropBlock is judged by its own age and max age, so crops with different growth
        // stages are handled alike; beetroots are ripe at 3, wheat at 7.
        if(block instanceof CropBlock crop) return crop.getAge(state) >= crop.getMaxAge();

        // berry bush & nether wart
        if((block instanceof SweetBerryBushBlock || block instanceof NetherWartBlock) && state.getProperties().contains(BlockStateProperties.AGE_3))
            return state.getValue(BlockStateProperties.AGE_3) >= 3;

        // Any other block, including a bush or wart whose state lacks AGE_3, is never marked.
        return false;
    }

    /**
     * Spawns amount particles one block above the block's base at its horizontal centre, each
     * shifted by up to 0.2 on x and z, with zero velocity.
     */
    private void emitHarvestParticles(BlockPos pos, int amount) {
        Vec3 spawnPosition = new Vec3(pos.getX() + 0.5, pos.getY() + 1.0, pos.getZ() + 0.5);
        for (int i = 0; i < amount; i++) {
            double offsetX = ThreadLocalRandom.current().nextDouble(-0.2, 0.2);
            double offsetZ = ThreadLocalRandom.current().nextDouble(-0.2, 0.2);
            this.level.addParticle(ParticleTypes.HAPPY_VILLAGER, spawnPosition.x + offsetX, spawnPosition.y, spawnPosition.z + offsetZ, 0.0, 0.0, 0.0);
        }
    }
}

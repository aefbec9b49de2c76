package example;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zenmelia.essentialgui.config.Data;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import com.mojang.blaze3d.vertex.PoseStack;

import org.lwjgl.glfw.GLFW;

/**
 * The overlays job: the world overlays drawn at the end of each world frame (block light, crops ready,
 * health plate) and the held map. Prints what the frame put in the client's buffers.
 */
public final class OverlaysJob {
	private OverlaysJob() {
	}

	static void run() {
		Host.world();
		System.out.println("Block light overlay, off (the default):");
		printMarks();
		System.out.println("F7 turns it on; level 1 (only the torch's own block lit):");
		Host.press(GLFW.GLFW_KEY_F7);
		printMarks();
		// Spread by the light rule below, with the torch's level set to 14.
		System.out.println("Level 1 with the torch's light spread (one less a block, as the light engine does), a few ticks later:");
		spreadLight(Host.TORCH_POS, 14);
		Host.level.gameTime += 3;
		printMarks();
		Host.world();
		// A block without collision takes the torch's place, lit to 7 by the spread below.
		Block redstoneTorch = new Block();
		redstoneTorch.hasCollision = false;
		Host.level.blockStates.put(Host.TORCH_POS, redstoneTorch.defaultBlockState());
		spreadLight(Host.TORCH_POS, 7);
		System.out.println("Level 2 (a redstone torch, light 7, instead of the torch):");
		printMarks();
		System.out.println("Level 2 in the Nether:");
		Host.level.dimension = net.minecraft.world.level.Level.NETHER;
		// Same blocks and light; only the dimension changes.
		printMarks();
		Host.press(GLFW.GLFW_KEY_F7);

		Host.world();
		System.out.println("Crops ready indicator, off (the default):");
		printIcons();
		Data.cfg.misc.cropsReady.enabled = true;
		System.out.println("On; level 1 (ripe wheat at " + Host.WHEAT_POS.toShortString() + "):");
		printIcons();
		Host.world();
		Host.level.blockStates.put(Host.WHEAT_POS, Blocks.WHEAT.defaultBlockState().setValue(BlockStateProperties.AGE_7, 3));
		Host.level.blockStates.put(new BlockPos(-1, 64, 2), Blocks.CARROTS.defaultBlockState().setValue(BlockStateProperties.AGE_7, 7));
		Host.level.blockStates.put(new BlockPos(1, 64, -2), Blocks.SWEET_BERRY_BUSH.defaultBlockState().setValue(BlockStateProperties.AGE_3, 3));
		Host.level.blockStates.put(new BlockPos(2, 64, -2), Blocks.SWEET_BERRY_BUSH.defaultBlockState().setValue(BlockStateProperties.AGE_3, 2));
		// 5959 is 41 ticks before 6000, the clock of level 1.
		Host.level.gameTime = 5959; // another world, its clock behind the first one's, on a tick that lets particles out
		System.out.println("Level 2, its clock 41 ticks behind level 1 (wheat at age 3, ripe carrots at (-1, 64, 2), berry bushes at age 3 and 2):");
		printIcons();
		System.out.println("  particles: " + Host.level.particles.size() + " " + Host.level.particles.stream().map(p -> p.replaceAll(" @.*", "")).distinct().toList());
		Data.cfg.misc.cropsReady.enabled = false;

		Host.world();
		System.out.println("Health plate (Pointed Entity's healthPlate), off (the default), looking at the cow:");
		Host.mc.hitResult = new EntityHitResult(Host.cow);
		printTexts();
		Data.cfg.entity.healthPlate = true;
		System.out.println("On, looking at the cow (7 health):");
		printTexts();
		Host.zombie.setHealth(12.5F);
		Host.mc.hitResult = new EntityHitResult(Host.zombie);
		System.out.println("Looking at the zombie (12.5 health):");
		printTexts();
		Data.cfg.entity.healthPlate = false;

		Host.world();
		heldMap();
	}

	/** Renders one world frame as the game does, the camera at the player's eyes; returns the client's buffers with what it drew. */
	private static MultiBufferSource.BufferSource worldFrame() {
		MultiBufferSource.BufferSource buffers = Host.mc.renderBuffers().bufferSource();
		// Cleared first so the buffers hold only this frame's draws.
		buffers.vertices.clear();
		buffers.texts.clear();
		// The camera sits 1.62 above the player's feet, which is eye height.
		Host.mc.gameRenderer.getMainCamera().position = Host.player.position().add(0, 1.62, 0);
		Host.mc.gameRenderer.renderLevel(net.minecraft.client.DeltaTracker.ONE);
		return buffers;
	}

	/** The light a source gives the air blocks above the floor: its level less one per block walked. */
	private static void spreadLight(BlockPos source, int level) {
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++) {
				BlockPos pos = new BlockPos(x, 64, z);
				// The distance is counted in whole blocks along x, y and z. For example, a source
				// of 14, three blocks off in x and one in z on its own layer, gives 14 - 3 - 1 =
				// 10.
				int light = level - Math.abs(x - source.getX()) - Math.abs(64 - source.getY()) - Math.abs(z - source.getZ());
				// Only lit blocks get an entry. A level of 0 or less is not stored.
				if (light > 0) Host.level.blockLight.put(pos, light);
			}
		}
	}

	/** The floor (x -4..4 across, z -4..4 down) with X where a cross is drawn on a block's top; the crosses' first corners tell the block. */
	private static void printMarks() {
		List<MultiBufferSource.BufferSource.Vertex> vertices = worldFrame().vertices;
		Vec3 cam = Host.mc.gameRenderer.getMainCamera().position();
		List<BlockPos> marked = new ArrayList<>();
		// Each cross is read as groups of four vertices, and only the first of each group is used.
		for (int i = 0; i < vertices.size(); i += 4) {
			MultiBufferSource.BufferSource.Vertex v = vertices.get(i);
			// Vertices are relative to the camera, so the camera's position is added back.
			// Subtracting 0.5 moves a corner on a block top at y 64 down into the floor block at
			// 63.
			marked.add(new BlockPos(Mth.floor(v.x + cam.x), Mth.floor(v.y + cam.y - 0.5), Mth.floor(v.z + cam.z)));
		}
		System.out.println("  " + marked.size() + " blocks marked" + (vertices.isEmpty() ? "" : ", " + vertices.get(0).renderType
				+ String.format(" #%08X width %.0f", vertices.get(0).color, vertices.get(0).lineWidth)));
		if (marked.isEmpty()) return;
		for (int z = -4; z <= 4; z++) {
			StringBuilder row = new StringBuilder("    z=" + String.format("%2d ", z));
			for (int x = -4; x <= 4; x++) {
				BlockPos floor = new BlockPos(x, 63, z);
				// T marks the floor under the torch, drawn only where no cross is.
				row.append(marked.contains(floor) ? " X" : floor.above().equals(Host.TORCH_POS) ? " T" : " .");
			}
			System.out.println(row);
		}
	}

	/** The icons drawn over crops: the texture and the block under each (the middle of its four corners, 1.5 below). */
	private static void printIcons() {
		List<MultiBufferSource.BufferSource.Vertex> vertices = worldFrame().vertices;
		Vec3 cam = Host.mc.gameRenderer.getMainCamera().position();
		System.out.println("  " + vertices.size() / 4 + " icons");
		// Steps four vertices at a time, so a trailing group with fewer than four is skipped.
		for (int i = 0; i + 3 < vertices.size(); i += 4) {
			double x = 0, y = 0, z = 0;
			for (int j = i; j < i + 4; j++) {
				x += vertices.get(j).x / 4.0;
				y += vertices.get(j).y / 4.0;
				z += vertices.get(j).z / 4.0;
			}
			// The icon's middle is taken 1.5 below, which lands in the block under the icon.
			BlockPos pos = new BlockPos(Mth.floor(x + cam.x), Mth.floor(y + cam.y - 1.5), Mth.floor(z + cam.z));
			System.out.println("    " + vertices.get(i).renderType + " over " + pos.toShortString() + " (" + Host.level.getBlockState(pos) + ")");
		}
	}

	/** The texts drawn in the world, at their world position. */
	private static void printTexts() {
		List<MultiBufferSource.BufferSource.Text> texts = worldFrame().texts;
		Vec3 cam = Host.mc.gameRenderer.getMainCamera().position();
		if (texts.isEmpty()) System.out.println("  no text");
		for (MultiBufferSource.BufferSource.Text text : texts) {
			// Locale.ROOT keeps the decimal point a dot whatever the default locale.
			System.out.println(String.format(Locale.ROOT, "  \"%s\" at (%.2f, %.2f, %.2f), colour #%08X", text.text(), text.x() + cam.x, text.y() + cam.y, text.z() + cam.z, text.color()));
		}
	}

	/** The held map: a filled map in the main hand, the off hand free; vanilla's two-handed map, then the mod's (right click up, then held). */
	private static void heldMap() {
		ItemStack map = new ItemStack(Items.FILLED_MAP);
		map.set(DataComponents.MAP_ID, new MapId(1));
		Host.player.getInventory().setItem(0, map);
		ItemInHandRenderer hands = new ItemInHandRenderer(Host.mc);
		Data.cfg.vanilla.map.enhanced = false;
		System.out.println("Held map, enhanced map handling off (the game's two-handed map):");
		printHands(hands);
		Data.cfg.vanilla.map.enhanced = true;
		System.out.println("Enhanced map handling on (the default), right button up:");
		printHands(hands);
		// Only the right button's state matters here, so the position is 0, 0.
		Host.mc.mouseHandler.onButton(0, 0, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS);
		System.out.println("Right button held:");
		printHands(hands);
		Host.mc.mouseHandler.onButton(0, 0, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_RELEASE);
		Data.cfg.vanilla.map.message = false;
		System.out.println("Right button up, map message off:");
		printHands(hands);
		Data.cfg.vanilla.map.message = true;
	}

	private static void printHands(ItemInHandRenderer hands) {
		// Sixty ticks let a message from the previous step fade before this one is read.
		Host.tick(60); // an earlier message fades out
		// Cleared so only this call's draws are printed.
		hands.drawn.clear();
		hands.renderHandsWithItems(1.0F, new PoseStack(), new SubmitNodeCollector(), Host.player, 15728880);
		for (String drawn : hands.drawn) System.out.println("  " + drawn);
		System.out.println("  message " + KeysJob.message());
	}
}

/*
 * Renders world frames through Host and checks what the block light overlay, the crops indicator
 * and the health plate put into the client's buffers, as well as how the held map is drawn.
 * frame() clears both buffer lists, puts the camera at eye height and calls renderLevel, so each
 * check sees one frame's output. marked() turns each group of four vertices (one cross) back into
 * block coordinates. Each test starts from Host.reset(). Its level supplies the floor, the torch,
 * the ripe wheat, the cow and the zombie that the counts depend on.
 */
package zenmelia.essentialgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.mojang.blaze3d.vertex.PoseStack;

import example.Host;
import zenmelia.essentialgui.config.Data;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The overlays job: the world overlays drawn from the world frame, and the held map. */
class OverlaysTest {
	@BeforeEach
	void reset() {
		Host.reset();
	}

	@AfterAll
	static void resetAfter() {
		Host.reset();
	}

	/** One world frame from the player's eyes; the client's buffers hold what it drew. */
	private static MultiBufferSource.BufferSource frame() {
		MultiBufferSource.BufferSource buffers = Host.mc.renderBuffers().bufferSource();
		// Both lists are cleared first, so the buffers hold only this render's output.
		buffers.vertices.clear();
		buffers.texts.clear();
		// The eyes sit 1.62 above the feet. Overlay vertices are relative to this camera position.
		Host.mc.gameRenderer.getMainCamera().position = Host.player.position().add(0, 1.62, 0);
		Host.mc.gameRenderer.renderLevel(DeltaTracker.ONE);
		return buffers;
	}

	/** The blocks a frame crossed out ("x,y,z", from the first corner of each cross). */
	private static Set<String> marked() {
		Vec3 cam = Host.mc.gameRenderer.getMainCamera().position();
		Set<String> out = new TreeSet<>();
		List<MultiBufferSource.BufferSource.Vertex> vertices = frame().vertices;
		// Each cross is four vertices, so only the first of each group of four is read.
		for (int i = 0; i < vertices.size(); i += 4) {
			MultiBufferSource.BufferSource.Vertex v = vertices.get(i);
			// Adds the camera back to get world coordinates. y is lowered by 0.5 before flooring:
			// a vertex at world y 64.01 gives 63.51 and floors to 63, the block whose top carries
			// the cross.
			out.add(Mth.floor(v.x + cam.x) + "," + Mth.floor(v.y + cam.y - 0.5) + "," + Mth.floor(v.z + cam.z));
		}
		return out;
	}

	@Test
	void worldFrameDrawsTheOverlaysThatAreOn() {
		// Every overlay is off by default, so a frame draws nothing.
		assertTrue(frame().vertices.isEmpty() && frame().texts.isEmpty());

		Host.press(GLFW.GLFW_KEY_F7);
		Data.cfg.misc.cropsReady.enabled = true;
		Data.cfg.entity.healthPlate = true;
		// Points the crosshair at the cow, so the health plate has a target.
		Host.mc.hitResult = new EntityHitResult(Host.cow);
		MultiBufferSource.BufferSource buffers = frame();
		// 80 floor blocks crossed (not the one under the torch), then one icon over the ripe wheat
		assertEquals(80 * 4 + 4, buffers.vertices.size());
		// The crosses are red lines. Vertex 320, right after the 80 crosses, starts the wheat
		// icon.
		assertEquals("lines", buffers.vertices.get(0).renderType.toString());
		assertEquals(0xFFFF0000, buffers.vertices.get(0).color);
		assertEquals("text[minecraft:textures/item/wheat.png]", buffers.vertices.get(320).renderType.toString());
		// The cow's 7 health followed by a red heart.
		assertEquals(List.of("7 §c❤"), buffers.texts.stream().map(MultiBufferSource.BufferSource.Text::text).toList());
		assertEquals(3.5, buffers.texts.get(0).x() + 0.225 + 0.5, 1e-3); // centred over the cow
	}

	@Test
	void blockLightOverlayMarksOnlyDarkGroundWithRoomAbove() {
		Data.cfg.misc.blockOverlay.enabled = true;
		// Block light 1 in the space above the floor is enough to leave that floor unmarked.
		Host.level.blockLight.put(new BlockPos(-4, 64, -4), 1);
		// Water, and a button without collision, each keep the floor beneath them unmarked.
		Host.level.blockStates.put(new BlockPos(-3, 64, -4), Blocks.WATER.defaultBlockState());
		ButtonBlock button = new ButtonBlock();
		button.hasCollision = button.sturdy = button.canOcclude = false;
		Host.level.blockStates.put(new BlockPos(-2, 64, -4), button.defaultBlockState());
		// Stone two blocks up takes the room above (-1,63,-4), which stays unmarked, while the
		// stone's own top is marked instead.
		Host.level.blockStates.put(new BlockPos(-1, 65, -4), Blocks.STONE.defaultBlockState());
		Set<String> marked = marked();
		// 81 floor blocks, minus the lit, water, button, stone-covered and torch blocks, plus the
		// stone top: 77.
		assertEquals(81 - 5 + 1, marked.size());
		for (String pos : List.of("-4,63,-4", "-3,63,-4", "-2,63,-4", "-1,63,-4", "2,63,3")) assertTrue(!marked.contains(pos), pos);
		assertTrue(marked.contains("-1,65,-4") && marked.contains("0,63,3"), "on the stone block, under the wheat");

		Data.cfg.misc.blockOverlay.radius = 2;
		// The new radius takes effect only when the overlay refreshes, three ticks on.
		Host.level.gameTime += 3;
		assertEquals(9, marked().size()); // the floor 1 below the player's block, within 2: dx² + dz² + 1 <= 4

		// In the Nether nothing is marked.
		Host.level.dimension = Level.NETHER;
		assertTrue(marked().isEmpty());
	}

	@Test
	void blockLightOverlayRefreshesEveryThreeTicksAndAtOnceInANewLevel() {
		Data.cfg.misc.blockOverlay.enabled = true;
		// 81 floor blocks minus the one under the torch.
		assertEquals(80, marked().size());
		// Lights the whole row z = 0, nine blocks.
		for (int x = -4; x <= 4; x++) Host.level.blockLight.put(new BlockPos(x, 64, 0), 8);
		Host.level.gameTime += 2;
		// Two ticks on, the old marks remain.
		assertEquals(80, marked().size());
		Host.level.gameTime += 1;
		// At the third tick the refresh drops the nine lit blocks: 80 − 9 = 71.
		assertEquals(71, marked().size());

		Host.world(); // same game time, another level
		// The fresh level has no added light, so the full 80 come back at once.
		assertEquals(80, marked().size());
	}

	@Test
	void cropsAreMarkedWhenRipeAndAtOnceInANewLevel() {
		Data.cfg.misc.cropsReady.enabled = true;
		// The baseline's one ripe wheat gives one icon of four vertices.
		assertEquals(4, frame().vertices.size());

		Host.world(); // same game time, same block: only the new level tells it to look again
		// Wheat at age 6, one below ripe, is no longer marked. Of the two berry bushes, only the
		// age-3 one counts.
		Host.level.blockStates.put(Host.WHEAT_POS, Blocks.WHEAT.defaultBlockState().setValue(BlockStateProperties.AGE_7, 6));
		Host.level.blockStates.put(new BlockPos(1, 64, 1), Blocks.SWEET_BERRY_BUSH.defaultBlockState().setValue(BlockStateProperties.AGE_3, 3));
		Host.level.blockStates.put(new BlockPos(1, 64, 2), Blocks.SWEET_BERRY_BUSH.defaultBlockState().setValue(BlockStateProperties.AGE_3, 2));
		List<MultiBufferSource.BufferSource.Vertex> vertices = frame().vertices;
		assertEquals(4, vertices.size());
		assertEquals("text[minecraft:textures/item/sweet_berries.png]", vertices.get(0).renderType.toString());
	}

	@Test
	void healthPlateSkipsArmorStandsAndRoundsHealthUp() {
		Data.cfg.entity.healthPlate = true;
		// An armor stand under the crosshair gets no health plate.
		ArmorStand stand = new ArmorStand(new EntityType<>("minecraft:armor_stand"), Host.level);
		Host.mc.hitResult = new EntityHitResult(stand);
		assertTrue(frame().texts.isEmpty());
		Host.zombie.setHealth(12.2F);
		Host.mc.hitResult = new EntityHitResult(Host.zombie);
		// 12.2 health rounds up to 13.
		assertEquals("13 §c❤", frame().texts.get(0).text());
	}

	@Test
	void heldMapIsTakenOverWhileEnhancedHandlingIsOn() {
		ItemStack map = new ItemStack(Items.FILLED_MAP);
		map.set(DataComponents.MAP_ID, new MapId(1));
		// A filled map with id 1 goes in the first hotbar slot, and the renderer starts with an
		// empty drawn list.
		Host.player.getInventory().setItem(0, map);
		ItemInHandRenderer hands = new ItemInHandRenderer(Host.mc);

		hands.renderHandsWithItems(1.0F, new PoseStack(), new SubmitNodeCollector(), Host.player, 0);
		// With no right-click held, the map is drawn one-handed on the right and a hint is shown.
		assertEquals(List.of("one-handed map RIGHT at (0.00, 0.00, 0.00) scale 1.0"), hands.drawn);
		assertEquals("Free your offhand to hold the map with both hands", KeysTest.message());

		hands.drawn.clear();
		// Holding right-click switches to the two-handed map. The third drawn entry is the map,
		// 0.04 up and at scale 2.
		Host.mc.mouseHandler.onButton(0, 0, GLFW.GLFW_MOUSE_BUTTON_RIGHT, GLFW.GLFW_PRESS);
		hands.renderHandsWithItems(1.0F, new PoseStack(), new SubmitNodeCollector(), Host.player, 0);
		assertEquals("map at (0.00, 0.04, -0.72) scale 2.0", hands.drawn.get(2));

		hands.drawn.clear();
		Data.cfg.vanilla.map.enhanced = false; // the game's own map, tilted as the player looks down
		hands.renderHandsWithItems(1.0F, new PoseStack(), new SubmitNodeCollector(), Host.player, 0);
		// The vanilla path puts the map 0.16 down instead of 0.04 up.
		assertEquals("map at (0.00, -0.16, -0.72) scale 2.0", hands.drawn.get(2));
	}
}

/*
 * Tests the mod's pipes in one layout built for each test: generator, two item pipes and generator
 * along x, and a fluid pipe beside a tank. Sneak left-clicks cycle a port's mode and report it in
 * chat; the wrench (KLYUCH) disables or reconnects pipe-to-pipe faces and toggles flow order;
 * right-clicks install and remove upgrades; ticks move items; a renderer draws coloured port
 * cubes. Port and upgrade values are read back by keys such as "truba_predm_port_east".
 */
package net.mcreator.genetatorsores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.BufferBuilder;

import net.mcreator.genetatorsores.block.TrubaBlock;
import net.mcreator.genetatorsores.block.entity.BioBlockEntity;
import net.mcreator.genetatorsores.block.entity.PipeBlockEntity;
import net.mcreator.genetatorsores.init.GenetatorsOresModBlocks;
import net.mcreator.genetatorsores.init.GenetatorsOresModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.Test;

/** Two item pipes in a row between two generators, and a fluid pipe beside a tank. */
class PipeTest {
	final TestWorld w = new TestWorld();
	/**
	 * p1's west face touches genA and p2's east face touches genB; p1 and p2 face each other.
	 */
	final BlockPos genA = new BlockPos(0, 0, 0), p1 = new BlockPos(1, 0, 0), p2 = new BlockPos(2, 0, 0), genB = new BlockPos(3, 0, 0);
	final BlockPos fluid = new BlockPos(1, 0, 4);

	PipeTest() {
		w.place(0, 0, 0, GenetatorsOresModBlocks.BIO);
		w.place(1, 0, 0, GenetatorsOresModBlocks.TRUBA_PREDM);
		w.place(2, 0, 0, GenetatorsOresModBlocks.TRUBA_PREDM);
		w.place(3, 0, 0, GenetatorsOresModBlocks.BIO);
		w.place(1, 0, 4, GenetatorsOresModBlocks.TRUBA);
		w.place(2, 0, 4, GenetatorsOresModBlocks.BIO_TANK);
	}

	PipeBlockEntity pipe(BlockPos pos) {
		return (PipeBlockEntity) w.level.m_7702_(pos);
	}

	void leftClick(BlockPos pos, Direction face, boolean sneak) {
		w.aim(pos, face);
		w.player.m_20260_(sneak);
		w.player.leftClick();
	}

	void rightClick(BlockPos pos, Direction face, boolean sneak) {
		w.aim(pos, face);
		w.player.m_20260_(sneak);
		w.player.rightClick();
	}

	IItemHandler items(BlockPos pos) {
		return w.level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
	}

	/** Sets the face toward the first generator giving (1) and the face toward the second taking (2). */
	void connectGenerators() {
		// One press from NULL shows TAKE on p1's west face and two presses show GIVE on p2's east
		// face; with this pair items flow from genA to genB.
		leftClick(p1, Direction.WEST, true);
		leftClick(p2, Direction.EAST, true);
		leftClick(p2, Direction.EAST, true);
	}

	@Test
	void leftClickShowsTheModeAndSneakingCyclesIt() {
		leftClick(p1, Direction.WEST, false);
		assertEquals("Порт WEST: NULL (ПОСЛЕДОВАТЕЛЬНО)", w.message());
		// Each sneaking press cycles NULL → TAKE → GIVE and back to NULL; a plain left-click only
		// reports the mode.
		for (String mode : List.of("TAKE", "GIVE", "NULL")) {
			leftClick(p1, Direction.WEST, true);
			assertEquals("Порт WEST: " + mode + " (ПОСЛЕДОВАТЕЛЬНО)", w.message());
		}
		leftClick(fluid, Direction.EAST, true);
		// On the fluid pipe a single press from the start shows GIVE and stores 1.
		assertEquals("Порт EAST: GIVE (ПОСЛЕДОВАТЕЛЬНО)", w.message());
		assertEquals(1, pipe(fluid).getPort("truba_port_east"));
	}

	@Test
	void sneakLeftClickRefusesAFaceWithoutContainerOrJoinedToAPipe() {
		// A face with no neighbouring container and a face joined to another pipe are both
		// refused, and neither port value leaves 0.
		leftClick(p1, Direction.NORTH, true);
		assertEquals("Порт NORTH: нет резервуара", w.message());
		leftClick(p1, Direction.EAST, true);
		assertEquals("Порт EAST: соединение с трубой", w.message());
		assertEquals(0, pipe(p1).getPort("truba_predm_port_north"));
		assertEquals(0, pipe(p1).getPort("truba_predm_port_east"));
	}

	@Test
	void wrenchDisablesBothEndsAndSneakLeftClickConnectsThePipes() {
		w.hold(GenetatorsOresModItems.KLYUCH, 1);
		// The wrench on a pipe-to-pipe face sets both facing ports to −1, on p1 and on p2.
		rightClick(p1, Direction.EAST, false);
		assertEquals("Порт EAST: отключён", w.message());
		assertEquals(-1, pipe(p1).getPort("truba_predm_port_east"));
		assertEquals(-1, pipe(p2).getPort("truba_predm_port_west"));
		rightClick(p1, Direction.EAST, false);
		assertEquals("Порт EAST: уже отключён", w.message());

		// Sneak left-click on a disabled face reconnects instead of refusing: both ends back to 0
		// and both block-state sides true; disabling from p2's side clears both sides again.
		leftClick(p1, Direction.EAST, true);
		assertEquals("Порт EAST: NULL (ПОСЛЕДОВАТЕЛЬНО)", w.message());
		assertEquals(0, pipe(p2).getPort("truba_predm_port_west"));
		assertTrue(w.level.m_8055_(p1).m_61143_(TrubaBlock.EAST));
		assertTrue(w.level.m_8055_(p2).m_61143_(TrubaBlock.WEST));

		rightClick(p2, Direction.WEST, false);
		assertFalse(w.level.m_8055_(p1).m_61143_(TrubaBlock.EAST));
		assertFalse(w.level.m_8055_(p2).m_61143_(TrubaBlock.WEST));
	}

	@Test
	void sneakRightClickWithTheWrenchTogglesTheFlow() {
		w.hold(GenetatorsOresModItems.KLYUCH, 1);
		// Sneak right-click with the wrench switches the flow order between the two labels without
		// changing the port value, and is refused where there is no container.
		rightClick(p1, Direction.WEST, true);
		assertEquals("Порт WEST: NULL (ЦИКЛ)", w.message());
		rightClick(p1, Direction.WEST, true);
		assertEquals("Порт WEST: NULL (ПОСЛЕДОВАТЕЛЬНО)", w.message());
		assertEquals(0, pipe(p1).getPort("truba_predm_port_west"));
		rightClick(p1, Direction.NORTH, true);
		assertEquals("Порт NORTH: нет резервуара", w.message());
	}

	@Test
	void upgradeIsInstalledOnAContainerFaceAndTakenBack() {
		w.hold(GenetatorsOresModItems.TRUBA_UPGRADE, 2);
		// An upgrade goes only on a container face; it stores 1 and takes one from the hand: 2 →
		// 1.
		rightClick(p1, Direction.WEST, false);
		assertEquals("Порт WEST: улучшение установлено", w.message());
		assertEquals(1, pipe(p1).getUpgrade("truba_predm_upgrade_west"));
		assertEquals(1, w.player.m_21205_().m_41613_());
		rightClick(p1, Direction.EAST, false);
		assertEquals("Порт EAST: соединение с трубой", w.message());
		rightClick(p1, Direction.NORTH, false);
		assertEquals("Порт NORTH: нет резервуара", w.message());

		// Right-clicking the same face again, even with upgrades in hand, removes it and gives it
		// back: 1 → 2.
		rightClick(p1, Direction.WEST, false);
		assertEquals("Порт WEST: улучшение снято", w.message());
		assertEquals(0, pipe(p1).getUpgrade("truba_predm_upgrade_west"));
		assertEquals(2, w.player.m_21205_().m_41613_());

		// In creative the install takes nothing from the hand (still 2), and an empty hand also
		// removes the upgrade, receiving 1.
		w.player.creative = true;
		rightClick(fluid, Direction.EAST, false);
		assertEquals(1, pipe(fluid).getUpgrade("truba_upgrade_east"));
		assertEquals(2, w.player.m_21205_().m_41613_());
		w.hold(null, 0);
		rightClick(fluid, Direction.EAST, false);
		assertEquals(0, pipe(fluid).getUpgrade("truba_upgrade_east"));
		assertEquals(1, w.player.m_21205_().m_41613_());
	}

	@Test
	void removedUpgradeIsDroppedWhenTheInventoryIsFullAndDisablingThePortDropsIt() {
		w.hold(GenetatorsOresModItems.TRUBA_UPGRADE, 2);
		rightClick(p1, Direction.WEST, false);
		rightClick(p2, Direction.EAST, false);
		// Slot 0 is the hand, set by hold; with slots 1 to 35 full of wrenches and 64 upgrades in
		// hand, slots 0 to 35 have no room.
		for (int i = 1; i < 36; i++)
			w.player.m_150109_().m_6836_(i, new ItemStack(GenetatorsOresModItems.KLYUCH.get(), 64));
		w.hold(GenetatorsOresModItems.TRUBA_UPGRADE, 64);
		rightClick(p1, Direction.WEST, false);
		assertEquals(0, pipe(p1).getUpgrade("truba_predm_upgrade_west"));
		// The removed upgrade has nowhere to go, so it drops as the level's first entity.
		assertEquals(GenetatorsOresModItems.TRUBA_UPGRADE.get(), ((ItemEntity) w.level.entities.get(0)).m_32055_().m_41720_());

		w.hold(GenetatorsOresModItems.KLYUCH, 1);
		// The wrench on p2's east face, a container face with an upgrade, clears the upgrade and
		// drops it too, making 2 entities.
		rightClick(p2, Direction.EAST, false);
		assertEquals(0, pipe(p2).getUpgrade("truba_predm_upgrade_east"));
		assertEquals(2, w.level.entities.size());
	}

	@Test
	void itemPipesMoveItemsFromTheGivingPortToTheTakingPort() {
		connectGenerators();
		items(genA).insertItem(0, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 40), false);
		items(genA).insertItem(1, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 40), false);

		// Without upgrades 8 items move in 10 ticks, all from genA's slot 0: 40 → 32, genB 0 → 8.
		w.tick(10);
		assertEquals(32, items(genA).getStackInSlot(0).m_41613_());
		assertEquals(8, items(genB).getStackInSlot(0).m_41613_());

		w.hold(GenetatorsOresModItems.TRUBA_UPGRADE, 1);
		rightClick(p1, Direction.WEST, false);
		// With an upgrade on p1's west face, 64 move in 10 ticks: genA's 32 + 40 falls to 0 + 8,
		// and genB fills slot 0 to 64 before putting 8 in slot 1.
		w.tick(10);
		assertEquals(0, items(genA).getStackInSlot(0).m_41613_());
		assertEquals(8, items(genA).getStackInSlot(1).m_41613_());
		assertEquals(64, items(genB).getStackInSlot(0).m_41613_());
		assertEquals(8, items(genB).getStackInSlot(1).m_41613_());

		w.hold(GenetatorsOresModItems.KLYUCH, 1);
		// Disabling the link between the two pipes stops the flow, so slot 1 keeps its 8.
		rightClick(p1, Direction.EAST, false);
		w.tick(10);
		assertEquals(8, items(genA).getStackInSlot(1).m_41613_());
	}

	@Test
	void itemsThatFitNowhereStayWhereTheyWere() {
		connectGenerators();
		items(genA).insertItem(0, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 5), false);
		for (int slot = 0; slot < 2; slot++)
			items(genB).insertItem(slot, new ItemStack(GenetatorsOresModItems.KLYUCH.get(), 64), false);
		w.tick(10);
		assertEquals(5, items(genA).getStackInSlot(0).m_41613_());
	}

	@Test
	void itemsThatCannotGoBackToAnOutputOnlySourceAreDroppedAtThePipe() {
		connectGenerators();
		// Two output-only slots, as a furnace's result slot: items come out, none go in.
		ItemStackHandler output = new ItemStackHandler(2) {
			@Override
			public boolean isItemValid(int slot, ItemStack stack) {
				return false;
			}
		};
		for (int slot = 0; slot < 2; slot++)
			output.setStackInSlot(slot, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 4));
		// Replaces genA's block entity straight in the level's map; its getCapability answers
		// every capability and face with output.
		w.level.blockEntities.put(genA, new BioBlockEntity(genA, w.level.m_8055_(genA)) {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
				return LazyOptional.of(() -> (IItemHandler) output).cast();
			}
		});
		items(genB).insertItem(0, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 60), false);
		items(genB).insertItem(1, new ItemStack(GenetatorsOresModItems.KLYUCH.get(), 64), false);
		w.tick(10);
		assertEquals(64, items(genB).getStackInSlot(0).m_41613_());
		// genB had room for only 4 (60 → 64, slot 1 full), so the other 4 of the 8 must still
		// exist, left in output or as item entities: none are lost.
		assertEquals(4, output.getStackInSlot(0).m_41613_() + output.getStackInSlot(1).m_41613_()
				+ w.level.entities.stream().mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum());
	}

	int renderedVertices(float r, float g, float b) {
		BufferBuilder builder = new BufferBuilder();
		BlockEntityRenderers.renderAll(Minecraft.m_91087_().f_91073_, MultiBufferSource.m_109898_(builder));
		// Counts recorded vertices of exactly this colour, compared as floats, so the renderer
		// must pass these very values.
		return (int) builder.vertices.stream().filter(v -> v.r() == r && v.g() == g && v.b() == b).count();
	}

	@Test
	void rendersAPortCubeOnEachContainerFaceOnlyWithTheWrenchOrAnUpgradeInHand() {
		w.hold(GenetatorsOresModItems.TRUBA_UPGRADE, 1);
		rightClick(p1, Direction.WEST, false);
		leftClick(fluid, Direction.EAST, true);
		w.hold(GenetatorsOresModItems.KLYUCH, 1);
		// A cube is 6 faces of 4 vertices, 24 in all; with the wrench held this layout draws two
		// red cubes, one green and one light blue.
		assertEquals(2 * 24, renderedVertices(1f, 0f, 0f));
		assertEquals(24, renderedVertices(0f, 1f, 0f));
		assertEquals(24, renderedVertices(0.2f, 0.6f, 1f));

		rightClick(p1, Direction.WEST, false);
		// The wrench on p1's west face leaves one red cube; with a battery in hand no green cube
		// is drawn.
		assertEquals(24, renderedVertices(1f, 0f, 0f));
		w.hold(GenetatorsOresModItems.BATTERY, 1);
		assertEquals(0, renderedVertices(0f, 1f, 0f));
	}
}

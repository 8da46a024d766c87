/*
 * Opens each biofuel machine's screen with a right-click in a TestWorld and checks the strings it
 * draws, that every blitted texture exists under /assets, and that escape closes both the client
 * screen and the server menu. It also drives the generator's count-range procedures and presses
 * the extractor's buttons, reading the program back from the block entity.
 */
package net.mcreator.genetatorsores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.genetatorsores.block.entity.BioPerBlockEntity;
import net.mcreator.genetatorsores.client.gui.BioPerIntScreen;
import net.mcreator.genetatorsores.client.gui.BioTankIntScreen;
import net.mcreator.genetatorsores.client.gui.BiointScreen;
import net.mcreator.genetatorsores.init.GenetatorsOresModBlocks;
import net.mcreator.genetatorsores.init.GenetatorsOresModItems;
import net.mcreator.genetatorsores.procedures.Ot10do20Procedure;
import net.mcreator.genetatorsores.procedures.Ot30do40Procedure;
import net.mcreator.genetatorsores.procedures.Ot40do50Procedure;
import net.mcreator.genetatorsores.world.inventory.BioPerIntMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class BioMachineTest {
	final TestWorld w = new TestWorld();
	final BlockPos pos = new BlockPos(0, 0, 0);
	final Minecraft mc = Minecraft.m_91087_();

	/** Places the machine, opens its screen with a right-click and returns the texts it draws. */
	List<String> open(RegistryObject<Block> block, Class<?> screen) {
		// Some tests place and fill a machine before calling this; placing the same block again
		// must keep its block entity and contents, as the tank test's 2500 mB shows.
		w.place(0, 0, 0, block);
		w.aim(pos, Direction.UP);
		w.player.rightClick();
		assertTrue(screen.isInstance(mc.f_91080_));
		return texts();
	}

	List<String> texts() {
		GuiGraphics graphics = w.renderGui();
		// Each blit text is a resource id; replacing ':' with '/' turns "ns:path" into
		// "/assets/ns/path", which must exist on the test classpath.
		graphics.drawn.stream().filter(d -> d.kind().equals("blit")).forEach(d -> assertNotNull(getClass().getResource("/assets/" + d.text().replace(":", "/"))));
		return graphics.drawn.stream().filter(d -> d.kind().equals("string")).map(GuiGraphics.Drawn::text).toList();
	}

	void escape() {
		// 256 is GLFW's escape key code; afterwards both the client's f_91080_ and the server
		// player's f_36096_ must be null.
		mc.f_91080_.m_7933_(256, 0, 0);
		assertNull(mc.f_91080_);
		assertNull(w.player.f_36096_);
	}

	@Test
	void tankScreenShowsItsFill() {
		w.place(0, 0, 0, GenetatorsOresModBlocks.BIO_TANK);
		w.level.m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER).orElse(null).fill(new FluidStack(Fluids.WATER, 2500), IFluidHandler.FluidAction.EXECUTE);
		assertEquals(List.of("2500 / 10000 mB", "Бак биотоплива"), open(GenetatorsOresModBlocks.BIO_TANK, BioTankIntScreen.class));
		escape();
	}

	@Test
	void generatorScreenShowsSlotOneAndItsCountRanges() {
		w.place(0, 0, 0, GenetatorsOresModBlocks.BIO);
		ItemStackHandler items = (ItemStackHandler) w.level.m_7702_(pos).getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
		// Slot 1 is the slot BioProgProcedure reads, so 12 items here show as "12 / 64".
		items.setStackInSlot(1, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 12));
		assertEquals(List.of("Генератор биотоплива", "12 / 64"), open(GenetatorsOresModBlocks.BIO, BiointScreen.class));
		Player client = mc.f_91074_;
		// The range procedures take the client player: 12 counts only in the 10–20 range, 35 only
		// in 30–40 and 45 only in 40–50.
		assertEquals(List.of(true, false, false), List.of(Ot10do20Procedure.execute(client), Ot30do40Procedure.execute(client), Ot40do50Procedure.execute(client)));
		items.setStackInSlot(1, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 35));
		assertEquals(List.of(false, true, false), List.of(Ot10do20Procedure.execute(client), Ot30do40Procedure.execute(client), Ot40do50Procedure.execute(client)));
		items.setStackInSlot(1, new ItemStack(GenetatorsOresModItems.TRUBA_UPGRADE.get(), 45));
		assertEquals(List.of(false, false, true), List.of(Ot10do20Procedure.execute(client), Ot30do40Procedure.execute(client), Ot40do50Procedure.execute(client)));
		escape();
		// Slot 1 still holds 45, yet with no menu open the answer is false.
		assertFalse(Ot40do50Procedure.execute(client));
	}

	@Test
	void extractorButtonsSetItsProgramOnTheServer() {
		List<String> texts = open(GenetatorsOresModBlocks.BIO_PER, BioPerIntScreen.class);
		// The extractor draws no count; index 10 is the volume text, "0 mB" before any program is
		// chosen.
		assertEquals(List.of("Уголь", "Мука", "БТ", "Выкл", "100 mB", "10 mB", "25 mB", "Топливный", "экстрактор", "Объём", "0 mB"), texts);
		((Button) BioPerIntMenu.guistate.get("button:button_muka")).m_5691_();
		// Pressing button_muka on the client must reach the server block entity: program 1, and
		// the volume text becomes "10 mB".
		assertEquals(1, ((BioPerBlockEntity) w.level.m_7702_(pos)).getProgram());
		assertEquals("10 mB", texts().get(10));
		((Button) BioPerIntMenu.guistate.get("button:button_vykl")).m_5691_();
		// button_vykl brings the volume text back to "0 mB".
		assertEquals("0 mB", texts().get(10));
		escape();
	}
}

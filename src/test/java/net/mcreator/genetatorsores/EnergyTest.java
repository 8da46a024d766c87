/*
 * Checks the energy items: the main-hand charge line on the HUD, the charge bar drawn by the item
 * decorator, and the energy capability's clamping to capacity and its storage with the stack.
 */
package net.mcreator.genetatorsores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.genetatorsores.init.GenetatorsOresModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class EnergyTest {
	final TestWorld w = new TestWorld();

	static IEnergyStorage energy(ItemStack stack) {
		return stack.getCapability(ForgeCapabilities.ENERGY).orElse(null);
	}

	List<GuiGraphics.Drawn> hud(int stored) {
		w.hold(GenetatorsOresModItems.BATTERY, 1);
		energy(w.player.m_21205_()).receiveEnergy(stored, false);
		return w.renderGui().drawn;
	}

	@Test
	void hudShowsTheChargeOfTheEnergyItemInTheMainHand() {
		Minecraft mc = Minecraft.m_91087_();
		// 7000 of 10000 is 70%; §a is green, while 2000 (20%) below gets §c, red.
		String text = "§a7000 / 10000 FE (70%)";
		// One white string, centred: x from (width − text width) / 2 across the text's width, y
		// from height − 55 to height − 46, so 185 to 194 with a height of 240.
		assertEquals(List.of(new GuiGraphics.Drawn("string", text, (mc.width - mc.f_91062_.m_92895_(text)) / 2, mc.height - 55,
				(mc.width - mc.f_91062_.m_92895_(text)) / 2 + mc.f_91062_.m_92895_(text), mc.height - 46, 0xFFFFFF)), hud(7000));
		assertEquals("§c2000 / 10000 FE (20%)", hud(2000).get(0).text());
		// f_92062_ true hides the line; it is reset at once because mc is shared across tests.
		mc.f_91066_.f_92062_ = true;
		assertTrue(hud(2000).isEmpty());
		mc.f_91066_.f_92062_ = false;
		w.hold(null, 0);
		assertTrue(w.renderGui().drawn.isEmpty());
	}

	List<GuiGraphics.Drawn> decorations(RegistryObject<Item> item, int stored) {
		ItemStack stack = new ItemStack(item.get());
		energy(stack).receiveEnergy(stored, false);
		GuiGraphics graphics = new GuiGraphics();
		graphics.renderItemDecorations(Minecraft.m_91087_().f_91062_, stack, 10, 20);
		return graphics.drawn;
	}

	@Test
	void decoratorDrawsTheChargeBarOfEachEnergyItem() {
		// Drawn at item position (10, 20): a black background 13 wide and 2 high, x 12 to 25 and y
		// 33 to 35, then a coloured bar 1 high on its top row.
		GuiGraphics.Drawn background = new GuiGraphics.Drawn("fill", null, 12, 33, 25, 35, 0xFF000000);
		// Bar length follows the charge: 5000 of 10000 gives 7 of 13 pixels in yellow; the
		// accumulator's 100000 of 1000000 gives 1, red; a full battery gives no bar.
		assertEquals(List.of(background, new GuiGraphics.Drawn("fill", null, 12, 33, 12 + 7, 34, 0xFFFFFF00)), decorations(GenetatorsOresModItems.BATTERY, 5000));
		assertEquals(List.of(background, new GuiGraphics.Drawn("fill", null, 12, 33, 12 + 12, 34, 0xFF00FF00)), decorations(GenetatorsOresModItems.BLOCK_BATTERY, 90000));
		assertEquals(List.of(background, new GuiGraphics.Drawn("fill", null, 12, 33, 12 + 1, 34, 0xFFFF0000)), decorations(GenetatorsOresModItems.ACCUMULATOR, 100000));
		assertTrue(decorations(GenetatorsOresModItems.BATTERY, 10000).isEmpty());
	}

	@Test
	void energyIsStoredWithinTheCapacityInTheStackTag() {
		ItemStack stack = new ItemStack(GenetatorsOresModItems.BATTERY.get());
		IEnergyStorage storage = energy(stack);
		// Simulated (true): reports 10000 of 12000 accepted, clamped to capacity, but stores
		// nothing.
		assertEquals(10000, storage.receiveEnergy(12000, true));
		assertEquals(0, storage.getEnergyStored());
		assertEquals(3000, storage.receiveEnergy(3000, false));
		// With 3000 stored only 7000 more fit; then 4000 out leaves 6000, a simulated 9000 out can
		// give only those 6000, and a copy of the stack keeps them.
		assertEquals(7000, storage.receiveEnergy(12000, false));
		assertEquals(4000, storage.extractEnergy(4000, false));
		assertEquals(6000, storage.extractEnergy(9000, true));
		assertEquals(6000, energy(stack.m_41777_()).getEnergyStored());
		assertEquals(1, stack.m_41741_());
		assertEquals(1000000, energy(new ItemStack(GenetatorsOresModItems.ACCUMULATOR.get())).getMaxEnergyStored());
	}
}

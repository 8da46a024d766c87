/*
 * Registers a block item for each of the five blocks under the block's own name. It also registers
 * the wrench, the pipe upgrade item and three batteries that differ only in energy capacity: 10
 * 000, 100 000 and 1 000 000.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.item.BatteryItem;
import net.mcreator.genetatorsores.item.KlyuchItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenetatorsOresModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, GenetatorsOresMod.MODID);
	public static final RegistryObject<Item> TRUBA = block(GenetatorsOresModBlocks.TRUBA);
	public static final RegistryObject<Item> TRUBA_PREDM = block(GenetatorsOresModBlocks.TRUBA_PREDM);
	public static final RegistryObject<Item> BIO = block(GenetatorsOresModBlocks.BIO);
	public static final RegistryObject<Item> BIO_PER = block(GenetatorsOresModBlocks.BIO_PER);
	public static final RegistryObject<Item> BIO_TANK = block(GenetatorsOresModBlocks.BIO_TANK);
	public static final RegistryObject<Item> KLYUCH = REGISTRY.register("klyuch", () -> new KlyuchItem());
	public static final RegistryObject<Item> TRUBA_UPGRADE = REGISTRY.register("truba_upgrade", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BATTERY = REGISTRY.register("battery", () -> new BatteryItem(10000));
	public static final RegistryObject<Item> BLOCK_BATTERY = REGISTRY.register("block_battery", () -> new BatteryItem(100000));
	public static final RegistryObject<Item> ACCUMULATOR = REGISTRY.register("accumulator", () -> new BatteryItem(1000000));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() is available before registration because the id is fixed when the block is
		// queued, so the block item takes the block's name; block.get() waits inside the supplier
		// until the blocks exist.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}

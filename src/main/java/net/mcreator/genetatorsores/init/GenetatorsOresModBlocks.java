/*
 * Registers the two pipes and the three biofuel machines. The machines share one block class, and
 * each is given a different block-entity constructor, which decides the entity, and through it the
 * menu, that a placed machine gets.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.block.BioMachineBlock;
import net.mcreator.genetatorsores.block.TrubaBlock;
import net.mcreator.genetatorsores.block.TrubapredmBlock;
import net.mcreator.genetatorsores.block.entity.BioBlockEntity;
import net.mcreator.genetatorsores.block.entity.BioPerBlockEntity;
import net.mcreator.genetatorsores.block.entity.BioTankBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenetatorsOresModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, GenetatorsOresMod.MODID);
	public static final RegistryObject<Block> TRUBA = REGISTRY.register("truba", () -> new TrubaBlock());
	public static final RegistryObject<Block> TRUBA_PREDM = REGISTRY.register("truba_predm", () -> new TrubapredmBlock());
	/**
	 * The entity each constructor builds passes its own registered type to the base class, so
	 * block and type are linked from both ends.
	 */
	public static final RegistryObject<Block> BIO = REGISTRY.register("bio", () -> new BioMachineBlock(BioBlockEntity::new));
	public static final RegistryObject<Block> BIO_PER = REGISTRY.register("bio_per", () -> new BioMachineBlock(BioPerBlockEntity::new));
	public static final RegistryObject<Block> BIO_TANK = REGISTRY.register("bio_tank", () -> new BioMachineBlock(BioTankBlockEntity::new));
}

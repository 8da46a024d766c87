/*
 * Declares one block-entity type for each mod block, tying an entity constructor to that block
 * under the block's own name. The types are built only when this register, attached to the mod
 * bus, fires. Blocks are registered before block-entity types, so the blocks already exist at that
 * point.
 */
package net.mcreator.genetatorsores.init;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.block.entity.BioBlockEntity;
import net.mcreator.genetatorsores.block.entity.BioPerBlockEntity;
import net.mcreator.genetatorsores.block.entity.BioTankBlockEntity;
import net.mcreator.genetatorsores.block.entity.TrubaBlockEntity;
import net.mcreator.genetatorsores.block.entity.TrubapredmBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GenetatorsOresModBlockEntities {
	/**
	 * Each field below is a lazy handle; calling get() on one before registration has run throws.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, GenetatorsOresMod.MODID);
	public static final RegistryObject<BlockEntityType<TrubaBlockEntity>> TRUBA = register("truba", GenetatorsOresModBlocks.TRUBA, TrubaBlockEntity::new);
	public static final RegistryObject<BlockEntityType<TrubapredmBlockEntity>> TRUBA_PREDM = register("truba_predm", GenetatorsOresModBlocks.TRUBA_PREDM, TrubapredmBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BioBlockEntity>> BIO = register("bio", GenetatorsOresModBlocks.BIO, BioBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BioPerBlockEntity>> BIO_PER = register("bio_per", GenetatorsOresModBlocks.BIO_PER, BioPerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<BioTankBlockEntity>> BIO_TANK = register("bio_tank", GenetatorsOresModBlocks.BIO_TANK, BioTankBlockEntity::new);

	private static <T extends BlockEntity> RegistryObject<BlockEntityType<T>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the supplier, so it is read during registration and not when
		// this class loads.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}

/*
 * One block class serves the three biofuel machines. Each instance receives the constructor of its
 * block entity and builds that entity when placed. A right-click on the server opens the menu the
 * entity provides, and the block position travels with it so the client-side menu can find the
 * same block.
 */
package net.mcreator.genetatorsores.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The biofuel machines (bio, bio_per, bio_tank): a right-click opens the menu of the block entity.
 */
public class BioMachineBlock extends Block implements EntityBlock {
	/**
	 * Constructor of this machine's block entity, called once for each block placed.
	 */
	private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

	public BioMachineBlock(BlockEntityType.BlockEntitySupplier<?> blockEntity) {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
		this.blockEntity = blockEntity;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Runs only on the server and only when the entity here provides a menu. The client still
		// returns SUCCESS without opening anything; its screen opens when the server's open
		// request arrives.
		if (entity instanceof ServerPlayer player && world.m_7702_(pos) instanceof MenuProvider menuProvider)
			NetworkHooks.openScreen(player, menuProvider, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return blockEntity.m_155267_(pos, state);
	}
}

/*
 * Pipe block with one connection flag per face and a block entity that holds its per-face
 * settings. Placing a pipe sets the facing flags on it and on each adjacent block of the same
 * kind. A right-click first tries to take out an upgrade; only if that fails does it try to fit
 * one and toggle the clicked port. A strike from a player goes to the wrench port procedure.
 */
package net.mcreator.genetatorsores.block;

import net.mcreator.genetatorsores.block.entity.TrubaBlockEntity;
import net.mcreator.genetatorsores.procedures.KlyuchTrubaPortProcedure;
import net.mcreator.genetatorsores.procedures.TrubaPortDisableProcedure;
import net.mcreator.genetatorsores.procedures.TrubaUpgradeProcedure;
import net.mcreator.genetatorsores.procedures.TrubaUpgradeRemoveProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Fluid pipe. The item pipe extends it, so both share the connection flags and what a click on a port does.
 */
public class TrubaBlock extends Block implements EntityBlock {
	public static final BooleanProperty DOWN = BooleanProperty.m_61465_("down");
	public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
	public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
	public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
	public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
	public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
	/**
	 * Indexed by Direction.ordinal(), whose order is down, up, north, south, west, east;
	 * reordering this array would set the wrong faces.
	 */
	private static final BooleanProperty[] FACES = {DOWN, UP, NORTH, SOUTH, WEST, EAST};

	public TrubaBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
		// Every flag starts false, so a pipe shows no joins until the placement pass below finds
		// neighbours.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(DOWN, false).m_61124_(UP, false).m_61124_(NORTH, false).m_61124_(SOUTH, false).m_61124_(WEST, false).m_61124_(EAST, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(DOWN, UP, NORTH, SOUTH, WEST, EAST);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// When the state of a pipe already standing here changes, for example when one of its own
		// flags is set, the join pass is skipped; without this, each flag write below would start
		// another scan.
		if (oldState.m_60734_() == this)
			return;
		// A newly placed pipe joins each neighbouring pipe of the same kind, on both facing sides.
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = pos.m_121945_(direction);
			BlockState neighborState = world.m_8055_(neighborPos);
			if (neighborState.m_60734_() == this) {
				// Example: a pipe placed with a pipe to its north sets that neighbour's SOUTH flag
				// (the opposite face) and its own NORTH flag. The identity check means a fluid
				// pipe and an item pipe, being separate block objects, never join.
				world.m_7731_(neighborPos, neighborState.m_61124_(FACES[direction.m_122424_().ordinal()], true), 3);
				// The state is read from the world again each time, so flags set in earlier
				// iterations are kept.
				world.m_7731_(pos, world.m_8055_(pos).m_61124_(FACES[direction.ordinal()], true), 3);
			}
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The remove procedure returns true when it has handled the click; only otherwise do the
		// upgrade and port-disable procedures run, both on the same click.
		if (!TrubaUpgradeRemoveProcedure.execute(world, x, y, z, entity, hit.m_82450_())) {
			TrubaUpgradeProcedure.execute(world, x, y, z, entity);
			TrubaPortDisableProcedure.execute(world, x, y, z, entity, hit.m_82450_());
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6256_(BlockState blockstate, Level world, BlockPos pos, Player entity) {
		super.m_6256_(blockstate, world, pos, entity);
		KlyuchTrubaPortProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TrubaBlockEntity(pos, state);
	}
}

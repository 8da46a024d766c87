/*
 * Block entity of the fuel extractor. It holds one integer program that the menu buttons set and
 * the label procedure reads. The program is saved under "program" and sent to clients each time it
 * changes.
 */
package net.mcreator.genetatorsores.block.entity;

import io.netty.buffer.Unpooled;
import net.mcreator.genetatorsores.init.GenetatorsOresModBlockEntities;
import net.mcreator.genetatorsores.world.inventory.BioPerIntMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fuel extractor: keeps its program, 0 coal, 1 flour, 2 bt, 3 off (off when new).
 */
public class BioPerBlockEntity extends SyncedBlockEntity implements MenuProvider {
	/**
	 * 3 applies only to a freshly built entity; a loaded one takes whatever was saved.
	 */
	private int program = 3;

	public BioPerBlockEntity(BlockPos position, BlockState state) {
		super(GenetatorsOresModBlockEntities.BIO_PER.get(), position, state);
	}

	public int getProgram() {
		return program;
	}

	public void setProgram(int program) {
		// Any int is stored as given. The label procedure shows anything outside 0 to 2 as 0 mB,
		// the same as 3.
		this.program = program;
		sync();
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A missing key reads as 0 (see the pipe storage class), so a tag without "program" loads
		// as coal rather than off.
		program = compound.m_128451_("program");
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128405_("program", program);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237113_("Bio Per");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inv, Player player) {
		return new BioPerIntMenu(id, inv, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}
}

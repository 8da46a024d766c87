package net.mcreator.genetatorsores;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod loaded as the start example loads it, and a fresh world with a player joined to it. */
class TestWorld {
	final ServerLevel level = new ServerLevel();
	final ServerPlayer player;

	TestWorld() {
		try {
			ModLoader.load();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		player = Minecraft.m_91087_().join(level);
	}

	void place(int x, int y, int z, RegistryObject<Block> block) {
		level.m_7731_(new BlockPos(x, y, z), block.get().m_49966_(), 3);
	}

	void hold(RegistryObject<Item> item, int count) {
		player.m_150109_().m_6836_(0, item == null ? ItemStack.f_41583_ : new ItemStack(item.get(), count));
	}

	/** Puts the eye in the neighbour's space and looks at the middle of the given face of the block at pos. */
	void aim(BlockPos pos, Direction face) {
		double cx = pos.m_123341_() + 0.5, cy = pos.m_123342_() + 0.5, cz = pos.m_123343_() + 0.5;
		player.m_6034_(cx + face.stepX * 0.9, cy + face.stepY * 0.9 - 1.62, cz + face.stepZ * 0.9);
		player.lookAt(new Vec3(cx + face.stepX * 0.5, cy + face.stepY * 0.5, cz + face.stepZ * 0.5));
	}

	String message() {
		return player.lastMessage == null ? null : player.lastMessage.m_130668_();
	}

	GuiGraphics renderGui() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.m_91087_().renderGui(graphics);
		return graphics;
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}
}

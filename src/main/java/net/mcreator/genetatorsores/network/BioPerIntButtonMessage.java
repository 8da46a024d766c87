/*
 * Packet a client sends when an extractor menu button is pressed. It carries the button id and the
 * block's coordinates as four ints, written and read in the same order, and on the server it sets
 * that block's program. It registers itself with the mod's channel during common setup.
 */
package net.mcreator.genetatorsores.network;

import java.util.function.Supplier;

import net.mcreator.genetatorsores.GenetatorsOresMod;
import net.mcreator.genetatorsores.block.entity.BioPerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BioPerIntButtonMessage {
	private final int buttonID, x, y, z;

	public BioPerIntButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public BioPerIntButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(BioPerIntButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(BioPerIntButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The handler runs on the network thread, so the world change is queued onto the main
		// thread; the sender is the server player who pressed the button.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Sets the program of the extractor at x, y, z to the button's id: 0 coal, 1 flour, 2 bt, 3 off. Only the
	 * server's world is changed; the client sees it through the block entity's update.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Nothing happens if the block there is no longer an extractor, for instance when it was
		// broken while the menu was open.
		if (!world.m_5776_() && world.m_7702_(new BlockPos(x, y, z)) instanceof BioPerBlockEntity extractor)
			extractor.setProgram(buttonID);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		GenetatorsOresMod.addNetworkMessage(BioPerIntButtonMessage.class, BioPerIntButtonMessage::buffer, BioPerIntButtonMessage::new, BioPerIntButtonMessage::handler);
	}
}

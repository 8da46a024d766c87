// Stand-in for Forge 47's NetworkHooks (not the real class): opens the server's menu from the provider, then the
// client's menu and screen from the menu type, with the position as the open-screen data.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        AbstractContainerMenu menu = provider.m_7208_(++containerId, player.m_150109_(), player);
        player.f_36096_ = menu;
        MenuScreens.open(menu.m_6772_(), containerId, provider.m_5446_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
    }
}

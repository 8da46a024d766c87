// Stand-in for Minecraft 1.20.1's MenuScreens (not the real class): the screen constructor of each menu type; open
// makes the client's menu from the open-screen data and shows its screen.
package net.minecraft.client.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // A second registration silently replaces the first here; Minecraft throws
        // IllegalStateException on a duplicate.
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static void open(MenuType<?> type, int containerId, Component title, FriendlyByteBuf data) {
        Minecraft mc = Minecraft.m_91087_();
        AbstractContainerMenu menu = type.create(containerId, mc.f_91074_.m_150109_(), data);
        mc.f_91074_.f_36096_ = menu;
        // An unregistered type throws NullPointerException here; Minecraft only logs a warning and
        // opens no screen.
        mc.m_91152_(((ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type)).m_96214_(menu, mc.f_91074_.m_150109_(), title));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}

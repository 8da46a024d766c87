// Stand-in for Minecraft 1.20.1's Minecraft (not the real class): the client, with its player, level, options,
// font and screen. join connects it to a server level as the integrated server does; renderGui draws the HUD
// overlays and then the open screen, as a frame does.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    public int width = 427, height = 240;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null)
            screen.m_6575_(this, width, height);
    }

    public ServerPlayer join(ServerLevel level) {
        level.client = f_91073_ = new ClientLevel();
        ServerPlayer player = new ServerPlayer(level);
        f_91074_ = new LocalPlayer(f_91073_, player);
        f_91080_ = null;
        return player;
    }

    public void renderGui(GuiGraphics guiGraphics) {
        new ForgeGui(this).m_280421_(guiGraphics, 0f);
        if (f_91080_ != null)
            f_91080_.m_88315_(guiGraphics, 0, 0, 0f);
    }
}

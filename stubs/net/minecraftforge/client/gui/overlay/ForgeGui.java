// Stand-in for Forge 47's ForgeGui (not the real class): draws the registered overlays in order.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;

public class ForgeGui {
    private final Minecraft minecraft;

    public ForgeGui(Minecraft minecraft) { this.minecraft = minecraft; }

    public void m_280421_(GuiGraphics guiGraphics, float partialTick) {
        RegisterGuiOverlaysEvent.OVERLAYS.values().forEach(o -> o.render(this, guiGraphics, partialTick, minecraft.width, minecraft.height));
    }
}

// Stand-in for Minecraft 1.20.1's Screen (not the real class): init sizes the screen and rebuilds its widgets,
// render draws them, Escape closes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable {
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;
    public final List<Renderable> f_169369_ = new ArrayList<>();

    /**
     * The title is dropped in this stub; Minecraft keeps it as the screen's title.
     */
    protected Screen(Component title) {
    }

    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        f_169369_.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        f_169369_.add(widget);
        return widget;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : f_169369_)
            r.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * Draws nothing here; Minecraft draws a darkening gradient, or dirt outside a level.
     */
    public void m_280273_(GuiGraphics guiGraphics) {
    }

    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key == 256) {
            m_7379_();
            return true;
        }
        return false;
    }

    public void m_7379_() { f_96541_.m_91152_(null); }
}

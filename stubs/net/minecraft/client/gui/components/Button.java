// Stand-in for Minecraft 1.20.1's Button (not the real class): bounds, a message it draws, and onPress.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's button, this stub has no active or visible state, so onPress always runs.
 */
public class Button implements Renderable, GuiEventListener, NarratableEntry {
    private final Component message;
    private final OnPress onPress;
    public int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }

    public void m_5691_() { onPress.onPress(this); }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Draws only the message text at the top-left corner here; Minecraft's button also draws
        // its background and centres the text.
        guiGraphics.m_280614_(Minecraft.m_91087_().f_91062_, message, x, y, 0xFFFFFF, true);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Button button;

        Builder(Button button) { this.button = button; }

        public Builder m_252987_(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button m_253136_() { return button; }
    }
}

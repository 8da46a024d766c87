// Stand-in for Minecraft 1.20.1's GuiGraphics (not the real class): records what is drawn (strings, fills, blits) at
// its place on the screen, so that it can be read back; renderItemDecorations is the host's call that draws the
// decorations registered for a stack's item.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.client.event.RegisterItemDecorationsEvent;

import org.joml.Vector3f;

public class GuiGraphics {
    public record Drawn(String kind, String text, int x1, int y1, int x2, int y2, int color) {}

    public final List<Drawn> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    private void draw(String kind, String text, int x1, int y1, int x2, int y2, int color) {
        Vector3f a = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x1, y1, 0));
        Vector3f b = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x2, y2, 0));
        drawn.add(new Drawn(kind, text, (int) a.x, (int) a.y, (int) b.x, (int) b.y, color));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        draw("string", text, x, y, x + font.m_92895_(text), y + 9, color);
        return x + font.m_92895_(text);
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.m_130668_(), x, y, color, shadow); }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) { draw("fill", null, x1, y1, x2, y2, color); }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw("blit", texture.toString(), x, y, x + width, y + height, 0);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        for (IItemDecorator decorator : RegisterItemDecorationsEvent.DECORATORS.getOrDefault(stack.m_41720_(), List.of()))
            decorator.render(this, font, stack, x, y);
    }
}

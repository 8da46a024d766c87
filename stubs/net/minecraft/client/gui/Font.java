// Stand-in for Minecraft 1.20.1's Font (not the real class): every glyph 6 px wide; § codes take no room.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) { return 6 * text.replaceAll("§.", "").length(); }
}

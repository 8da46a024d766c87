// Stand-in for Minecraft 1.20.1's MutableComponent (not the real class): a translatable text resolves through the
// loaded language file, as the game resolves it.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text, key;
    public ChatFormatting color;

    MutableComponent(String text, String key) {
        this.text = text;
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        this.color = format;
        return this;
    }

    @Override
    public String m_130668_() { return key == null ? text : Language.get(key); }
}

// Stand-in for Minecraft 1.20.1's Component (not the real class): literal and translatable text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    String m_130668_();
}

// Stand-in for Minecraft 1.20.1's CompoundTag (not the real class): named values, nested tags copied deeply.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public void m_128359_(String key, String value) { values.put(key, value); }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    /**
     * Putting a tag over an int or string key throws ClassCastException here; Minecraft returns
     * the old tag.
     */
    public Tag m_128365_(String key, Tag tag) { return (Tag) values.put(key, tag); }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }
}

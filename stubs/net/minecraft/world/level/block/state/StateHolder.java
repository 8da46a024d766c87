// Stand-in for Minecraft 1.20.1's StateHolder (not the real class): property values; setValue returns the one
// shared state that holds the new values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    final Map<Property<?>, Comparable<?>> values;
    Function<Map<Property<?>, Comparable<?>>, S> lookup;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property.m_61708_() + " as it does not exist in " + owner);
        return (T) values.get(property);
    }

    /**
     * A value outside the property's possible values is not rejected here, unlike Minecraft, which
     * throws IllegalArgumentException.
     */
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property.m_61708_() + " as it does not exist in " + owner);
        Map<Property<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return lookup.apply(next);
    }
}

// Stand-in for Minecraft 1.20.1's StateDefinition (not the real class): the states of one block, one object for
// each combination of values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.properties = properties;
        this.factory = factory;
    }

    /**
     * States are made on first request, not all up front as in Minecraft.
     */
    private S state(Map<Property<?>, Comparable<?>> values) {
        return states.computeIfAbsent(values, v -> {
            S s = factory.apply(owner, v);
            s.lookup = this::state;
            return s;
        });
    }

    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        properties.forEach(p -> values.put(p, p.m_6908_().get(0)));
        return state(values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        /**
         * Duplicate or badly named properties are accepted here; Minecraft's builder throws
         * IllegalArgumentException.
         */
        public Builder<O, S> m_61104_(Property<?>... props) {
            properties.addAll(Arrays.asList(props));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}

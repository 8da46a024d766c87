// Stand-in for Forge 47's IForgeRegistry (not the real interface).
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);

    V getValue(ResourceLocation key);

    Map<ResourceLocation, V> entries();
}

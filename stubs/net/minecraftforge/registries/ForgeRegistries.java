// Stand-in for Forge 47's ForgeRegistries (not the real class): one id-to-value map a registry, filled in the host's
// order when the loader posts RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new Registry<>();
    public static final IForgeRegistry<Fluid> FLUIDS = new Registry<>();

    static class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> map = new LinkedHashMap<>();

        @Override
        public ResourceLocation getKey(V value) {
            return map.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
        }

        @Override
        public V getValue(ResourceLocation key) { return map.get(key); }

        @Override
        public Map<ResourceLocation, V> entries() { return map; }
    }
}

// Stand-in for Minecraft 1.20.1's Item with Forge's initCapabilities (not the real class).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item implements ItemLike {
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public int m_41459_() { return maxStackSize; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }

    @Override
    public Item m_5456_() { return this; }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }
    }
}

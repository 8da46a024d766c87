// Stand-in for Minecraft 1.20.1's ItemStack with Forge's capabilities (not the real class): each stack asks its
// item for a capability provider when it is made, so a copy gets its own.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        this.capabilities = this.item == null ? null : this.item.initCapabilities(this, null);
    }

    public static ItemStack m_41712_(CompoundTag nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.m_128461_("id")));
        ItemStack stack = new ItemStack(item, nbt.m_128451_("Count"));
        if (nbt.m_128441_("tag"))
            stack.tag = nbt.m_128469_("tag");
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        // Count is written as an int here, while Minecraft writes it as a byte; Forge also saves
        // capabilities under ForgeCaps.
        nbt.m_128405_("Count", count);
        if (tag != null)
            nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * Empty stacks give their raw item or null here; Minecraft gives air for any empty stack.
     */
    public Item m_41720_() { return item; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41769_(int n) { count += n; }

    public void m_41774_(int n) { count -= n; }

    public int m_41741_() { return item == null ? 64 : item.m_41459_(); }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public ItemStack m_41777_() {
        if (m_41619_())
            return f_41583_;
        // The copy's capabilities start fresh from initCapabilities, while Forge hands them the
        // original's serialized capability data.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }
}

// Stand-in for Minecraft 1.20.1's BlockEntity with Forge's additions (not the real class): Forge's persistent data
// is saved under "ForgeData", and an update packet from the server is loaded as the client's copy.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }

    public Level m_58904_() { return f_58857_; }

    public void m_142339_(Level level) { this.f_58857_ = level; }

    public BlockPos m_58899_() { return f_58858_; }

    public BlockState m_58900_() { return blockState; }

    public void m_155250_(BlockState state) { this.blockState = state; }

    /**
     * Does nothing here; Minecraft marks the chunk unsaved and updates nearby comparators.
     */
    public void m_6596_() {
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData");
    }

    protected void m_183515_(CompoundTag tag) {
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
    }

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    public Packet<?> m_58483_() { return null; }

    public CompoundTag m_5995_() { return new CompoundTag(); }

    public void onDataPacket(ClientboundBlockEntityDataPacket packet) {
        if (packet.m_131708_() != null)
            m_142466_(packet.m_131708_());
    }

    /**
     * Always empty here, unlike Forge, which returns capabilities attached through
     * AttachCapabilitiesEvent.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return getCapability(cap, null); }
}

// Stand-in for Minecraft 1.20.1's Player (not the real class): inventory with the main hand in the selected slot,
// the open menu, creative flag, dropped stacks added to the level, and the last action-bar message kept for reading.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu f_36096_;
    public boolean creative;
    public Component lastMessage;

    protected Player(Level level) { super(level); }

    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack m_21205_() { return inventory.m_36056_(); }

    @Override
    public float m_20192_() { return 1.62f; }

    public boolean m_7500_() { return creative; }

    public void m_5661_(Component message, boolean actionBar) { this.lastMessage = message; }

    public ItemEntity m_36176_(ItemStack stack, boolean includeName) {
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.32, m_20189_(), stack);
        level.m_7967_(entity);
        return entity;
    }

    public void m_6915_() { this.f_36096_ = null; }
}

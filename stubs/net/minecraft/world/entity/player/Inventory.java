// Stand-in for Minecraft 1.20.1's Inventory (not the real class): 36 slots; add fills matching stacks first, then
// the first empty slot, and a creative player loses what does not fit.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Matching stacks fill from slot 0 here, while Minecraft tries the selected hotbar slot and the
 * offhand first; this stub has no armor or offhand slots.
 */
public class Inventory {
    public final Player f_35978_;
    public List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int f_35977_;

    public Inventory(Player player) { this.f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }

    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_())
            return false;
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack in = f_35974_.get(i);
                if (pass == 1 && in.m_41619_()) {
                    f_35974_.set(i, stack.m_41777_());
                    stack.m_41764_(0);
                } else if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                    int moved = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_());
                    in.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        if (stack.m_41613_() == before && f_35978_.m_7500_()) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }
}

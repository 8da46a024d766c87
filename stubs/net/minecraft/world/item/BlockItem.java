// Stand-in for Minecraft 1.20.1's BlockItem (not the real class).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Item.Properties properties) { super(properties); }
}

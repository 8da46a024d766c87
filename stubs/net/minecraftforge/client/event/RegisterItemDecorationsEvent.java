// Stand-in for Forge 47's RegisterItemDecorationsEvent (not the real class).
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.IItemDecorator;
import net.minecraftforge.eventbus.api.Event;

public class RegisterItemDecorationsEvent extends Event {
    /**
     * Decorators collect in this shared static map, whereas Forge fills a map handed to the event.
     */
    public static final Map<Item, List<IItemDecorator>> DECORATORS = new LinkedHashMap<>();

    public void register(ItemLike itemLike, IItemDecorator decorator) {
        DECORATORS.computeIfAbsent(itemLike.m_5456_(), i -> new ArrayList<>()).add(decorator);
    }
}

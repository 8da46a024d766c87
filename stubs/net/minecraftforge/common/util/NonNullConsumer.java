// Stand-in for Forge 47's NonNullConsumer (not the real interface).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}

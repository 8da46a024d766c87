// Stand-in for Minecraft 1.20.1's RandomSource (not the real class): handed to scheduled block ticks.
package net.minecraft.util;

public interface RandomSource {
}

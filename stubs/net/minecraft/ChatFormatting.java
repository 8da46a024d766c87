// Stand-in for Minecraft 1.20.1's ChatFormatting (not the real class): the colours the mod's messages use.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, RED, YELLOW, GREEN, GRAY
}

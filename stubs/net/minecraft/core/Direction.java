// Stand-in for Minecraft 1.20.1's Direction (not the real class): the six faces with their steps.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int stepX, stepY, stepZ;

    Direction(int x, int y, int z) {
        stepX = x;
        stepY = y;
        stepZ = z;
    }

    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    public String m_122433_() { return name().toLowerCase(); }

    public Axis m_122434_() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }

    public enum Axis { X, Y, Z }
}

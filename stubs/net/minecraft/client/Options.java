// Stand-in for Minecraft 1.20.1's Options (not the real class).
package net.minecraft.client;

public class Options {
    public boolean f_92062_;
}

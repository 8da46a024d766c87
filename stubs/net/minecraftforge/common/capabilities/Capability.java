// Stand-in for Forge 47's Capability (not the real class): a key that a provider answers for.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    Capability(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}

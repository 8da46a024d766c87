// Stand-in for Minecraft 1.20.1's Fluids (not the real class): water, a fluid to fill a tank with.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid WATER = new Fluid();

    static {
        ForgeRegistries.FLUIDS.entries().put(new ResourceLocation("water"), WATER);
    }
}

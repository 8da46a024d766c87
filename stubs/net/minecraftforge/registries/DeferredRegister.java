// Stand-in for Forge 47's DeferredRegister (not the real class): registers its entries when the mod bus posts the
// RegisterEvent of its registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<T> obj = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(obj, sup);
        return (RegistryObject<I>) obj;
    }

    /**
     * Forge refuses a second call, while here each call adds another listener.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry)
                entries.forEach((obj, sup) -> registry.entries().put(obj.getId(), obj.value = sup.get()));
        });
    }
}

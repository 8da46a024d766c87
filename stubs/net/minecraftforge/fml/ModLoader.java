// Stand-in for Forge 47's mod loading (not the real loader), and the start example: load() reads the mod id from
// META-INF/mods.toml, constructs the @Mod class, registers the mod's @Mod.EventBusSubscriber classes found by scanning
// the classes beside it, posts the registry events in the host's order, loads the mod's en_us strings and posts the
// setup and client registration events; main prints what the mod registered.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterItemDecorationsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static String modId;

    public static synchronized String load() throws Exception {
        if (modId != null)
            return modId;
        URL toml = ModLoader.class.getResource("/META-INF/mods.toml");
        // Path.of works here only when mods.toml sits in a directory on disk and throws for one
        // inside a jar, whereas Forge loads mods from jars.
        Path root = Path.of(toml.toURI()).getParent().getParent();
        // Only the first modId in the file is used, where Forge loads each [[mods]] entry.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml.toURI())));
        if (!m.find())
            throw new IllegalStateException("no modId in mods.toml");
        String id = m.group(1);
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(f).toString().replace(f.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes)
            if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(id))
                c.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are checked against Dist.CLIENT alone, as if always on the client, while
            // Forge checks the side it actually runs on.
            if (s != null && (s.modid().isEmpty() || s.modid().equals(id)) && Arrays.asList(s.value()).contains(Dist.CLIENT))
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // RegisterEvent goes out for these four registries only, in this order, while Forge posts
        // one for every registry.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
            modBus.post(new RegisterEvent(registry));
        Language.load(id);
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterGuiOverlaysEvent());
        modBus.post(new RegisterItemDecorationsEvent());
        return modId = id;
    }

    private static String ids(IForgeRegistry<?> registry, String namespace) {
        return registry.entries().keySet().stream().filter(k -> k.m_135827_().equals(namespace)).map(Object::toString).toList().toString();
    }

    public static void main(String[] args) throws Exception {
        String id = load();
        System.out.println("Loaded mod " + id);
        System.out.println("blocks: " + ids(ForgeRegistries.BLOCKS, id));
        System.out.println("items: " + ids(ForgeRegistries.ITEMS, id));
        ForgeRegistries.BLOCK_ENTITY_TYPES.entries().forEach((key, type) -> {
            BlockEntityRendererProvider<?> provider = BlockEntityRenderers.PROVIDERS.get(type);
            System.out.println("block entity type: " + key + (provider == null ? "" : ", renderer " + provider.m_173570_(new BlockEntityRendererProvider.Context()).getClass().getSimpleName()));
        });
        ForgeRegistries.MENU_TYPES.entries().forEach((key, type) -> System.out.println("menu: " + key + (MenuScreens.SCREENS.containsKey(type) ? ", with its screen" : ", no screen")));
        System.out.println("gui overlays: " + RegisterGuiOverlaysEvent.OVERLAYS.keySet());
        RegisterItemDecorationsEvent.DECORATORS.forEach((item, list) -> System.out.println("item decorators: " + ForgeRegistries.ITEMS.getKey(item) + " x" + list.size()));
        NetworkRegistry.CHANNELS.forEach(c -> c.messages.keySet().forEach(type -> System.out.println("network message on " + c.name + ": " + type.getSimpleName())));
    }
}

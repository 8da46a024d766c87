// Stand-in for Forge 47's EventBus (not the real class): a class registers its static @SubscribeEvent methods, an
// object its instance ones; post hands the event to every listener whose parameter type accepts it.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        Class<?> cls = target instanceof Class<?> c ? c : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != (target instanceof Class<?>))
                continue;
            @SuppressWarnings("unchecked")
            Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
            addListener(type, e -> {
                try {
                    m.invoke(target instanceof Class<?> ? null : target, e);
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(e -> {
            if (type.isInstance(e))
                listener.accept(type.cast(e));
        });
    }

    @Override
    public boolean post(Event event) {
        listeners.forEach(l -> l.accept(event));
        return false;
    }
}

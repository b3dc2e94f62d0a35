// Stand-in for the loader's event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object listener) { listeners.add(listener); }
        public void unregister(Object listener) { listeners.remove(listener); }

        /**
         * Runs listeners in registration order, whereas Forge orders them by priority first.
         */
        public void post(Object event) {
            for (Object listener : listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
        }
    }
}

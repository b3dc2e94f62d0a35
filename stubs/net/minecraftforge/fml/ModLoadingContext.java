// Stand-in for the loader's mod loading context.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    /**
     * One map serves every mod here; Forge keeps them per mod.
     */
    private final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }
    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> supplier) { extensionPoints.put(point, supplier); }

    // Host side.
    public <T> T getExtensionPoint(Class<T> point) { return point.cast(extensionPoints.getOrDefault(point, () -> null).get()); }
}

// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.*;

public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }
    /**
     * Gives the value or null; NeoForge's returns an Optional.
     */
    public <T> T getCustomExtension(Class<T> point) { return point.cast(extensions.get(point)); }
}

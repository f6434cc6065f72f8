// Stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    /**
     * NeoForge's event exposes no such list.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public void register(KeyMapping key) { keyMappings.add(key); }
}

// Stand-in for Minecraft's KeyMapping: counts its clicks.
package net.minecraft.client;

import lombok.*;
import net.minecraft.resources.Identifier;

@Getter
@RequiredArgsConstructor
public class KeyMapping {
    private final String name;
    private final com.mojang.blaze3d.platform.InputConstants.Type type;
    private final int keyCode;
    private final Category category;
    private int clickCount;

    public boolean isUnbound() { return keyCode == -1; }
    /**
     * Minecraft's click is static and takes a key; this one counts clicks on the mapping itself.
     */
    public void click() { clickCount++; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }

    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }
}

package dev.welvotra.nofireoverlay.client.input;

import com.mojang.blaze3d.platform.InputConstants;

import lombok.experimental.UtilityClass;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

/**
 * The "open the config screen" key binding (unbound by default), with a registered {@link KeyMapping.Category}
 * so it shows up as its own group in Minecraft's <em>Key Binds</em> menu.
 *
 * <p>Stateless beyond the one lazily-created {@link #category} — the key mapping itself is
 * stored/dispatched by the caller.</p>
 */
@UtilityClass
public class OpenConfigKeyMapping {

    /**
     * The translation key for the keybind's <em>name</em> shown in the Key Binds menu.
     */
    private static final String TRANSLATION_KEY = "nofireoverlay.key.open_config";

    /**
     * The single category this mod groups all of its keybinds under in the Key Binds menu.
     *
     * <p>Registered into {@link KeyMapping.Category#register} on first real use via
     * {@link #getCategory()} instead of at class-load time.</p>
     */
    static KeyMapping.Category category;

    /**
     * Creates the key mapping with key code {@code -1} so it ships unbound and the user assigns it
     * in the key-bind menu. The caller must register the exact instance this method returns.
     */
    public static KeyMapping createAndGetKeyMapping() {
        // Key code -1 leaves the key unbound. Each call builds a new KeyMapping, so call this once
        // and register that same instance.
        return new KeyMapping(TRANSLATION_KEY, InputConstants.Type.KEYSYM, -1, getCategory());
    }

    /**
     * The mod's keybinding {@link KeyMapping.Category}, created and registered into {@link KeyMapping.Category#register} on first call and cached in
     * {@link #category} for every later call.
     */
    private static synchronized KeyMapping.Category getCategory() {
        // Synchronized so that two first calls at the same moment cannot both register the
        // category. Every later call returns the cached instance.
        if (category == null) category = KeyMapping.Category.register(
                // any other keybindings added for this mod may use this category as well.
                Identifier.withDefaultNamespace(CATEGORY_PATH));
        return category;
    }

    /**
     * This is a compile-time constant, so using it above its declaration is fine.
     */
    private static final String CATEGORY_PATH = "nofireoverlay.key.category";
}

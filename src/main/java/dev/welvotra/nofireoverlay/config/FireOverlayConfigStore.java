/*
 * Keeps one shared config in a static field, read from and written to nofireoverlay.json in the
 * config folder through Gson. Readers get the single flag or a copy. Saving keeps a copy of the
 * caller's object, so later edits to either object do not reach the other.
 */
package dev.welvotra.nofireoverlay.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import net.neoforged.fml.loading.FMLPaths;

/** Holds the live {@link FireOverlayConfig}, kept in the game's config folder. */
@UtilityClass
public class FireOverlayConfigStore {

    /**
     * Starts at the defaults, so reads made before loadConfig see them.
     */
    private static FireOverlayConfig config = FireOverlayConfig.createAndGetDefaultConfig();

    public static FireOverlayConfig createAndGetConfigSnapshot() {
        return config.createAndGetCopy();
    }

    public static boolean isReducedOverlayEnabled() {
        return config.useReducedOverlay;
    }

    /** Loads the config file; a missing, unreadable or broken one gives the defaults. */
    public static void loadConfig() {
        try {
            // Keys absent from the file keep their defaults, since Gson builds the object with the
            // no-argument constructor; an empty file makes Gson return null.
            config = GSON.fromJson(Files.readString(CONFIG_PATH), FireOverlayConfig.class);
        } catch (IOException | JsonParseException e) {
            config = null;
        }
        if (config == null) config = FireOverlayConfig.createAndGetDefaultConfig();
    }

    public static void saveConfig(FireOverlayConfig newConfig) {
        // Copied before writing, so the live config changes even when the write below fails.
        config = newConfig.createAndGetCopy();
        try {
            // Creates the config folder when it does not exist yet.
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(config));
        } catch (IOException e) {
            e.printStackTrace();   // the live config stays in use
        }
    }

    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve("nofireoverlay.json");

    private static final Gson GSON = new Gson();
}

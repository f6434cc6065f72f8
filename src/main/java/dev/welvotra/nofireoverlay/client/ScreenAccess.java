package dev.welvotra.nofireoverlay.client;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/**
 * Single place that touches {@link Minecraft}'s screen handling.
 *
 * <p>Accepts the living {@link Minecraft} the caller already holds, which
 * keeps this class free of the static {@code getInstance()} call.</p>
 */
@UtilityClass
public class ScreenAccess {

    /**
     * Returns the currently open screen, or {@code null} if no screen is showing.
     */
    public static Screen getCurrentScreen(Minecraft minecraft) {
        // Reads the field directly. The result is null when no screen is open, so callers must
        // handle that.
        return minecraft.screen;
    }

    /**
     * Opens the given screen. The living {@link Minecraft} is passed in by the caller.
     */
    public static void openScreen(Minecraft minecraft, Screen screen) {
        minecraft.setScreen(screen);
    }
}

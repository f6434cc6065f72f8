/*
 * Drives the mod through ExampleHost's game. The static KEY constructs the mod once for the class,
 * and the store it uses is shared by every test. Three of the four tests therefore begin by saving
 * their own config. Widget indexes follow the screen's children: 0 is the toggle, 1 the first
 * slider, and 6, 7 and 8 the buttons.
 */
package dev.welvotra.nofireoverlay;

import static dev.welvotra.nofireoverlay.config.FireOverlayConfigStore.*;
import static example.ExampleHost.*;
import static net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent.OverlayType.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import java.nio.file.*;
import net.minecraft.client.KeyMapping;
import org.junit.jupiter.api.Test;

/** The mod started by the example host, one test per feature. */
class NoFireOverlayTest {
    /**
     * start returns the key mapping that the mod registered while being constructed.
     */
    static final KeyMapping KEY = start();
    /**
     * Stands in as the previous screen, so the tests can check where closing leads.
     */
    final NoFireOverlayConfigScreen parent = new NoFireOverlayConfigScreen(null);
    final FireOverlayConfig config = new FireOverlayConfig();

    @Test
    void reducedOverlayReplacesOnlyTheFireOverlayWhenOn() {
        saveConfig(config);
        assertFalse(postOverlay(WATER).isCanceled());
        var v = postOverlay(FIRE).getBufferSource().buffers.get("block_screen_effect blocks").vertices;
        // The first edge of a quad spans 2 * quadWidth = 0.5, measured in x and z so that a turn
        // about y does not change it.
        assertEquals(0.5, Math.hypot(v.get(1)[0] - v.get(0)[0], v.get(1)[2] - v.get(0)[2]), 1e-6);
        // A top vertex sits at bottomOffset + flameHeight = -0.5 + 0.45 = -0.05.
        assertEquals(-0.05, v.get(2)[1], 1e-6);
        // i ^ 5 pairs 0-5, 1-4, 2-7 and 3-6 across the two quads.
        for (int i = 0; i < 8; i++) { // vertex i ^ 5 is vertex i mirrored
            // Alpha 0.9 * 255 = 229.5 rounds to 230, 0xE6, over white.
            assertArrayEquals(new double[] {-v.get(i)[0], v.get(i)[1], 0xE6FFFFFFL}, new double[] {v.get(i ^ 5)[0], v.get(i ^ 5)[1], v.get(i)[5]}, 1e-6);
        }
        config.useReducedOverlay = false;
        saveConfig(config);
        // With the setting off, nothing is drawn into any buffer.
        assertTrue(postOverlay(FIRE).getBufferSource().buffers.isEmpty());
    }

    @Test
    void screenEditsACopyThatOnlyDoneSaves() {
        saveConfig(config);
        open();
        var defaults = render();
        // Moves FLAME_WIDTH to its maximum of 1.
        slide(1, 1);
        assertNotEquals(defaults, render());
        press(0);
        // Re-initialising rebuilds the widgets from the edited copy, so the toggle still reads
        // OFF.
        MINECRAFT.screen.init(MINECRAFT, 427, 240);
        assertEquals("nofireoverlay.config.enabled: OFF", MINECRAFT.screen.children().get(0).getMessage().getString());
        assertFalse(render().toString().contains("sprite"));
        // Button 7 leaves without saving, and onClose below also returns to the parent.
        press(7);
        open();
        press(0);
        MINECRAFT.screen.onClose();
        assertSame(parent, MINECRAFT.screen);
        open();
        press(0);
        // Button 6 resets only the screen's copy: the drawing matches the defaults, while the
        // store keeps its own flag.
        press(6);
        assertEquals(defaults, render());
        assertTrue(isReducedOverlayEnabled());
        press(0);
        // Button 8 saves the copy, so the store's flag turns off.
        press(8);
        assertSame(parent, MINECRAFT.screen);
        assertFalse(isReducedOverlayEnabled());
    }

    @Test
    void configComesBackFromItsFileAndABrokenFileGivesTheDefaults() throws Exception {
        config.opacity = 0.3;
        saveConfig(config);
        // A snapshot is a copy, so changing it leaves the stored 0.3 alone.
        createAndGetConfigSnapshot().opacity = 1;
        loadConfig();
        assertEquals(0.3, createAndGetConfigSnapshot().opacity);
        // An unterminated object fails to parse, so loadConfig falls back to the default 0.9.
        Files.writeString(Path.of("config/nofireoverlay.json"), "{");
        loadConfig();
        assertEquals(0.9, createAndGetConfigSnapshot().opacity);
    }

    @Test
    void keyAndModsListButtonOpenTheScreenOverTheOpenOne() {
        // The mapping is created with no key bound.
        assertTrue(KEY.isUnbound());
        MINECRAFT.setScreen(parent);
        pressKey(KEY);
        press(7);
        assertSame(parent, MINECRAFT.screen);
        openFromModsList(parent);
        press(7);
        assertSame(parent, MINECRAFT.screen);
    }

    void open() {
        // Opens a config screen over the fixed parent.
        MINECRAFT.setScreen(new NoFireOverlayConfigScreen(parent));
    }
}

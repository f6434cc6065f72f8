/*
 * Builds the client side of the mod when the loader constructs it. The saved config is loaded
 * first, then the fire overlay hook is installed. One key mapping is registered on the mod bus and
 * polled after every client tick on the game bus. The key and the mods list's config button open
 * the same config screen, over the screen that is showing at that moment.
 */
package dev.welvotra.nofireoverlay;

import dev.welvotra.nofireoverlay.client.NeoForgeFireOverlayHook;
import dev.welvotra.nofireoverlay.client.ScreenAccess;
import dev.welvotra.nofireoverlay.client.input.OpenConfigKeyMapping;
import dev.welvotra.nofireoverlay.client.screen.NoFireOverlayConfigScreen;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

/** The client-only mod: loads the config and joins its parts to the game. */
@Mod("nofireoverlay")
public class NoFireOverlay {

    public NoFireOverlay(IEventBus modBus, ModContainer container) {
        FireOverlayConfigStore.loadConfig();
        NeoForgeFireOverlayHook.registerOverlayHook();

        KeyMapping openConfigKey = OpenConfigKeyMapping.createAndGetKeyMapping();
        modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(openConfigKey));
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> {
            Minecraft minecraft = Minecraft.getInstance();
            // consumeClick takes one queued press per call, so several presses in one tick open
            // one new screen each, each parented to whatever screen is current then.
            while (openConfigKey.consumeClick()) {
                ScreenAccess.openScreen(minecraft, new NoFireOverlayConfigScreen(ScreenAccess.getCurrentScreen(minecraft)));
            }
        });
        // The loader calls this with the mods list screen, which becomes the config screen's
        // parent.
        container.registerExtensionPoint(IConfigScreenFactory.class, (mod, parent) -> new NoFireOverlayConfigScreen(parent));
    }
}

package dev.welvotra.nofireoverlay.client;

import dev.welvotra.nofireoverlay.client.overlay.FireOverlayRenderer;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.resources.model.ModelBakery;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Replaces the vanilla fire block-screen overlay on NeoForge with the reduced one when it is enabled.
 * Other block-screen overlays are left untouched.
 */
@UtilityClass
public class NeoForgeFireOverlayHook {

    /**
     * Registers the NeoForge render-event listener.
     */
    public static void registerOverlayHook() {
        NeoForge.EVENT_BUS.addListener(NeoForgeFireOverlayHook::onRenderBlockScreenEffect);
    }

    private static void onRenderBlockScreenEffect(RenderBlockScreenEffectEvent event) {
        // Any other overlay type returns here, so vanilla still draws it.
        if (event.getOverlayType() != RenderBlockScreenEffectEvent.OverlayType.FIRE) {
            return;
        }
        if (!FireOverlayConfigStore.isReducedOverlayEnabled()) {
            return;   // not enabled -> leave the vanilla fire overlay rendering untouched.
        }

        // Cancelling stops vanilla from drawing its full-size fire. The reduced quads then go into
        // the event's own buffer source, so they render in the same pass.
        event.setCanceled(true);        // cancels the overlay, we draw our own.
        FireOverlayRenderer.render(
                event.getPoseStack(),
                event.getBufferSource(),
                event.getMaterials().get(ModelBakery.FIRE_1)
        );
    }
}

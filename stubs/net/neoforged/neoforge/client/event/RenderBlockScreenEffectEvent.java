// Stand-in for NeoForge's RenderBlockScreenEffectEvent.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import lombok.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.neoforged.bus.api.*;

@Getter
@RequiredArgsConstructor
public class RenderBlockScreenEffectEvent extends Event implements ICancellableEvent {
    private final OverlayType overlayType;
    private final com.mojang.blaze3d.vertex.PoseStack poseStack;
    private final MultiBufferSource bufferSource;
    private final Map<String, TextureAtlasSprite> materials;

    public enum OverlayType { FIRE, BLOCK, WATER }
}

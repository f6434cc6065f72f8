// Stand-in for Minecraft's TextureAtlasSprite.
package net.minecraft.client.renderer.texture;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class TextureAtlasSprite {
    private final String atlasLocation;
    private final float u0, u1, v0, v1;
    public String atlasLocation() { return atlasLocation; }
}

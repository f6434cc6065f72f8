/*
 * Converts a config's double settings into the floats used for drawing, halving the flame width
 * into quadWidth; the default width 0.5 gives quadWidth 0.25.
 */
package dev.welvotra.nofireoverlay.client.overlay;

import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import lombok.Getter;

/** The flame quads' size, placement and alpha; a quad is {@code 2 * quadWidth} wide. */
@Getter
public class FireOverlayQuadGeometry {

    private final float quadWidth, quadHeight, sideOffset, bottomOffset, alpha;

    public FireOverlayQuadGeometry(FireOverlayConfig config) {
        quadWidth = (float) config.flameWidth / 2f;
        quadHeight = (float) config.flameHeight;
        sideOffset = (float) config.sideOffset;
        bottomOffset = (float) config.bottomOffset;
        alpha = (float) config.opacity;
    }

    public static int getSideSign(int index) {
        // Index 0 gives -1 and index 1 gives +1, one per side; any other index gives a larger
        // magnitude.
        return index * 2 - 1;
    }
}

/*
 * Scales the whole view by one factor chosen so that VIEW_WIDTH by VIEW_HEIGHT fits the inner box.
 * It places the left flame and then mirrors it about the inner centre for the right one. Every
 * size and position is rounded and clamped, so the flames stay inside the box and never cross the
 * centre.
 */
package dev.welvotra.nofireoverlay.client.ui;

import dev.welvotra.nofireoverlay.client.overlay.FireOverlayQuadGeometry;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import lombok.Getter;

/** The preview box less its border, and the two flames scaled to the game's view. */
@Getter
public class PreviewLayout {

    private final int innerX, innerY, innerRight, innerBottom, innerCenterX, innerCenterY;
    private final int flameWidth, flameHeight, flameTop, leftFlameX, rightFlameX;

    private PreviewLayout(FireOverlayQuadGeometry geometry, int x, int y, int w, int h) {
        innerX = x + 1;
        innerY = y + 1;
        innerRight = x + w - 1;
        innerBottom = y + h - 1;
        innerCenterX = (innerX + innerRight) / 2;
        innerCenterY = (innerY + innerBottom) / 2;
        // For the 146x116 box at (164, 52), the inner span is 144x114; 144 / 1.245 ≈ 115.7 beats
        // 114 / 0.700 ≈ 162.8, so scale ≈ 115.7.
        double scale = Math.min((innerRight - innerX) / VIEW_WIDTH, (innerBottom - innerY) / VIEW_HEIGHT);
        // The default 0.5 gives 58 pixels; the cap of half the inner width, 72 here, keeps both
        // flames side by side.
        flameWidth = clamp(2 * geometry.getQuadWidth() * scale, 0, innerCenterX - innerX);
        flameHeight = clamp(geometry.getQuadHeight() * scale, 0, innerBottom - innerY);
        // Y grows downward, so the view-unit top is subtracted: 110 - (-0.5 + 0.45) * 115.7 ≈
        // 115.8 rounds to 116, then clamps to 167 - 52 = 115.
        flameTop = clamp(innerCenterY - (geometry.getBottomOffset() + geometry.getQuadHeight()) * scale, innerY,
                innerBottom - flameHeight);
        // 237 - 0.45 * 115.7 - 29 ≈ 155.9 rounds to 156 and clamps up to innerX 165; dividing by
        // 2.0 keeps the half-pixel.
        leftFlameX = clamp(innerCenterX - geometry.getSideOffset() * scale - flameWidth / 2.0, innerX,
                innerCenterX - flameWidth);
        // Mirrors [left, left + width] about the centre: 474 - 165 - 58 = 251, whose right edge
        // lands on innerRight 309.
        rightFlameX = 2 * innerCenterX - leftFlameX - flameWidth;
    }

    public static PreviewLayout createAndGetFittedLayout(FireOverlayConfig config, int x, int y, int w, int h) {
        return new PreviewLayout(new FireOverlayQuadGeometry(config), x, y, w, h);
    }

    public int getOffCaptionY(int lineHeight) {
        return innerCenterY - lineHeight / 2;
    }

    public boolean hasDrawableArea() {
        return innerRight > innerX && innerBottom > innerY;
    }

    private static int clamp(double value, int min, int max) {
        return Math.max(min, Math.min(max, (int) Math.round(value)));
    }

    /** The game's view at the flames' depth with the hand's 70° field of view, on a 16:9 screen. */
    private static final double VIEW_HEIGHT = Math.tan(Math.toRadians(35));
    private static final double VIEW_WIDTH = VIEW_HEIGHT * 16 / 9;
}

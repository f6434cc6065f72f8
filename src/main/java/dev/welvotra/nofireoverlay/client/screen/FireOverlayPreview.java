package dev.welvotra.nofireoverlay.client.screen;

import dev.welvotra.nofireoverlay.client.ui.PreviewLayout;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;

/**
 * Draws the config screen's preview box: a framed gradient background with a crosshair and the two
 * flame sprites placed by {@link PreviewLayout}.
 *
 * <p>Driven purely by a {@link FireOverlayConfig}, so it previews the config being edited before it's saved.
 * When the reduced overlay is off, only a caption is shown.</p>
 */
@UtilityClass
public class FireOverlayPreview {

    private static final String OFF_CAPTION_KEY = "nofireoverlay.config.preview.off";

    public static void render(GuiGraphics graphics, Font font, FireOverlayConfig config, int x, int y, int w, int h) {
        // black border around the preview box
        graphics.fill(x, y, x + w, y + h, 0xFF000000);
        // Inset by one pixel so the black fill stays visible as a 1px frame.
        graphics.fill(x + 1, y + 1, x + w - 1, y + h - 1, 0xFF3C444C);

        PreviewLayout layout = PreviewLayout.createAndGetFittedLayout(config, x, y, w, h);
        // If the box is too small for an inner area, only the frame is drawn.
        if (!layout.hasDrawableArea()) return;

        // vertical gradient standing in for the world behind the flames
        graphics.fillGradient(layout.getInnerX(), layout.getInnerY(), layout.getInnerRight(), layout.getInnerBottom(),
                0xFF2A333D, 0xFF13171C);
        // When the overlay is off, only the caption is drawn over the background, with no
        // crosshair or flames.
        if (!config.useReducedOverlay) {
            Component offCaption = Component.translatable(OFF_CAPTION_KEY);
            graphics.drawCenteredString(font, offCaption, layout.getInnerCenterX(),
                layout.getOffCaptionY(font.lineHeight), 0xFF9AA0A6);
            return;
        }

        drawCrosshair(graphics, layout);

        TextureAtlasSprite fire = graphics.getSprite(ModelBakery.FIRE_1);
        // If the sprite cannot be resolved, the flames are skipped and the crosshair stays.
        if (fire == null) return;

        // Same white-with-alpha tint as the in-game renderer, so the preview opacity matches what
        // the player will see.
        int color = ARGB.colorFromFloat((float) config.opacity, 1f, 1f, 1f);
        drawFlame(graphics, layout, fire, layout.getLeftFlameX(), color);
        drawFlame(graphics, layout, fire, layout.getRightFlameX(), color);
    }

    /**
     * Draws one flame sprite at the given left edge, tinted with the given color.
     */
    private static void drawFlame(GuiGraphics g, PreviewLayout layout, TextureAtlasSprite fire, int left, int color) {
        g.blitSprite(RenderPipelines.GUI_TEXTURED, fire, left, layout.getFlameTop(), layout.getFlameWidth(),
                layout.getFlameHeight(), color);
    }

    /**
     * Small translucent crosshair at the center of the preview box.
     */
    private static void drawCrosshair(GuiGraphics g, PreviewLayout layout) {
        int cx = layout.getInnerCenterX();
        int cy = layout.getInnerCenterY();
        int size = 3;
        // Fill's right and bottom edges are exclusive, so the +1 makes each arm 7 pixels long (3
        // on each side plus the centre) and 1 pixel thick.
        g.fill(cx - size, cy, cx + size + 1, cy + 1, 0x55C8C8C8);
        g.fill(cx, cy - size, cx + 1, cy + size + 1, 0x55C8C8C8);
    }
}

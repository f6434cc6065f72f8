package dev.welvotra.nofireoverlay.client.overlay;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ARGB;

import org.joml.Matrix4f;

/**
 * Renders the reduced left/right fire overlay from a {@link PoseStack}, using a
 * {@link VertexConsumer} obtained via {@code getBuffer(RenderTypes.blockScreenEffect(texture))}.
 *
 * <p>It reads the live overlay tunables from {@link FireOverlayConfigStore} and the fire sprite from
 * the passed atlas {@link TextureAtlasSprite}.</p>
 *
 * <p>Stateless — a utility with a single {@link #render} entry.</p>
 */
@UtilityClass
public class FireOverlayRenderer {

    /**
     * Renders both flame quads, reading the live tunables from {@link FireOverlayConfigStore}.
     *
     * @param poseStack          the pose stack handed to the render event
     * @param multiBufferSource  the event's buffer source; used to get the {@code blockScreenEffect}
     *                           consumer for the sprite's atlas.
     * @param fire               the atlas sprite to draw (e.g.
     *                           {@code event.getMaterials().get(ModelBakery.FIRE_1)}); the
     *                           {@code RenderTypes.blockScreenEffect} texture is this sprite's atlas.
     */
    public static void render(PoseStack poseStack, MultiBufferSource multiBufferSource, TextureAtlasSprite fire) {
        // One snapshot per call, so both quads in a frame use the same config values even if the
        // config is saved mid-frame.
        FireOverlayQuadGeometry geometry = new FireOverlayQuadGeometry(FireOverlayConfigStore.createAndGetConfigSnapshot());
        float u0 = fire.getU0();
        float u1 = fire.getU1();
        float v0 = fire.getV0();
        float v1 = fire.getV1();
        float quadWidth = geometry.getQuadWidth();
        float quadHeight = geometry.getQuadHeight();
        // The tint is white with only alpha set, so the sprite keeps its own colours. For example,
        // alpha 0.5 gives half-transparent flames.
        int color = ARGB.colorFromFloat(geometry.getAlpha(), 1f, 1f, 1f);
        VertexConsumer vc = multiBufferSource.getBuffer(RenderTypes.blockScreenEffect(fire.atlasLocation()));

        // Index 0 and 1 are the two sides. The sign from getSideSign mirrors both the sideways
        // offset and the yaw, so the two flames are symmetric.
        for (int index = 0; index < 2; index++) {
            float side = FireOverlayQuadGeometry.getSideSign(index);
            // Push and pop keep one side's translate and rotation out of the other side and out of
            // later rendering.
            poseStack.pushPose();
            poseStack.translate(side * geometry.getSideOffset(), geometry.getBottomOffset(), 0f);
            // Each quad turns by side * -6 degrees around Y. For example, sign +1 gives -6 and
            // sign -1 gives +6.
            poseStack.mulPose(Axis.YP.rotationDegrees(side * FIRE_TOWARD_CENTER_DEGREES));
            Matrix4f pose = poseStack.last().pose();

            // U runs from u1 to u0 as x grows, so the sprite is flipped horizontally. v1 sits at y
            // 0 and v0 at quadHeight, which keeps the flame upright.
            vc.addVertex(pose, -quadWidth, 0f, QUAD_Z).setUv(u1, v1).setColor(color);
            vc.addVertex(pose, quadWidth, 0f, QUAD_Z).setUv(u0, v1).setColor(color);
            vc.addVertex(pose, quadWidth, quadHeight, QUAD_Z).setUv(u0, v0).setColor(color);
            vc.addVertex(pose, -quadWidth, quadHeight, QUAD_Z).setUv(u1, v0).setColor(color);

            poseStack.popPose();
        }
    }

    /**
     * Yaw of each flame quad, mirrored per side so both lean toward the screen center.
     */
    private static final float FIRE_TOWARD_CENTER_DEGREES = -6f;

    /**
     * Depth of the flame quads in front of the camera.
     */
    private static final float QUAD_Z = -0.5f;
}

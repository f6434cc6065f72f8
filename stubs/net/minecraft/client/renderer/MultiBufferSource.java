// Stand-in for Minecraft's MultiBufferSource: a recording buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public class MultiBufferSource {
    public final Map<String, VertexConsumer> buffers = new HashMap<>();
    public VertexConsumer getBuffer(String renderType) { return buffers.computeIfAbsent(renderType, type -> new VertexConsumer()); }
}

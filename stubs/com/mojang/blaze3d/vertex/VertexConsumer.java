// Stand-in for Minecraft's VertexConsumer: records {x, y, z, u, v, argb}.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class VertexConsumer {
    public final List<double[]> vertices = new ArrayList<>();

    public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f p = pose.transformPosition(x, y, z, new Vector3f());
        // Keeps no normal, light or overlay, which Minecraft's consumer also takes.
        vertices.add(new double[] {p.x, p.y, p.z, 0, 0, 0});
        return this;
    }

    public VertexConsumer setUv(float u, float v) { return set(3, u).set(4, v); }
    public VertexConsumer setColor(int argb) { return set(5, argb & 0xFFFFFFFFL); }
    private VertexConsumer set(int index, double value) { vertices.get(vertices.size() - 1)[index] = value; return this; }
}

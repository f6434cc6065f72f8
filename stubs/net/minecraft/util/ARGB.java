// Stand-in for Minecraft's ARGB.
package net.minecraft.util;

public class ARGB {
    public static int colorFromFloat(float a, float r, float g, float b) { return channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b); }
    private static int channel(float value) { return Math.round(value * 255); }
}

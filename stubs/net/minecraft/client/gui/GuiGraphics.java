// Stand-in for Minecraft's GuiGraphics: records each call as a line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();
    public void fill(int x1, int y1, int x2, int y2, int color) { record("fill", x1, y1, x2, y2, color); }
    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) { record("gradient", x1, y1, x2, y2, top, bottom); }
    /**
     * Records the centre x, not the left edge that Minecraft works out from the text width.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { record("text", x, y, text.getString()); }
    public TextureAtlasSprite getSprite(String material) { return new TextureAtlasSprite(material, 0, 1, 0, 1); }
    public void blitSprite(String pipeline, TextureAtlasSprite sprite, int x, int y, int w, int h, int color) { record("sprite", x, y, w, h, color); }
    private void record(Object... call) { lines.add(Arrays.toString(call)); }
}

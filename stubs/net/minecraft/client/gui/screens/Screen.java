// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<Button> children = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    protected void init() {}
    /**
     * Does nothing here; Minecraft's onClose sets the screen to null.
     */
    public void onClose() {}
    /**
     * Draws nothing, while Minecraft's render draws the screen's widgets.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {}
    public List<Button> children() { return children; }
    protected <T extends Button> T addRenderableWidget(T widget) { children.add(widget); return widget; }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; this.font = minecraft.font; this.width = width; this.height = height;
        children.clear();
        init();
    }
}

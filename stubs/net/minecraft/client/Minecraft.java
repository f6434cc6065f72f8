// Stand-in for Minecraft's Minecraft: GUI size 320x240.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Skips the removed call that Minecraft makes on the old screen.
        if (screen != null) screen.init(this, 320, 240);
    }
}

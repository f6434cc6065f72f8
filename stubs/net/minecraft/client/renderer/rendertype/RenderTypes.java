// Stand-in for Minecraft's RenderTypes: a render type is its name.
package net.minecraft.client.renderer.rendertype;

public class RenderTypes {
    public static String blockScreenEffect(String texture) { return "block_screen_effect " + texture; }
}

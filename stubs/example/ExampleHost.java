// Example host: plays NeoForge's and Minecraft's part, step by step.
package example;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.welvotra.nofireoverlay.NoFireOverlay;
import java.util.*;
import lombok.experimental.UtilityClass;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.event.RenderBlockScreenEffectEvent.OverlayType;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

@UtilityClass
public class ExampleHost {
    public final IEventBus MOD_BUS = BusBuilder.builder().build();
    public final ModContainer CONTAINER = new ModContainer();
    public final Minecraft MINECRAFT = Minecraft.getInstance();

    public void main(String[] args) {
        KeyMapping key = start();
        System.out.println("mod built; key " + key.getName() + ", unbound " + key.isUnbound());
        pressKey(key);
        System.out.println("key pressed: " + MINECRAFT.screen + " drew " + render());
        slide(1, 0.25);
        press(8);
        System.out.println("slid, Done: screen " + MINECRAFT.screen);
        var event = postOverlay(OverlayType.FIRE);
        System.out.println("FIRE overlay cancelled " + event.isCanceled() + ", drew {x, y, z, u, v, argb}:");
        event.getBufferSource().buffers.forEach((type, b) -> b.vertices.forEach(v -> System.out.println(Arrays.toString(v))));
        openFromModsList(null);
        System.out.println("Mods list's button opened " + MINECRAFT.screen);
    }

    public KeyMapping start() {
        new NoFireOverlay(MOD_BUS, CONTAINER);
        // NeoForge's loader posts this event during startup; here it is posted right after
        // construction, and the first mapping is returned.
        return MOD_BUS.post(new RegisterKeyMappingsEvent()).keyMappings.get(0);
    }

    public void pressKey(KeyMapping key) {
        key.click();
        // One Post event per press; Minecraft posts one every client tick.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public void openFromModsList(Screen modsList) {
        MINECRAFT.setScreen(CONTAINER.getCustomExtension(IConfigScreenFactory.class).createScreen(CONTAINER, modsList));
    }

    public List<String> render() {
        var graphics = new GuiGraphics();
        MINECRAFT.screen.render(graphics, 0, 0, 0);
        return graphics.lines;
    }

    public void slide(int widget, double to) {
        ((AbstractSliderButton) MINECRAFT.screen.children().get(widget)).setValue(to);
    }

    public void press(int widget) {
        MINECRAFT.screen.children().get(widget).onPress();
    }

    public RenderBlockScreenEffectEvent postOverlay(OverlayType type) {
        var fire = Map.of("block/fire_1", new TextureAtlasSprite("blocks", 0.25f, 0.5f, 0, 0.25f));
        return NeoForge.EVENT_BUS.post(new RenderBlockScreenEffectEvent(type, new PoseStack(), new MultiBufferSource(), fire));
    }
}

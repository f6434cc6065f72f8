// Stand-in for Minecraft's Button: its own builder; the slider's base.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import lombok.*;
import net.minecraft.network.chat.Component;

@Getter
@Setter
@AllArgsConstructor
public class Button {
    private Component message;
    private final Consumer<Button> onPress;

    public static Button builder(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    /**
     * Ignores its arguments, so widgets here have no position or size.
     */
    public Button bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return this; }
    public void onPress() { onPress.accept(this); }
}

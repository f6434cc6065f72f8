// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends Button {
    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message, null);
        this.value = value;
    }

    protected abstract void updateMessage();
    protected abstract void applyValue();
    /**
     * Public and unclamped, unlike Minecraft's private setValue, which clamps to 0..1.
     */
    public void setValue(double value) { this.value = value; applyValue(); updateMessage(); }
}

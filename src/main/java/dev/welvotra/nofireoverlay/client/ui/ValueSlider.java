/*
 * Adapts Minecraft's slider, whose value field is a 0..1 fraction, to a config range. The
 * constructor maps the start value into a fraction, and getRangeValue maps the fraction back,
 * snapped to the step. applyValue hands that snapped value to onChange, and updateMessage shows it
 * with two decimals.
 */
package dev.welvotra.nofireoverlay.client.ui;

import java.util.function.DoubleConsumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/** A slider over a range {min, max, step} that shows its label with the value, snapped to the step. */
public class ValueSlider extends AbstractSliderButton {

    private final String translationKey;
    private final double[] range;
    private final DoubleConsumer onChange;

    public ValueSlider(int x, int y, int width, int height, String translationKey, double[] range, double value,
                       DoubleConsumer onChange) {
        // BOTTOM_OFFSET at -0.5 over {-1, 0, 0.01} starts at (-0.5 + 1) / 1 = 0.5.
        super(x, y, width, height, Component.empty(), (value - range[0]) / (range[1] - range[0]));
        this.translationKey = translationKey;
        this.range = range;
        this.onChange = onChange;
        // Needed here because the super constructor ran with an empty message, before
        // translationKey and range were set.
        updateMessage();
    }

    @Override
    protected void updateMessage() {
        setMessage(CommonComponents.optionNameValue(Component.translatable(translationKey),
                Component.literal(String.format("%.2f", getRangeValue()))));
    }

    @Override
    protected void applyValue() {
        onChange.accept(getRangeValue());
    }

    private double getRangeValue() {
        // Counts whole steps: OPACITY at 0.33 gives round(0.33 * 1 / 0.05) = round(6.6) = 7, so
        // 0.35. Only the reported value snaps; the slider keeps its dragged position.
        return range[0] + Math.round(value * (range[1] - range[0]) / range[2]) * range[2];
    }
}

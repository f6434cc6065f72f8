/*
 * Ties each numeric config field to a {min, max, step} range and a getter and setter lambda.
 * Screen code can then build, read and write every slider by looping over values(). Declaration
 * order fixes the order and number of sliders.
 */
package dev.welvotra.nofireoverlay.client.ui;

import dev.welvotra.nofireoverlay.config.FireOverlayConfig;

import java.util.Locale;
import java.util.function.ObjDoubleConsumer;
import java.util.function.ToDoubleFunction;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/** One slider per numeric setting of {@link FireOverlayConfig}. */
@RequiredArgsConstructor
public enum ConfigSlider {

    FLAME_WIDTH(new double[] {0.05, 1, 0.01}, c -> c.flameWidth, (c, v) -> c.flameWidth = v),
    FLAME_HEIGHT(new double[] {0.05, 1, 0.01}, c -> c.flameHeight, (c, v) -> c.flameHeight = v),
    SIDE_OFFSET(new double[] {0, 1, 0.01}, c -> c.sideOffset, (c, v) -> c.sideOffset = v),
    /**
     * The range is at or below zero; PreviewLayout draws the flame bottom this far below the view
     * centre.
     */
    BOTTOM_OFFSET(new double[] {-1, 0, 0.01}, c -> c.bottomOffset, (c, v) -> c.bottomOffset = v),
    OPACITY(new double[] {0, 1, 0.05}, c -> c.opacity, (c, v) -> c.opacity = v);

    @Getter
    private final double[] range;
    private final ToDoubleFunction<FireOverlayConfig> getter;
    private final ObjDoubleConsumer<FireOverlayConfig> setter;

    public String getTranslationKey() {
        // FLAME_WIDTH gives nofireoverlay.config.flame_width; Locale.ROOT keeps the key the same
        // under locales with other case rules.
        return "nofireoverlay.config." + name().toLowerCase(Locale.ROOT);
    }

    public double getValueIn(FireOverlayConfig config) {
        return getter.applyAsDouble(config);
    }

    public void setValueIn(FireOverlayConfig config, double value) {
        setter.accept(config, value);
    }
}

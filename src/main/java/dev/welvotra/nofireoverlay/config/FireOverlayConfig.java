/*
 * A plain settings object; every field is a primitive, so the shallow clone in createAndGetCopy
 * shares nothing with the original.
 */
package dev.welvotra.nofireoverlay.config;

import lombok.SneakyThrows;

/** The mod's settings, with their defaults; sizes and offsets in view units. */
public class FireOverlayConfig implements Cloneable {

    public boolean useReducedOverlay = true;
    public double opacity = 0.9;
    public double flameWidth = 0.5;
    public double flameHeight = 0.45;
    public double sideOffset = 0.45;
    public double bottomOffset = -0.5;

    /**
     * Implementing Cloneable means clone does not throw here; SneakyThrows only drops the checked
     * clause.
     */
    @SneakyThrows
    public FireOverlayConfig createAndGetCopy() {
        return (FireOverlayConfig) clone();
    }

    public static FireOverlayConfig createAndGetDefaultConfig() {
        return new FireOverlayConfig();
    }
}

package dev.welvotra.nofireoverlay.client.screen;

import dev.welvotra.nofireoverlay.client.ScreenAccess;
import dev.welvotra.nofireoverlay.client.ui.ConfigScreenLayout;
import dev.welvotra.nofireoverlay.client.ui.ConfigSlider;
import dev.welvotra.nofireoverlay.client.ui.ValueSlider;
import dev.welvotra.nofireoverlay.config.FireOverlayConfig;
import dev.welvotra.nofireoverlay.config.FireOverlayConfigStore;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/**
 * The full settings screen: an "Enabled" toggle plus one {@link ValueSlider} per {@link ConfigSlider}
 * and a live preview panel ({@code FireOverlayPreview}).
 *
 * <p>Edits a private copy of the config. <b>Done</b> saves it; <b>Cancel</b> discards it.
 * <b>Reset</b> reopens the screen with the default config.</p>
 */
public class NoFireOverlayConfigScreen extends Screen {

    private final Screen parent;

    // Optional config to start editing from. Null = load the current config
    // via FireOverlayConfigStore.createAndGetConfigSnapshot().
    private final FireOverlayConfig initialConfig;

    /**
     * The working, unsaved copy the controls edit in place; saved only on Done.
     */
    private FireOverlayConfig config;

    private ConfigScreenLayout layout;

    private Button enabledButton;

    public NoFireOverlayConfigScreen(Screen parent) {
        this(parent, null);
    }

    public NoFireOverlayConfigScreen(Screen parent, FireOverlayConfig initialConfig) {
        super(Component.translatable("nofireoverlay.config.title"));
        this.parent = parent;
        // Stores a copy, so the caller's later changes to the passed config do not reach this
        // screen.
        this.initialConfig = initialConfig == null ? null : initialConfig.createAndGetCopy();
    }

    /**
     * Minecraft calls init again on every resize. The null check below keeps the unsaved edits
     * instead of reloading them.
     */
    @Override
    protected void init() {
        // Working copy for the controls to mutate. Prefer a supplied initial config
        // over a fresh snapshot — see the field comment above.
        if (config == null) config = initialConfig != null ? initialConfig.createAndGetCopy() : FireOverlayConfigStore.createAndGetConfigSnapshot();
        layout = new ConfigScreenLayout(width, height);

        enabledButton = addRenderableWidget(Button.builder(Component.empty(), b -> {
            // Toggles only the working copy, then refreshes the label.
            config.useReducedOverlay = !config.useReducedOverlay;
            updateEnabledButton();
        }).bounds(layout.getControlsX(), layout.getToggleY(), layout.getControlsWidth(), 20).build());
        // The button was built with an empty message, so its label is set once here before any
        // click.
        updateEnabledButton();

        ConfigSlider[] sliders = ConfigSlider.values();
        // one slider per ConfigSlider entry, stacked by the layout
        for (int i = 0; i < sliders.length; i++) {
            ConfigSlider slot = sliders[i];
            // Each slider writes straight into the working copy through its ConfigSlider entry.
            // Nothing reaches the store until Done is pressed.
            addRenderableWidget(new ValueSlider(layout.getControlsX(), layout.getSliderY(i), layout.getControlsWidth(), 20,
                    slot.getTranslationKey(), slot.getRange(), slot.getValueIn(config), next -> slot.setValueIn(config, next)));
        }

        // Reset to defaults: reopen the screen editing a fresh default config;
        // nothing is saved until Done.
        addRenderableWidget(Button.builder(Component.translatable("nofireoverlay.config.reset"), b ->
                ScreenAccess.openScreen(this.minecraft, new NoFireOverlayConfigScreen(this.parent, FireOverlayConfig.createAndGetDefaultConfig())))
                .bounds(layout.getLeftButtonX(), layout.getButtonRowY(), layout.getSideButtonWidth(), 20).build());
        // Cancel only returns to the parent, and the working copy is dropped unsaved.
        addRenderableWidget(Button.builder(CommonComponents.GUI_CANCEL, b ->
                        ScreenAccess.openScreen(this.minecraft, this.parent))
                .bounds(layout.getMiddleButtonX(), layout.getButtonRowY(), layout.getSideButtonWidth(), 20).build());
        addRenderableWidget(Button.builder(CommonComponents.GUI_DONE, b -> {
            // Saves the working copy first, then leaves the screen.
            FireOverlayConfigStore.saveConfig(config);
            ScreenAccess.openScreen(this.minecraft, this.parent);
        }).bounds(layout.getRightButtonX(), layout.getButtonRowY(), layout.getRightButtonWidth(), 20).build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        // Widgets draw first, and the title and preview are drawn on top of them.
        super.render(graphics, mouseX, mouseY, delta);
        graphics.drawCenteredString(font, title, width / 2, layout.getTitleY(), 0xFFFFFFFF);

        // Caption above the preview panel.
        graphics.drawCenteredString(font, Component.translatable("nofireoverlay.config.preview"), layout.getPreviewCaptionX(),
                layout.getPreviewCaptionY(), 0xFFB8BEC4);
        FireOverlayPreview.render(graphics, font, config, layout.getPreviewBoxX(), layout.getPreviewBoxY(),
                layout.getPreviewBoxWidth(), layout.getPreviewBoxHeight());
    }

    @Override
    public void onClose() {
        // Escape cancels, so fall back to the parent like Cancel does (don't keep the screen open).
        ScreenAccess.openScreen(this.minecraft, this.parent);
    }

    private void updateEnabledButton() {
        enabledButton.setMessage(CommonComponents.optionStatus(Component.translatable("nofireoverlay.config.enabled"), config.useReducedOverlay));
    }
}

/*
 * Gives fixed y positions for the rows, and x positions taken from the screen width. The controls
 * column ends GAP left of centre, the preview column starts GAP right of it, and the buttons sit
 * 30 above the bottom.
 */
package dev.welvotra.nofireoverlay.client.ui;

import lombok.Getter;

/** The config screen's places, centred; they fit from 320x240 up. */
@Getter
public class ConfigScreenLayout {

    private final int titleY = 8;
    private final int toggleY = 28;
    private final int previewCaptionY = toggleY + 6;
    private final int previewBoxY = getSliderY(0);
    /**
     * The box ends GAP above the row after the last slider: with five sliders getSliderY(5) is
     * 172, so the height is 172 - 4 - 52 = 116.
     */
    private final int previewBoxHeight = getSliderY(ConfigSlider.values().length) - GAP - previewBoxY;
    private final int controlsWidth = COLUMN_WIDTH, previewBoxWidth = COLUMN_WIDTH;
    private final int sideButtonWidth = BUTTON_WIDTH, rightButtonWidth = BUTTON_WIDTH;
    private final int controlsX, previewBoxX, previewCaptionX, buttonRowY, leftButtonX, middleButtonX, rightButtonX;

    public ConfigScreenLayout(int width, int height) {
        // At width 320 both are 160 - 4 - 146 = 10, and previewBoxX is 164.
        leftButtonX = controlsX = width / 2 - GAP - COLUMN_WIDTH;
        previewBoxX = width / 2 + GAP;
        previewCaptionX = previewBoxX + COLUMN_WIDTH / 2;
        middleButtonX = (width - BUTTON_WIDTH) / 2;
        rightButtonX = previewBoxX + COLUMN_WIDTH - BUTTON_WIDTH;
        buttonRowY = height - 30;
    }

    public int getSliderY(int index) {
        // Rows are 24 apart and row 0 sits one step below the toggle, at 52.
        return toggleY + (index + 1) * 24;
    }

    private static final int GAP = 4;
    private static final int COLUMN_WIDTH = 146;
    private static final int BUTTON_WIDTH = 96;
}

package app.chat3;

/**
 * What a touch on the mask canvas does: draw a stroke, or pan and zoom the canvas. The canvas's
 * accessibility text and its gesture handler both switch on PAN.
 */
public enum ImageEditingMode implements TouchMode {
    DRAW,
    PAN
}

package app.overlay;

/**
 * Fixed colours of the overlay that do not follow the theme (OverlayUi.HintLabel's background): the
 * dark caption surface 0xFF202124 that CaptionBar and StripContent use, at 90 percent opacity.
 */
public final class OverlayPalette {
    public static final long hintBackground = r1.t_2.b(0.9F, r1.z_2.d(0xFF202124L));

    private OverlayPalette() {
    }
}

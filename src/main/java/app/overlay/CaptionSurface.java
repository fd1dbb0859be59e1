package app.overlay;

import java.util.List;

/**
 * The caption bar's surface: dark or light.
 */
public enum CaptionSurface {
    DARK,
    LIGHT;

    /** Every surface in declaration order (matched by name when settings are read). */
    public static final List entries = List.of(values());
}

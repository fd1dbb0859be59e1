package app.chat3;

/** Fixed colours of the canvases, as packed Compose colours (ARGB in the high 32 bits). */
public final class CanvasColors {
    /** The highlight a wave canvas draws its active bars and glow in. */
    public static final long highlight = ((long) 0xFF2F6FEB) << 32;

    private CanvasColors() {
    }
}

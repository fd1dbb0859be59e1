package app.overlay;

/**
 * The overlay event ToggleRequested (no data).
 */
public final class ToggleRequested implements OverlayEvent {
    public static final ToggleRequested INSTANCE = new ToggleRequested();

    private ToggleRequested() {
    }

    @Override
    public String toString() {
        return "ToggleRequested";
    }
}

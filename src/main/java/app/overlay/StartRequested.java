package app.overlay;

/**
 * The overlay event StartRequested (no data).
 */
public final class StartRequested implements OverlayEvent {
    public static final StartRequested INSTANCE = new StartRequested();

    private StartRequested() {
    }

    @Override
    public String toString() {
        return "StartRequested";
    }
}

package app.overlay;

/**
 * The overlay event StopRequested (no data).
 */
public final class StopRequested implements OverlayEvent {
    public static final StopRequested INSTANCE = new StopRequested();

    private StopRequested() {
    }

    @Override
    public String toString() {
        return "StopRequested";
    }
}

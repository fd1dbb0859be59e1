package app.overlay;

/**
 * The overlay event ShowRequested (no data).
 */
public final class ShowRequested implements OverlayEvent {
    public static final ShowRequested INSTANCE = new ShowRequested();

    private ShowRequested() {
    }

    @Override
    public String toString() {
        return "ShowRequested";
    }
}

package app.overlay;

/**
 * The overlay event Stopped (no data).
 */
public final class Stopped implements OverlayEvent {
    public static final Stopped INSTANCE = new Stopped();

    private Stopped() {
    }

    @Override
    public String toString() {
        return "Stopped";
    }
}

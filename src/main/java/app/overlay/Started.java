package app.overlay;

/**
 * The overlay event Started (no data).
 */
public final class Started implements OverlayEvent {
    public static final Started INSTANCE = new Started();

    private Started() {
    }

    @Override
    public String toString() {
        return "Started";
    }
}

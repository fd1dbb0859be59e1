package app.overlay;

/**
 * The overlay service failed to start with error.
 */
public final class StartFailed implements OverlayEvent {
    public final OverlayError error;

    public StartFailed(OverlayError error) {
        ee.l_2.i("error", error);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StartFailed && this.error.equals(((StartFailed) other).error));
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "StartFailed(error=" + this.error + ")";
    }
}

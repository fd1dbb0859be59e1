package app.overlay;

/**
 * A new runtime status to show in the overlay.
 */
public final class StatusUpdated implements OverlayEvent {
    public final OverlayStatus status;

    public StatusUpdated(OverlayStatus status) {
        ee.l_2.i("status", status);
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusUpdated)) {
            return false;
        }
        StatusUpdated that = (StatusUpdated) other;
        return java.util.Objects.equals(this.status, that.status);
    }

    @Override
    public int hashCode() {
        return (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        return "StatusUpdated(status=" + this.status + ")";
    }
}

package app.overlay;

/**
 * The overlay's detail line changed; detail may be null.
 */
public final class DetailChanged implements OverlayEvent {
    public final String detail;

    public DetailChanged(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DetailChanged && java.util.Objects.equals(this.detail, ((DetailChanged) other).detail));
    }

    @Override
    public int hashCode() {
        return this.detail == null ? 0 : this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "DetailChanged(detail=" + this.detail + ")";
    }
}

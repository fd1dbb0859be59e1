package app.overlay;

/**
 * An overlay error: its kind and a short message for the user.
 */
public class OverlayError {
    public final OverlayErrorKind kind;
    public final String message;

    public OverlayError(OverlayErrorKind kind, String message) {
        ee.l_2.i("kind", kind);
        ee.l_2.i("message", message);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayError)) {
            return false;
        }
        OverlayError that = (OverlayError) other;
        return this.kind == that.kind && this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "OverlayError(kind=" + this.kind + ", message=" + this.message + ")";
    }
}

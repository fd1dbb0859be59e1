package tb;

/**
 * A device channel as app.ui.MultiBlockLambda (case 3, DshDeviceChannelBlock) reads it: c is the
 * channel's access mode (ROOT or another rb.h1_2 value), null while no mode is known yet.
 */
public final class n_2 {
    public final rb.h1_2 c;

    public n_2(rb.h1_2 c) {
        this.c = c;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof n_2 && this.c == ((n_2) other).c);
    }

    @Override
    public final int hashCode() {
        return this.c == null ? 0 : this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "n_2(c=" + this.c + ")";
    }
}

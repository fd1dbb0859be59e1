package tb;

/**
 * A device channel as app.ui.MultiBlockLambda (case 3, DshDeviceChannelBlock) reads it: c is the
 * channel kind that is busy (adb.AdbConnectionKind, as DeviceChannelBlock reads its busy kind),
 * null while none is.
 */
public final class n_2 {
    public final adb.AdbConnectionKind c;

    public n_2(adb.AdbConnectionKind c) {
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

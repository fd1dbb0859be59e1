/*
 * Coded pause of durationMs with no finger attached. code returns the fixed value -1 instead of a
 * finger index, and equality and hashing depend only on the duration, so waits of equal length are
 * equal.
 */
package a11y.gesture;

import app.metadata.MetadataUtils;

public final class WaitGesture implements Coded {
    public final long durationMs;

    public WaitGesture(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final int code() {
        return -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WaitGesture)) {
            return false;
        }
        if (this.durationMs != ((WaitGesture) obj).durationMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    public final String toString() {
        return MetadataUtils.concatWithLong(this.durationMs, "Wait(durationMs=", ")");
    }
}

/*
 * BundleState variant for a wait that timed out, recording how many milliseconds were waited. Two
 * instances are equal exactly when those counts match.
 */
package agent.lease;

import app.metadata.MetadataUtils;

public final class TimedOut implements BundleState {
    public final long waitedMillis;

    public TimedOut(long waitedMillis) {
        this.waitedMillis = waitedMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimedOut)) {
            return false;
        }
        TimedOut o = (TimedOut) other;
        return this.waitedMillis == o.waitedMillis;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small values hash to themselves; for
        // example, 1500 hashes to 1500.
        return Long.hashCode(this.waitedMillis);
    }

    public final String toString() {
        return MetadataUtils.wrapLong(this.waitedMillis, "TimedOut(waitedMillis=", ")");
    }
}

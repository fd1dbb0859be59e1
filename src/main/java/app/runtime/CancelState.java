/*
 * Immutable snapshot of a cancellation: whether it was requested, the reason given, and the
 * monotonic time the token was registered. CancellationToken swaps in a whole new instance instead
 * of changing one, and equals, hashCode and toString cover all three fields.
 */
package app.runtime;

import app.localapi.Utils;
import hashing.HashUtils;

public final class CancelState {
    public final boolean requested;

    public final String reason;

    /**
     * Copied unchanged into each later state, so a cancel keeps the original registration time.
     */
    public final long registeredAtMonotonicMs;

    public CancelState(boolean requested, String str, long registeredAtMonotonicMs) {
        this.requested = requested;
        this.reason = str;
        this.registeredAtMonotonicMs = registeredAtMonotonicMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelState)) {
            return false;
        }
        CancelState that = (CancelState) other;
        if (requested != that.requested) {
            return false;
        }
        if (!ee.l_2.e(reason, that.reason)) {
            return false;
        }
        return registeredAtMonotonicMs == that.registeredAtMonotonicMs;
    }

    @Override
    public final int hashCode() {
        // Folds in requested, then reason, then the timestamp, the same order equals compares
        // them, so equal states hash alike.
        int hash = HashUtils.hashWithString(Boolean.hashCode(requested) * 31, 31, reason);
        return Long.hashCode(registeredAtMonotonicMs) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = Utils.buildBoolFirst("State(requested=", requested, ", reason=", reason, ", registeredAtMonotonicMs=");
        return HashUtils.appendLongAndClose(registeredAtMonotonicMs, ")", stringBuilder);
    }
}

/*
 * Outcome rejecting with a free-form reason string; the constructor performs no validation, and
 * equality rests on the reason text alone.
 */
package app.console;

import ee.Intrinsics;

public final class RejectedWithReason implements Outcome {
    public final String reason;
    public RejectedWithReason(String reason) {
        this.reason = reason;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RejectedWithReason)) return false;
        RejectedWithReason that = (RejectedWithReason) other;
        if (!Intrinsics.areEqual(reason, that.reason)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The reason is dereferenced here, so hashing requires a non-null reason.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(reason=" + reason + ")";
    }
}

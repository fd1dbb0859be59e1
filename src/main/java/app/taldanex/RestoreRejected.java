/*
 * Describes a failed restore pre-check as a rejection category plus a reason text; it implements
 * the same CommitRejected type as RestoreReady, so either can be returned where that type is
 * expected.
 */
package app.taldanex;

import ee.Intrinsics;

import java.util.Objects;

/**
 * 预检拒收：拒收类别及原因。
 */
public final class RestoreRejected implements CommitRejected {
    public final CacheError rejection;
    public final String reason;

    public RestoreRejected(CacheError rejection, String reason) {
        Intrinsics.i("reason", reason);
        this.rejection = rejection;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreRejected)) {
            return false;
        }
        RestoreRejected that = (RestoreRejected) other;
        // The category is compared by reference and the reason by value, matching the two fields
        // the hash below combines.
        return rejection == that.rejection && Objects.equals(reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return rejection.hashCode() * 31 + reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(rejection=" + rejection + ", reason=" + reason + ")";
    }
}

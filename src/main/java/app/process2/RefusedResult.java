/*
 * Reports why a terminal write was refused, as a RefusalReason plus a detail message. Two results
 * are equal only with the same reason instance and an equal detail.
 */
package app.process2;

import ee.l_2;

public final class RefusedResult implements WriteResult {
    public final RefusalReason reason;
    public final String detail;

    public RefusedResult(RefusalReason reason, String detail) {
        l_2.i("detail", detail);
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RefusedResult)) {
            return false;
        }

        RefusedResult o = (RefusedResult) other;
        // Reasons compare by reference, so equal reasons must be the same instance.
        if (this.reason != o.reason) {
            return false;
        }

        return l_2.e(this.detail, o.detail);
    }

    @Override
    public final int hashCode() {
        // The hash adds 31 times the reason's hash to the detail's hash; for example, a reason
        // hash of 5 and a detail hash of 2 give 2 + 155 = 157.
        return this.detail.hashCode()
                + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Refused(reason="
                + this.reason
                + ", detail="
                + this.detail
                + ")";
    }
}

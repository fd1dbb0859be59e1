/*
 * Holds a failure detail string; two instances are equal when their details match.
 */
package app.console;

import ee.Intrinsics;

public final class FailureDetail {
    public final String detail;
    public FailureDetail(String detail) {
        this.detail = detail;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureDetail)) return false;
        FailureDetail that = (FailureDetail) other;
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences detail, so a null detail throws NullPointerException
        // when hashed, for example as a map key.
        return detail.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(detail=" + detail + ")";
    }
}

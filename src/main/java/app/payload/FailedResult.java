/*
 * Holds a detail message as a BundleVariants outcome, beside AlreadyPresentResult; equality,
 * hashing and text all use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class FailedResult implements BundleVariants {
    public final String detail;

    public FailedResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.detail, failedResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing the detail alone keeps hashCode consistent with equals, which compares only the
        // detail.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Failed(detail=", this.detail, ")");
    }
}

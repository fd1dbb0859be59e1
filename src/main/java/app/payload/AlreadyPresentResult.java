/*
 * Holds a detail message as a BundleVariants outcome, beside FailedResult; two results match only
 * when their detail strings match.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class AlreadyPresentResult implements BundleVariants {
    public final String detail;

    public AlreadyPresentResult(String detail) {
        // The detail is passed to Intrinsics.i before being stored.
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlreadyPresentResult)) {
            return false;
        }
        AlreadyPresentResult alreadyPresentResult = (AlreadyPresentResult) obj;
        if (!Intrinsics.areEqual(this.detail, alreadyPresentResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is just the detail's String hash, which stays consistent with equals because
        // equals compares nothing else.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("AlreadyPresent(detail=", this.detail, ")");
    }
}

/*
 * Holds a detail message as a CacheRequest outcome, beside AcquiredResult and BusyResult;
 * equality, hashing and text use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

/**
 * Subclasses are allowed, but equals is final and tests instanceof UnavailableResult, so a
 * subclass instance with the same detail equals a plain one.
 */
public class UnavailableResult implements CacheRequest {
    public final String detail;

    public UnavailableResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableResult)) {
            return false;
        }
        UnavailableResult unavailableResult = (UnavailableResult) obj;
        if (!Intrinsics.areEqual(this.detail, unavailableResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Unavailable(detail=", this.detail, ")");
    }
}

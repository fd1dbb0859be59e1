/*
 * Holds a detail message as a CacheRequest outcome, beside AcquiredResult and UnavailableResult;
 * equality and hashing use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

/**
 * The class is open to subclassing, but equals is final and tests instanceof BusyResult, so a
 * subclass with the same detail equals a plain BusyResult.
 */
public class BusyResult implements CacheRequest {
    public final String detail;

    public BusyResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusyResult)) {
            return false;
        }
        BusyResult busyResult = (BusyResult) obj;
        if (!Intrinsics.areEqual(this.detail, busyResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Busy(detail=", this.detail, ")");
    }
}

/*
 * Holds a detail message as the ArraySchema counterpart to AdmittedResult; equality, hashing and
 * text all use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class RefusedResult implements ArraySchema {
    public final String detail;

    public RefusedResult(String detail) {
        // Unlike most sibling result types, the constructor stores detail as given without first
        // passing it to Intrinsics.i.
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedResult)) {
            return false;
        }
        RefusedResult refusedResult = (RefusedResult) obj;
        if (!Intrinsics.areEqual(this.detail, refusedResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Refused(detail=", this.detail, ")");
    }
}

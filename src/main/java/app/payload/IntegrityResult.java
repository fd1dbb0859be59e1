/*
 * Holds a detail message as a CacheError outcome, beside InstalledResult and MissingResult;
 * equality, hashing and text use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class IntegrityResult implements CacheError {
    public final String detail;

    public IntegrityResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegrityResult)) {
            return false;
        }
        IntegrityResult integrityResult = (IntegrityResult) obj;
        if (!Intrinsics.areEqual(this.detail, integrityResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The detail's String hash alone keeps hashCode in step with equals.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Integrity(detail=", this.detail, ")");
    }
}

/*
 * Holds a detail message as a CacheError outcome, beside InstalledResult and IntegrityResult;
 * equality, hashing and text use only that message.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class MissingResult implements CacheError {
    public final String detail;

    public MissingResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingResult)) {
            return false;
        }
        MissingResult missingResult = (MissingResult) obj;
        if (!Intrinsics.areEqual(this.detail, missingResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashing the detail alone matches equals, which compares only the detail.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Missing(detail=", this.detail, ")");
    }
}

/*
 * Holds a detail message as a DiscardPopupTask outcome; Fsyncer.syncDirectory returns one,
 * carrying the failure text, whenever opening or forcing the directory throws.
 */
package app.payload;

import app.runtime3.StringFormatter;
import ee.Intrinsics;

public final class UnsupportedResult implements DiscardPopupTask {
    public final String detail;

    public UnsupportedResult(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedResult)) {
            return false;
        }
        UnsupportedResult unsupportedResult = (UnsupportedResult) obj;
        if (!Intrinsics.areEqual(this.detail, unsupportedResult.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The detail's String hash alone keeps hashCode in step with equals.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Unsupported(detail=", this.detail, ")");
    }
}

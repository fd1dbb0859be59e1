/*
 * Recovery event that holds one failure detail string; its equality, hash and text form depend on
 * that string alone.
 */
package app.recovery;

import ee.Intrinsics;
import app.runtime3.StringFormatter;

public final class Failed implements RecoveryEvent {
    public final String detail;

    public Failed(String detail) {
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        return Intrinsics.e(this.detail, failed.detail);
    }

    public final int hashCode() {
        // Matches equals, which compares only detail.
        return this.detail.hashCode();
    }

    public final String toString() {
        return StringFormatter.concat("Failed(detail=", this.detail, ")");
    }
}

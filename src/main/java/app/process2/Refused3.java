/*
 * Holds a refusal as a RefusalReason plus a detail string, and compares, hashes and prints those
 * two fields as a value.
 */
package app.process2;

import ee.l_2;

public final class Refused3 {
    public final RefusalReason reason;
    public final String detail;

    public Refused3(RefusalReason refusalReason, String detail) {
        this.reason = refusalReason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused3)) {
            return false;
        }
        Refused3 refused3 = (Refused3) obj;
        // The reason is compared by reference before the detail, so the detail is checked only
        // when the reasons match.
        if (this.reason != refused3.reason) {
            return false;
        }
        if (l_2.e(this.detail, refused3.detail)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is "Refused", not the class name Refused3, so log text will not match a
        // search for the class name.
        return "Refused(reason=" + this.reason + ", detail=" + this.detail + ")";
    }
}

/*
 * A CallResult variant that records the name of the field that caused a call to be rejected.
 * Equality rests on that name alone.
 */
package agent.lease;

import app.runtime3.StringFormatter;

public final class RejectedCall implements CallResult {
    public final String fieldName;

    public RejectedCall(String fieldName) {
        this.fieldName = fieldName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedCall)) {
            return false;
        }
        RejectedCall o = (RejectedCall) other;
        return ee.l_2.e(this.fieldName, o.fieldName);
    }

    public final int hashCode() {
        // fieldName is not checked in the constructor, but hashing dereferences it, so it must be
        // non-null.
        return this.fieldName.hashCode();
    }

    public final String toString() {
        return StringFormatter.wrap("Rejected(field=", this.fieldName, ")");
    }
}

/*
 * Admission result carrying a reason text. That text alone decides equality, hash and string form.
 */
package app.recovery;

import ee.l_2;
import s.z_2;

public final class NoChangeOutcome implements AdmissionResult {
    public final String reason;

    public NoChangeOutcome(String reason) {
        // The reason is passed to l_2.i before it is stored.
        l_2.i("reason", reason);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoChangeOutcome)) {
            return false;
        }
        NoChangeOutcome other = (NoChangeOutcome) o;
        if (!l_2.e(reason, other.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the reason's hash, consistent with equals.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return z_2.j("NoChange(reason=", reason, ")");
    }
}

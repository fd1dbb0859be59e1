/*
 * Wraps a CapabilityFailure as a denial result. Equality is decided by l_2.e on the two failures,
 * and hashing delegates to the failure, which keeps hashCode in step with equals.
 */
package access.capability;

import ee.l_2;

public final class Denied {
    public final CapabilityFailure failure;

    public Denied(CapabilityFailure failure) {
        this.failure = failure;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Denied)) {
            return false;
        }
        Denied denied = (Denied) obj;
        if (!l_2.e(this.failure, denied.failure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        return "Denied(failure=" + this.failure + ")";
    }
}

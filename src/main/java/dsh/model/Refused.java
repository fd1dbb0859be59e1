/*
 * An outcome stating that a runtime request was refused, carrying the RuntimeFailure that explains
 * it; equals, hashCode and toString all defer to that failure.
 */
package dsh.model;

import ee.Intrinsics;

public final class Refused implements RuntimeRequestOutcome {
    public final RuntimeFailure failure;

    public Refused(RuntimeFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused)) {
            return false;
        }
        return Intrinsics.areEqual(this.failure, ((Refused) obj).failure);
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(failure=" + this.failure + ")";
    }
}

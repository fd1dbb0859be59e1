/*
 * Immutable outcome carrying the PayloadHolder granted for a foreground lease.
 * RunCoordinator.acquireRun recognises this LeaseOutcome, keeps the holder as its current lease,
 * and later calls releaseForeground on it.
 */
package app.recovery2;

import ee.l_2;

public final class AcquiredLease implements LeaseOutcome {
    public final PayloadHolder lease;

    public final String toString() {
        return "Acquired(lease=" + this.lease + ")";
    }

    public final int hashCode() {
        return this.lease.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiredLease)) {
            return false;
        }
        if (!l_2.e(this.lease, ((AcquiredLease) obj).lease)) {
            return false;
        }
        return true;
    }

    public AcquiredLease(PayloadHolder payloadHolder) {
        this.lease = payloadHolder;
    }
}

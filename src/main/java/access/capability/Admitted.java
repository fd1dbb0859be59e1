/*
 * Admission outcome that carries the maintenance lease granted to a caller. It implements
 * AdmissionResult alongside Refused, and two instances are equal when l_2.e accepts their leases.
 */
package access.capability;

import ee.l_2;

public final class Admitted implements AdmissionResult {
    public final MaintenanceLease lease;

    public Admitted(MaintenanceLease lease) {
        this.lease = lease;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Admitted)) {
            return false;
        }
        Admitted admitted = (Admitted) obj;
        if (!l_2.e(this.lease, admitted.lease)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes by the lease alone, which keeps hashCode in step with equals, since equals
        // compares only the lease.
        return this.lease.hashCode();
    }

    public final String toString() {
        return "Admitted(lease=" + this.lease + ")";
    }
}

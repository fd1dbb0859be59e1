/*
 * Immutable count of active maintenance leases, split into mutation leases and read leases,
 * together with whether a barrier is active. The constructor rejects negative counts, so zero is
 * the lowest value either count can take. equals, hashCode and toString all use the three fields
 * in the order barrier, mutation count, read count.
 */
package access.capability;

import app.chat3.ComposeUtilsKt;
import vk.x_2;

public final class MaintenanceAdmissionSnapshot {
    public final int mutationLeaseCount;
    public final int readLeaseCount;
    public final boolean barrierActive;

    public MaintenanceAdmissionSnapshot(int mutationLeaseCount, int readLeaseCount, boolean barrierActive) {
        // The barrier flag has no constraint and is accepted with any counts, including true with
        // both counts at zero.
        this.barrierActive = barrierActive;
        this.mutationLeaseCount = mutationLeaseCount;
        this.readLeaseCount = readLeaseCount;
        // Each count is checked separately, so a snapshot of (-1, 0) fails with the mutation
        // message before the read count is looked at.
        if (!(mutationLeaseCount >= 0)) {
            throw new IllegalArgumentException("mutation lease count must be non-negative");
        }
        if (!(readLeaseCount >= 0)) {
            throw new IllegalArgumentException("read lease count must be non-negative");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceAdmissionSnapshot)) {
            return false;
        }
        MaintenanceAdmissionSnapshot maintenanceAdmissionSnapshot = (MaintenanceAdmissionSnapshot) obj;
        if (this.barrierActive != maintenanceAdmissionSnapshot.barrierActive) {
            return false;
        }
        if (this.mutationLeaseCount != maintenanceAdmissionSnapshot.mutationLeaseCount) {
            return false;
        }
        if (this.readLeaseCount != maintenanceAdmissionSnapshot.readLeaseCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.readLeaseCount) + ComposeUtilsKt.hashCombine(this.mutationLeaseCount, Boolean.hashCode(this.barrierActive) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshMaintenanceAdmissionSnapshot(barrierActive=");
        sb.append(this.barrierActive);
        sb.append(", mutationLeaseCount=");
        sb.append(this.mutationLeaseCount);
        sb.append(", readLeaseCount=");
        return x_2.g(this.readLeaseCount, ")", sb);
    }
}

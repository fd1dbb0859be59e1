/*
 * Immutable maintenance lease: an id, a LeaseKind, a generation, and acquisition and deadline
 * times in milliseconds. The constructor validates the id first and the numbers second. Every id
 * problem, whether length or a disallowed character, ends at the single throw after the loop,
 * while each numeric rule has its own message. Equality and hashing cover all five fields.
 */
package access.capability;

import app.tasks.Formatter;
import ee.l_2;
import l.e0_2;

public final class MaintenanceLease {
    public final String leaseId;
    public final LeaseKind kind;
    public final long generation;
    public final long acquiredAtMillis;
    public final long deadlineAtMillis;

    public MaintenanceLease(String leaseId, LeaseKind kind, long generation, long acquiredAtMillis, long deadlineAtMillis) {
        l_2.i("leaseId", leaseId);
        this.leaseId = leaseId;
        this.kind = kind;
        this.generation = generation;
        this.acquiredAtMillis = acquiredAtMillis;
        this.deadlineAtMillis = deadlineAtMillis;
        // Ids of 8 to 64 characters pass the length test; a 7- or 65-character id skips the scan
        // and goes straight to the id error.
        boolean valid = 8 <= leaseId.length() && leaseId.length() < 65;
        if (valid) {
            int index = 0;
            // The loop leaves by return only after every character has passed. A disallowed
            // character breaks out and falls through to the id error.
            while (true) {
                if (index >= leaseId.length()) {
                    // Generation 0 is allowed here, unlike BridgeEndpoint, which requires at least
                    // 1.
                    if (!(this.generation >= 0)) {
                        throw new IllegalArgumentException("maintenance lease generation must be non-negative");
                    }
                    if (!(this.acquiredAtMillis >= 0)) {
                        throw new IllegalArgumentException("maintenance lease timestamp must be non-negative");
                    }
                    // The deadline must be strictly later: acquired 1000 with deadline 1000
                    // throws, while deadline 1001 passes. Since acquiredAtMillis is already at
                    // least 0, the deadline is at least 1.
                    if (!(this.deadlineAtMillis > this.acquiredAtMillis)) {
                        throw new IllegalArgumentException("maintenance lease deadline must be after its acquisition");
                    }
                    return;
                }
                char character = leaseId.charAt(index);
                // Same URL-safe set as the token checks in this package: A–Z, a–z, 0–9, hyphen and
                // underscore.
                boolean accepted = ('A' <= character && character < '[') || ('a' <= character && character < '{') || (('0' <= character && character < ':') || character == '-' || character == '_');
                if (!accepted) {
                    break;
                }
                index++;
            }
        }
        throw new IllegalArgumentException("maintenance lease id must be 8..64 URL-safe characters");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaintenanceLease)) {
            return false;
        }
        MaintenanceLease maintenanceLease = (MaintenanceLease) obj;
        if (!l_2.e(this.leaseId, maintenanceLease.leaseId)) {
            return false;
        }
        if (this.kind != maintenanceLease.kind) {
            return false;
        }
        if (this.generation != maintenanceLease.generation) {
            return false;
        }
        if (this.acquiredAtMillis != maintenanceLease.acquiredAtMillis) {
            return false;
        }
        if (this.deadlineAtMillis != maintenanceLease.deadlineAtMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in equals order, leaseId first and deadline last, so equal leases hash
        // alike.
        return Long.hashCode(this.deadlineAtMillis) + e0_2.f(this.acquiredAtMillis, e0_2.f(this.generation, (this.kind.hashCode() + (this.leaseId.hashCode() * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshMaintenanceLease(leaseId=");
        sb.append(this.leaseId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", generation=");
        sb.append(this.generation);
        Formatter.appendLabeledLong(this.acquiredAtMillis, ", acquiredAtMillis=", ", deadlineAtMillis=", sb);
        return e0_2.l(this.deadlineAtMillis, ")", sb);
    }
}

/*
 * Wraps a lease snapshot, which may be null, as the blocked variant of DefinitionsContinuation,
 * with equality and hash taken from the snapshot.
 */
package agent.lease;

import app.util.Checks;

public final class Blocked implements DefinitionsContinuation {
    public final LeaseSnapshot snapshot;

    public Blocked(LeaseSnapshot leaseSnapshot) {
        this.snapshot = leaseSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Blocked) && Checks.areEqual(this.snapshot, ((Blocked) obj).snapshot);
    }

    @Override
    public final int hashCode() {
        // A null snapshot hashes to 0, matching equals, which treats two null snapshots as equal.
        LeaseSnapshot leaseSnapshot = this.snapshot;
        if (leaseSnapshot == null) {
            return 0;
        }
        return leaseSnapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Blocked(snapshot=" + this.snapshot + ")";
    }
}

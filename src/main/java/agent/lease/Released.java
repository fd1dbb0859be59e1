/*
 * Released variant of DefinitionsContinuation that holds a lease snapshot; its equality and hash
 * come from that snapshot.
 */
package agent.lease;

import app.util.Checks;

public final class Released implements DefinitionsContinuation {
    public final LeaseSnapshot snapshot;

    public Released(LeaseSnapshot leaseSnapshot) {
        this.snapshot = leaseSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Released) && Checks.areEqual(this.snapshot, ((Released) obj).snapshot);
    }

    @Override
    public final int hashCode() {
        // The hash is the snapshot's own hash, matching equals over the same field.
        return this.snapshot.hashCode();
    }

    @Override
    public final String toString() {
        return "Released(snapshot=" + this.snapshot + ")";
    }
}

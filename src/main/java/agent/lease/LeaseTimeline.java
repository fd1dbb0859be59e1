/*
 * Millisecond timestamps for a lease: the acquisition time is a required primitive, while the
 * dispatch, stop-request and release times are nullable boxed Longs.
 */
package agent.lease;

import app.util.Checks;

public final class LeaseTimeline {
    public final long acquiredAtMillis;
    public final Long dispatchedAtMillis;
    public final Long releasedAtMillis;
    public final Long stopRequestedAtMillis;

    /**
     * The parameter order puts stopRequestedAtMillis before releasedAtMillis, unlike the field
     * declarations; swapping these arguments would mix up the two times without any error.
     */
    public LeaseTimeline(long acquiredAtMillis, Long dispatchedAtMillis, Long stopRequestedAtMillis, Long releasedAtMillis) {
        this.acquiredAtMillis = acquiredAtMillis;
        this.dispatchedAtMillis = dispatchedAtMillis;
        this.stopRequestedAtMillis = stopRequestedAtMillis;
        this.releasedAtMillis = releasedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaseTimeline)) {
            return false;
        }
        LeaseTimeline leaseTimeline = (LeaseTimeline) obj;
        return this.acquiredAtMillis == leaseTimeline.acquiredAtMillis && Checks.areEqual(this.dispatchedAtMillis, leaseTimeline.dispatchedAtMillis) && Checks.areEqual(this.stopRequestedAtMillis, leaseTimeline.stopRequestedAtMillis) && Checks.areEqual(this.releasedAtMillis, leaseTimeline.releasedAtMillis);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the order acquired, dispatched, stop-requested, released, with
        // null counted as 0; for example, when the last three are null the result is
        // Long.hashCode(acquired) × 29791 (31³).
        int hash = Long.hashCode(this.acquiredAtMillis) * 31;
        Long dispatched = this.dispatchedAtMillis;
        int hash2 = (hash + (dispatched == null ? 0 : dispatched.hashCode())) * 31;
        Long stopRequested = this.stopRequestedAtMillis;
        int hash3 = (hash2 + (stopRequested == null ? 0 : stopRequested.hashCode())) * 31;
        Long released = this.releasedAtMillis;
        return hash3 + (released != null ? released.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentLeaseTimeline(acquiredAtMillis=" + this.acquiredAtMillis + ", dispatchedAtMillis=" + this.dispatchedAtMillis
                + ", stopRequestedAtMillis=" + this.stopRequestedAtMillis + ", releasedAtMillis=" + this.releasedAtMillis + ")";
    }
}

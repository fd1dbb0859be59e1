/*
 * Immutable view of one lease: the attempt, request id, current state, timeline and last error,
 * with value equality, hashing and a readable text form over all five fields. Attempt and state
 * must be non-null; request id, timeline and last error may be null.
 */
package agent.lease;

import agent.AgentModelAttemptRef;
import app.format.StringBuilderUtils;
import app.lang.DataClassHelper;
import app.util.Checks;

public final class LeaseSnapshot {
    public final AgentModelAttemptRef attempt;
    public final String lastError;
    public final String requestId;
    public final LeaseState state;
    public final LeaseTimeline timeline;

    public LeaseSnapshot(AgentModelAttemptRef attempt, String requestId, LeaseState leaseState, LeaseTimeline leaseTimeline, String lastError) {
        Checks.requireNotNull("attempt", attempt);
        Checks.requireNotNull("state", leaseState);
        this.attempt = attempt;
        this.requestId = requestId;
        this.state = leaseState;
        this.timeline = leaseTimeline;
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaseSnapshot)) {
            return false;
        }
        LeaseSnapshot leaseSnapshot = (LeaseSnapshot) obj;
        // State is compared with ==, so two snapshots match only when they hold the same state
        // object; the nullable fields go through Checks.areEqual.
        return this.attempt.equals(leaseSnapshot.attempt) && Checks.areEqual(this.requestId, leaseSnapshot.requestId) && this.state == leaseSnapshot.state && Checks.areEqual(this.timeline, leaseSnapshot.timeline) && Checks.areEqual(this.lastError, leaseSnapshot.lastError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order attempt, requestId, state, timeline, lastError,
        // multiplying by 31 at each step; timeline and lastError count as 0 when null, which keeps
        // the hash consistent with equals.
        int hash = ((this.timeline == null ? 0 : this.timeline.hashCode()) + ((this.state.hashCode() + DataClassHelper.mixStringHash(this.attempt.hashCode() * 31, 31, this.requestId)) * 31)) * 31;
        String error = this.lastError;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        AgentModelAttemptRef agentModelAttemptRef = this.attempt;
        String request = this.requestId;
        LeaseState leaseState = this.state;
        LeaseTimeline leaseTimeline = this.timeline;
        String error = this.lastError;
        // The text begins "AgentLeaseSnapshot(" rather than the class name.
        StringBuilder sb = new StringBuilder("AgentLeaseSnapshot(attempt=");
        sb.append(agentModelAttemptRef);
        sb.append(", requestId=");
        sb.append(request);
        sb.append(", state=");
        sb.append(leaseState);
        sb.append(", timeline=");
        sb.append(leaseTimeline);
        sb.append(", lastError=");
        return StringBuilderUtils.appendAndFinish(sb, error, ")");
    }
}

/*
 * Sink entry that RunCoordinator.acquireRun adds when no lease could be obtained, copying the
 * error and pause reason from an UnavailableLease. The constructor passes both fields to l_2.i.
 */
package app.recovery2;

import agent.AgentError;
import agent.PauseReason;
import ee.l_2;

public final class LeaseUnavailable {
    public final AgentError error;
    public final PauseReason pauseReason;

    public final String toString() {
        return "LeaseUnavailable(error=" + this.error + ", pauseReason=" + this.pauseReason + ")";
    }

    public final int hashCode() {
        // The formula matches UnavailableLease's, so an entry and the outcome it was built from
        // hash alike, although equals never treats the two types as equal.
        return this.pauseReason.hashCode() + (this.error.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaseUnavailable)) {
            return false;
        }
        LeaseUnavailable leaseUnavailable = (LeaseUnavailable) obj;
        if (!l_2.e(this.error, leaseUnavailable.error)) {
            return false;
        }
        // pauseReason is compared by reference, not with l_2.e.
        if (this.pauseReason != leaseUnavailable.pauseReason) {
            return false;
        }
        return true;
    }

    public LeaseUnavailable(AgentError agentError, PauseReason pauseReason) {
        l_2.i("error", agentError);
        l_2.i("pauseReason", pauseReason);
        this.error = agentError;
        this.pauseReason = pauseReason;
    }
}

/*
 * LeaseOutcome for a lease that could not be obtained. RunCoordinator.acquireRun builds one when
 * the client throws, and copies both of its fields into a LeaseUnavailable.
 */
package app.recovery2;

import agent.AgentError;
import agent.PauseReason;
import ee.l_2;

public final class UnavailableLease implements LeaseOutcome {
    public final AgentError error;
    public final PauseReason pauseReason;

    public UnavailableLease(AgentError agentError) {
        // The pause reason is fixed, so callers choose only the error, which the constructor
        // stores without checking.
        PauseReason pauseReason = PauseReason.FOREGROUND_SERVICE_UNAVAILABLE;
        this.error = agentError;
        this.pauseReason = pauseReason;
    }

    public final String toString() {
        return "Unavailable(error=" + this.error + ", pauseReason=" + this.pauseReason + ")";
    }

    public final int hashCode() {
        return this.pauseReason.hashCode() + (this.error.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableLease)) {
            return false;
        }
        UnavailableLease unavailableLease = (UnavailableLease) obj;
        if (!l_2.e(this.error, unavailableLease.error)) {
            return false;
        }
        if (this.pauseReason != unavailableLease.pauseReason) {
            return false;
        }
        return true;
    }
}

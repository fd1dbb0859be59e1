/*
 * Release outcome carrying an AgentError. RunCoordinator.releaseRun turns it into a ReleaseFailed
 * with the same error and adds that to its sink; equality and hashCode use the error alone.
 */
package app.recovery2;

import agent.AgentError;
import ee.l_2;

public final class FailedOutcome implements LeaseResult {
    public final AgentError error;

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        if (!l_2.e(this.error, ((FailedOutcome) obj).error)) {
            return false;
        }
        return true;
    }

    public FailedOutcome(AgentError agentError) {
        this.error = agentError;
    }
}

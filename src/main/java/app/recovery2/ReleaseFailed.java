/*
 * Sink entry that RunCoordinator.releaseRun adds when releaseForeground returned a FailedOutcome,
 * carrying that outcome's AgentError. Equality and hashCode use the error alone.
 */
package app.recovery2;

import agent.AgentError;
import ee.l_2;

public final class ReleaseFailed {
    public final AgentError error;

    public final String toString() {
        return "ReleaseFailed(error=" + this.error + ")";
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseFailed)) {
            return false;
        }
        ReleaseFailed releaseFailed = (ReleaseFailed) obj;
        if (!l_2.e(this.error, releaseFailed.error)) {
            return false;
        }
        return true;
    }

    public ReleaseFailed(AgentError agentError) {
        this.error = agentError;
    }
}

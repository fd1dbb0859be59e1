/*
 * Run transition recording that a run failed: a run id, which the constructor passes to l_2.i, and
 * an AgentError, which it stores unchecked. Equality needs both fields to match under l_2.e.
 */
package app.recovery2;

import agent.AgentError;
import ee.l_2;

public final class FailedRunOutcome implements RunTransition {
    public final String runId;
    public final AgentError error;

    public final String toString() {
        return "Failed(runId=" + this.runId + ", error=" + this.error + ")";
    }

    public final int hashCode() {
        // The hash is the runId hash times 31 plus the error hash; for example, hashes 2 and 5
        // give 2*31 + 5 = 67.
        int hashCode = this.runId.hashCode() * 31;
        return this.error.hashCode() + hashCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedRunOutcome)) {
            return false;
        }
        FailedRunOutcome failedRunOutcome = (FailedRunOutcome) obj;
        if (!l_2.e(this.runId, failedRunOutcome.runId)) {
            return false;
        }
        if (!l_2.e(this.error, failedRunOutcome.error)) {
            return false;
        }
        return true;
    }

    public FailedRunOutcome(String str, AgentError agentError) {
        l_2.i("runId", str);
        this.runId = str;
        this.error = agentError;
    }
}

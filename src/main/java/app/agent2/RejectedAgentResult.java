/*
 * Failure outcome carrying an AgentError; equals compares only that error through l_2.e, and
 * toString prints Rejected(error=...).
 */
package app.agent2;

import agent.AgentError;
import ee.l_2;

public final class RejectedAgentResult implements AgentResult {
    public final AgentError error;

    public RejectedAgentResult(AgentError agentError) {
        this.error = agentError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RejectedAgentResult)) {
                return false;
            }
            if (!l_2.e(this.error, ((RejectedAgentResult) obj).error)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}

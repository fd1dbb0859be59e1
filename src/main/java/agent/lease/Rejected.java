/*
 * Failed acquire result that wraps the AgentFailure it reports.
 */
package agent.lease;

import agent.AgentFailure;
import app.util.Checks;

public final class Rejected implements AcquireResult {
    public final AgentFailure result;

    public Rejected(AgentFailure agentFailure) {
        this.result = agentFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Rejected) && Checks.areEqual(this.result, ((Rejected) obj).result);
    }

    @Override
    public final int hashCode() {
        // Only the failure's code feeds the hash, so results with the same code hash alike.
        return this.result.code.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(result=" + this.result + ")";
    }
}

/*
 * Run transition for a run that is left as it was, holding its id, its AgentRunState and a
 * StopReason. The constructor passes runId and state to l_2.i, and equals compares state and
 * reason by reference.
 */
package app.recovery2;

import agent.AgentRunState;
import ee.l_2;

public final class NoOpRun implements RunTransition {
    public final String runId;
    public final StopReason reason;
    public final AgentRunState state;

    public NoOpRun(String str, AgentRunState agentRunState, StopReason stopReason) {
        l_2.i("runId", str);
        l_2.i("state", agentRunState);
        this.runId = str;
        this.state = agentRunState;
        this.reason = stopReason;
    }

    public final String toString() {
        return "NoOp(runId=" + this.runId + ", state=" + this.state + ", reason=" + this.reason + ")";
    }

    public final int hashCode() {
        // For example, runId, state and reason hashes of 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        return this.reason.hashCode() + ((this.state.hashCode() + (this.runId.hashCode() * 31)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOpRun)) {
            return false;
        }
        NoOpRun noOpRun = (NoOpRun) obj;
        if (!l_2.e(this.runId, noOpRun.runId)) {
            return false;
        }
        if (this.state != noOpRun.state) {
            return false;
        }
        if (this.reason != noOpRun.reason) {
            return false;
        }
        return true;
    }
}

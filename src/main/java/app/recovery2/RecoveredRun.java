package app.recovery2;

import agent.AgentRunState;
import agent.PauseReason;
import ee.l_2;
import java.util.List;

/**
 * A run that startup recovery moved on: the state it left, the state it was committed in, the
 * pause reason it now carries and the artifacts committed on the way. commits is compared with
 * List equality, so order matters.
 */
public final class RecoveredRun implements RunTransition {
    public final String runId;
    public final AgentRunState fromState;
    public final AgentRunState toState;
    public final PauseReason reason;
    public final List commits;

    public RecoveredRun(String str, AgentRunState fromState, AgentRunState toState, PauseReason pauseReason, List list) {
        l_2.i("runId", str);
        l_2.i("fromState", fromState);
        l_2.i("toState", toState);
        l_2.i("reason", pauseReason);
        l_2.i("commits", list);
        this.runId = str;
        this.fromState = fromState;
        this.toState = toState;
        this.reason = pauseReason;
        this.commits = list;
    }

    public final String toString() {
        return "Recovered(runId=" + this.runId + ", fromState=" + this.fromState + ", toState=" + this.toState + ", reason=" + this.reason + ", commits=" + this.commits + ")";
    }

    public final int hashCode() {
        int combined = (((this.runId.hashCode() * 31) + this.fromState.hashCode()) * 31 + this.toState.hashCode()) * 31;
        return this.commits.hashCode() + ((this.reason.hashCode() + combined) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveredRun)) {
            return false;
        }
        RecoveredRun other = (RecoveredRun) obj;
        return l_2.e(this.runId, other.runId) && this.fromState == other.fromState && this.toState == other.toState
                && this.reason == other.reason && l_2.e(this.commits, other.commits);
    }
}

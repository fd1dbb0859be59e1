package workflow4;

import java.util.List;
import java.util.Objects;

import workflow3.Wait;

/**
 * A frame that waits for the user (a wait node's approval or a node failure to continue past),
 * together with its outcomes so far. Worked out from workflow4.WorkflowRunner (RunWaitingForUserInput)
 * and ContainerNodeExecutor, which read wait.
 */
public final class UserPendingOutcome implements RunExecutionOutcome {

    public final String runId;
    public final Wait wait;
    public final List outcomes;

    public UserPendingOutcome(String runId, Wait wait, List outcomes) {
        this.runId = runId;
        this.wait = wait;
        this.outcomes = outcomes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPendingOutcome)) {
            return false;
        }
        UserPendingOutcome outcome = (UserPendingOutcome) other;
        return Objects.equals(runId, outcome.runId)
                && Objects.equals(wait, outcome.wait)
                && Objects.equals(outcomes, outcome.outcomes);
    }

    @Override
    public int hashCode() {
        int result = runId.hashCode();
        result = result * 31 + wait.hashCode();
        result = result * 31 + outcomes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserPending(runId=" + runId + ", wait=" + wait + ", outcomes=" + outcomes + ")";
    }
}

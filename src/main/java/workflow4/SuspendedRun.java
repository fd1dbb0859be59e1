/*
 * Immutable value pairing a run id with the NodeSuspension that paused the run and the outcomes
 * gathered so far, so it can be passed around both as a Run and as a RunExecutionOutcome.
 * Equality, hashing and text all use the same three fields, so two instances are equal only when
 * id, suspension and outcome list all match.
 */
package workflow4;

import java.util.List;
import java.util.Objects;

import workflow3.NodeSuspension;

/** A suspended workflow run together with its outcomes. */
public final class SuspendedRun implements Run, RunExecutionOutcome {

    public final String runId;
    public final NodeSuspension suspension;
    /**
     * Raw list; equality delegates to the list's own equals, so the order of outcomes matters when
     * comparing two suspended runs.
     */
    public final List outcomes;

    public SuspendedRun(String runId, NodeSuspension suspension, List outcomes) {
        this.runId = runId;
        this.suspension = suspension;
        this.outcomes = outcomes;
    }

    @Override public String getRunId() { return runId; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuspendedRun)) {
            return false;
        }
        SuspendedRun run = (SuspendedRun) other;
        return Objects.equals(runId, run.runId)
                && Objects.equals(suspension, run.suspension)
                && Objects.equals(outcomes, run.outcomes);
    }

    @Override
    public int hashCode() {
        int result = runId.hashCode();
        result = result * 31 + suspension.hashCode();
        result = result * 31 + outcomes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Suspended(runId=" + runId + ", suspension=" + suspension
                + ", outcomes=" + outcomes + ")";
    }
}

/*
 * A PageResult value stating that a run is still parked, carrying the run id and its
 * AgentLoopKind.
 */
package agent.runtime;

import ee.l_2;

/** The run is still parked. */
public final class StillParkedState implements PageResult {
    public final String runId;
    public final AgentLoopKind kind;

    public StillParkedState(String runId, AgentLoopKind kind) {
        l_2.i("runId", runId);
        l_2.i("kind", kind);
        this.runId = runId;
        this.kind = kind;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StillParkedState)) {
            return false;
        }
        StillParkedState state = (StillParkedState) other;
        if (!l_2.e(runId, state.runId)) {
            return false;
        }
        // kind is compared by reference.
        return kind == state.kind;
    }

    @Override

    public int hashCode() {
        // With a runId hash of h and a kind hash of k the result is h * 31 + k.
        return runId.hashCode() * 31 + kind.hashCode();
    }

    @Override

    public String toString() {
        return "StillParked(runId=" + runId + ", kind=" + kind + ")";
    }
}

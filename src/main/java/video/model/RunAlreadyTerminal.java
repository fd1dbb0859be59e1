/*
 * Reports that a run had already reached a final state, with the run id and that state. Two
 * reports are equal when both the id and the state match.
 */
package video.model;

import ee.l_2;

public final class RunAlreadyTerminal extends BooleanSchema {
    public final String runId;
    public final RunState state;

    public RunAlreadyTerminal(String str, RunState runState) {
        // Only the state goes through l_2.i; the run id is stored as given.
        l_2.i("state", runState);
        this.runId = str;
        this.state = runState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunAlreadyTerminal)) {
            return false;
        }
        RunAlreadyTerminal runAlreadyTerminal = (RunAlreadyTerminal) obj;
        if (!l_2.e(this.runId, runAlreadyTerminal.runId)) {
            return false;
        }
        // The state is compared by reference.
        if (this.state != runAlreadyTerminal.state) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the state hash to 31 times the run id hash. Both are called directly, so both
        // fields must be non-null to hash.
        return this.state.hashCode() + (this.runId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AlreadyTerminal(runId=" + this.runId + ", state=" + this.state + ")";
    }
}

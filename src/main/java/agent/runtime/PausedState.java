/*
 * A DispatchMarker value for a paused run, holding the budget spent so far, the PauseReason and an
 * optional AgentError, exposed both as public fields and through getters.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import agent.PauseReason;
import agent.SpentBudget;
import ee.l_2;

/** The paused state. */
public final class PausedState implements DispatchMarker {
    public final SpentBudget spent;
    public final AgentRun run;
    public final PauseReason reason;
    public final AgentError error;

    public PausedState(
        SpentBudget spent,
        AgentRun run,
        PauseReason reason,
        AgentError error
    ) {
        // Only spent and run go through l_2.i, so reason and error may be null; equals compares
        // them null-tolerantly and hashCode maps a null reason or error to 0.
        l_2.i("spent", spent);
        l_2.i("run", run);
        this.spent = spent;
        this.run = run;
        this.reason = reason;
        this.error = error;
    }

    public AgentError getError() {
        return error;
    }

    public PauseReason getReason() {
        return reason;
    }

    public AgentRun getRun() {
        return run;
    }

    public SpentBudget getSpent() {
        return spent;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedState)) {
            return false;
        }
        PausedState state = (PausedState) other;
        if (!l_2.e(spent, state.spent)) {
            return false;
        }
        if (!l_2.e(run, state.run)) {
            return false;
        }
        // reason is compared by reference with != rather than through l_2.e.
        if (reason != state.reason) {
            return false;
        }
        if (!l_2.e(error, state.error)) {
            return false;
        }
        return true;
    }

    @Override

    public int hashCode() {
        return ((spent.hashCode() * 31 + run.hashCode()) * 31 + (reason == null ? 0 : reason.hashCode())) * 31
            + (error == null ? 0 : error.hashCode());
    }

    @Override

    public String toString() {
        // The text starts with Paused, the same prefix PausedTranscriptState uses, so the two
        // types are told apart in logs only by their fields.
        return "Paused(spent=" + spent + ", run=" + run + ", reason=" + reason + ", error=" + error + ")";
    }
}

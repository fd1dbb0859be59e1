/*
 * WaitState recording that an agent run is paused, with the budget spent so far, the run and an
 * optional AgentError. No reason field is stored: equality ignores the reason, while hashing and
 * printing use a constant.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import agent.PauseReason;
import agent.SpentBudget;

public final class Pause implements WaitState {
    public final SpentBudget spent;
    public final AgentRun run;
    public final AgentError error;

    /**
     * spent and run go to ee.l_2.i with their names; error is stored as given and may be null.
     */
    public Pause(SpentBudget spent, AgentRun run, AgentError error) {
        PauseReason reason = PauseReason.NONE;
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
        this.error = error;
    }

    public final AgentError getError() {
        return this.error;
    }

    public final AgentRun getRun() {
        return this.run;
    }

    public final SpentBudget getSpent() {
        return this.spent;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pause) {
                Pause pause = (Pause) obj;
                // Two pauses are equal when spent, run and error all match under ee.l_2.e; no
                // reason is compared.
                if (ee.l_2.e(this.spent, pause.spent) && ee.l_2.e(this.run, pause.run)) {
                    PauseReason reason = PauseReason.NONE;
                    if (ee.l_2.e(this.error, pause.error)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    // The reason is always reported as BUDGET_LIMIT.
    public int hashCode() {
        // The reason term is the same for every instance, so only spent, run and error tell hashes
        // apart. A null error adds 0.
        return (((((this.spent.hashCode() * 31) + this.run.hashCode()) * 31) + PauseReason.BUDGET_LIMIT.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    public String toString() {
        // Every Pause prints the same reason text, taken from a constant rather than from any
        // field.
        PauseReason reason = PauseReason.BUDGET_LIMIT;
        return "Pause(spent=" + this.spent + ", run=" + this.run + ", reason=" + reason + ", error=" + this.error + ")";
    }
}

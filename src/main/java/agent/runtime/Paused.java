/*
 * Run outcome for a paused run, holding the spent budget, the run and an error that may be null.
 */
package agent.runtime;

public final class Paused implements RunOutcome {
    public final agent.SpentBudget spent;
    public final agent.AgentRun run;
    public final agent.AgentError error;

    public Paused(final agent.SpentBudget spent,
                  final agent.AgentRun run,
                  final agent.AgentError error) {
        agent.PauseReason reason = agent.PauseReason.NONE;
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Paused)) {
            return false;
        } else {
            Paused that = (Paused) other;
            if (!ee.l_2.e(this.spent, that.spent)) {
                return false;
            } else if (!ee.l_2.e(this.run, that.run)) {
                return false;
            } else {
                agent.PauseReason reason = agent.PauseReason.NONE;
                // The reason is the same fixed value for every instance, so equality compares only
                // spent, run and error.
                return ee.l_2.e(this.error, that.error);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.spent.hashCode();
        result = (result * 31 + this.run.hashCode()) * 31;
        // BUDGET_LIMIT's hash is mixed in as a constant term, and enum hash codes are
        // identity-based, so this value can differ between JVM runs; a null error adds 0.
        result = (result + agent.PauseReason.BUDGET_LIMIT.hashCode()) * 31;
        return result + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        // toString always reports BUDGET_LIMIT as the reason.
        agent.PauseReason reason = agent.PauseReason.BUDGET_LIMIT;
        return "Paused(spent=" + this.spent + ", run=" + this.run + ", reason=" + reason + ", error=" + this.error + ")";
    }
}

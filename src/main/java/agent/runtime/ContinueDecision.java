/*
 * A RunDecision to continue a run that pairs the spent budget with the run. Equality, hashing and
 * the Continue(...) string cover both fields, and both go through ee.l_2.i.
 */
package agent.runtime;

import agent.AgentRun;
import agent.SpentBudget;

public final class ContinueDecision implements RunDecision {
    public final SpentBudget spent;

    public final AgentRun run;

    public ContinueDecision(SpentBudget spent, AgentRun run) {
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
    }

    public final SpentBudget getSpent() {
        return this.spent;
    }

    public final AgentRun getRun() {
        return this.run;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueDecision)) {
            return false;
        }
        ContinueDecision continueDecision = (ContinueDecision) other;
        if (!ee.l_2.e(this.spent, continueDecision.spent)) {
            return false;
        }
        return ee.l_2.e(this.run, continueDecision.run);
    }

    @Override
    public final int hashCode() {
        // Written as run + 31*spent, this equals the usual fold with spent first. For example, a
        // spent hash of 2 and a run hash of 3 give 65.
        return this.run.hashCode() + ((this.spent.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Continue(spent=" + this.spent + ", run=" + this.run + ")";
    }
}

/*
 * A StepDecision that lets a run go on. It carries the budget spent so far, the run and the index
 * of the next step, with value equality, hashing and a Continue(...) string over all three.
 */
package agent.runtime;

import agent.AgentRun;
import agent.SpentBudget;

public final class ContinueAtStep implements StepDecision {
    public final SpentBudget spent;

    public final AgentRun run;

    public final int nextStepIndex;

    /**
     * spent and run go through ee.l_2.i. nextStepIndex is stored with no range check, so a
     * negative index is kept unchanged.
     */
    public ContinueAtStep(SpentBudget spent, AgentRun run, int nextStepIndex) {
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
        this.nextStepIndex = nextStepIndex;
    }

    public final AgentRun getRun() {
        return this.run;
    }

    public final int getNextStepIndex() {
        return this.nextStepIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueAtStep)) {
            return false;
        }
        ContinueAtStep continueAtStep = (ContinueAtStep) other;
        if (!ee.l_2.e(this.spent, continueAtStep.spent)) {
            return false;
        }
        if (!ee.l_2.e(this.run, continueAtStep.run)) {
            return false;
        }
        return this.nextStepIndex == continueAtStep.nextStepIndex;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold in the order spent, run, nextStepIndex. For example, hashes 2 and 3 with
        // index 4 give ((2*31)+3)*31+4 = 2019.
        int spentHash = this.spent.hashCode();
        return (((spentHash * 31) + this.run.hashCode()) * 31) + Integer.hashCode(this.nextStepIndex);
    }

    @Override
    public final String toString() {
        return "Continue(spent=" + this.spent + ", run=" + this.run + ", nextStepIndex=" + this.nextStepIndex + ")";
    }
}

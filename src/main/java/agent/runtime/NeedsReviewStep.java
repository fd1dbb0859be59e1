/*
 * A StepDecision marking a run as needing review. It holds the spent budget, the run and an error,
 * with value equality, hashing and a NeedsReview(...) string over all three.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import agent.SpentBudget;

public final class NeedsReviewStep implements StepDecision {
    public final SpentBudget spent;

    public final AgentRun run;

    public final AgentError error;

    public NeedsReviewStep(SpentBudget spent, AgentRun run, AgentError error) {
        // spent and run both go through ee.l_2.i, and hashCode calls hashCode on both without a
        // null test, so both need values.
        ee.l_2.i("spent", spent);
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
        // error is stored as given and may be null; hashCode treats a null error as 0.
        this.error = error;
    }

    public final SpentBudget getSpent() {
        return this.spent;
    }

    public final AgentRun getRun() {
        return this.run;
    }

    public final AgentError getError() {
        return this.error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsReviewStep)) {
            return false;
        }
        NeedsReviewStep needsReviewStep = (NeedsReviewStep) other;
        if (!ee.l_2.e(this.spent, needsReviewStep.spent)) {
            return false;
        }
        if (!ee.l_2.e(this.run, needsReviewStep.run)) {
            return false;
        }
        return ee.l_2.e(this.error, needsReviewStep.error);
    }

    @Override
    public final int hashCode() {
        // For example, a spent hash of 1, a run hash of 2 and a null error give ((1*31)+2)*31+0 =
        // 1023.
        int spentHash = this.spent.hashCode();
        return ((((spentHash * 31) + this.run.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode()));
    }

    @Override
    public final String toString() {
        // Matches NeedsReviewOutcome's string form, so tell the two apart by class, not by
        // toString.
        return "NeedsReview(spent=" + this.spent + ", run=" + this.run + ", error=" + this.error + ")";
    }
}

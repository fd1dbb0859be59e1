/*
 * A RunDecision saying a run needs review, carrying the spent budget, the run and an error.
 * Equality, hashing and a NeedsReview(...) string cover all three fields.
 */
package agent.runtime;

import agent.AgentError;
import agent.AgentRun;
import agent.SpentBudget;

public final class NeedsReviewOutcome implements RunDecision {
    public final SpentBudget spent;

    public final AgentRun run;

    public final AgentError error;

    /**
     * Unlike NeedsReviewStep, only run is passed to ee.l_2.i here; spent and error are stored
     * directly. Code moving values between the two types cannot assume they accept the same
     * arguments.
     */
    public NeedsReviewOutcome(SpentBudget spent, AgentRun run, AgentError error) {
        ee.l_2.i("run", run);
        this.spent = spent;
        this.run = run;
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
        if (!(other instanceof NeedsReviewOutcome)) {
            return false;
        }
        NeedsReviewOutcome needsReviewOutcome = (NeedsReviewOutcome) other;
        // The instanceof check means an instance never equals a NeedsReviewStep, even when every
        // field matches.
        if (!ee.l_2.e(this.spent, needsReviewOutcome.spent)) {
            return false;
        }
        if (!ee.l_2.e(this.run, needsReviewOutcome.run)) {
            return false;
        }
        return ee.l_2.e(this.error, needsReviewOutcome.error);
    }

    @Override
    public final int hashCode() {
        int spentHash = this.spent == null ? 0 : this.spent.hashCode();
        // A null spent or error hashes to zero, so the instance may be hashed or used as a map
        // key either way.
        return ((((spentHash * 31) + this.run.hashCode()) * 31) + (this.error == null ? 0 : this.error.hashCode()));
    }

    @Override
    public final String toString() {
        // Prints the same NeedsReview( prefix as NeedsReviewStep, so log text alone does not show
        // which of the two types was produced.
        return "NeedsReview(spent=" + this.spent + ", run=" + this.run + ", error=" + this.error + ")";
    }
}

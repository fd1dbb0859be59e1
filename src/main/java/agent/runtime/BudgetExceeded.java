/*
 * AgentLoopMarker pairing an invocation id with an ExceededOutcome decision. equals, hashCode and
 * toString use just these two fields, in the same order.
 */
package agent.runtime;

import checks.Checks;

public final class BudgetExceeded implements AgentLoopMarker {
    public final String invocationId;
    public final ExceededOutcome decision;

    public BudgetExceeded(String invocationId, ExceededOutcome decision) {
        this.invocationId = invocationId;
        this.decision = decision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BudgetExceeded)) {
            return false;
        }
        BudgetExceeded budgetExceeded = (BudgetExceeded) other;
        if (!Checks.areEqual(this.invocationId, budgetExceeded.invocationId)) {
            return false;
        }
        return Checks.areEqual(this.decision, budgetExceeded.decision);
    }

    @Override
    public final int hashCode() {
            // invocationId's hash times 31 plus decision's hash. For hashes 10 and 4 that is 310 +
            // 4 = 314.
            return this.decision.hashCode() + (this.invocationId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BudgetExceeded(invocationId=" + this.invocationId + ", decision=" + this.decision + ")";
    }
}

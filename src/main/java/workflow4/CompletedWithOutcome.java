/*
 * An ApprovalChangedEvent value that carries one non-null PageResult; equality, hash code and
 * string form all come from that outcome alone.
 */
package workflow4;

import agent.runtime.PageResult;
import runtime.Intrinsics;

/** Completed result carrying a single outcome. */
public final class CompletedWithOutcome implements ApprovalChangedEvent {
    public final PageResult outcome;

    public CompletedWithOutcome(PageResult outcome) {
        Intrinsics.checkNotNullParameter("outcome", outcome);
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithOutcome)) {
            return false;
        }
        CompletedWithOutcome completedWithOutcome = (CompletedWithOutcome) other;
        if (!Intrinsics.areEqual(this.outcome, completedWithOutcome.outcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the outcome's own hash, which fits equals, since equals compares only outcome.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Completed(outcome=...), without the class name.
        StringBuilder sb = new StringBuilder("Completed(outcome=");
        sb.append(this.outcome);
        sb.append(")");
        return sb.toString();
    }
}
